/*
 * Resizes PublishDateActivity's gift list. It logs the list height and the first item's height,
 * then, for one to four gifts, sets the list height to that first item's height.
 */
package app.listeners;

import android.view.ViewGroup;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.PublishDateActivity;

public class PublishDateLayoutTask implements Runnable {

    public final PublishDateActivity activity;

    public PublishDateLayoutTask(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JLog.d("条目高度 ---"+activity.mRecyclerView.getHeight());
        JLog.d("条目高度 ---"+(activity.mRecyclerView.getLayoutManager().findViewByPosition(0) == null ? "null" : String.valueOf(activity.mRecyclerView.getLayoutManager().findViewByPosition(0).getHeight())));

        // 条目数量在 1 到 4 之间时，列表高度设为第一个条目的高度
        if (PublishDateActivity.getGiftList(activity).size() > 0 && PublishDateActivity.getGiftList(activity).size() <= 4) {
            ViewGroup.LayoutParams layoutParams = activity.mRecyclerView.getLayoutParams();
            // Position 0 must already be laid out when this runs. For example, three gifts with a
            // 120 px first row give a 120 px list, and five gifts leave the height unchanged.
            layoutParams.height = activity.mRecyclerView.getLayoutManager().findViewByPosition(0).getHeight();
            activity.mRecyclerView.setLayoutParams(layoutParams);
        }
    }
}
