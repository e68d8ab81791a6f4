/*
 * Switches DynamicDetailActivity's title bar between the plain "动态详情" title and the author's
 * nickname plus avatar as the comment list scrolls. The activity's scroll distance is compared
 * with the stored header height. At 0 or less the avatar is hidden, up to the header height it
 * fades in, and beyond that it is fully shown.
 */
package app.square.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicDetailActivity;

public class DynamicDetailScrollListener extends RecyclerView.OnScrollListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailScrollListener(DynamicDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        JLog.d(" 滑动距离 ---- 1 " + activity.getScrollDistance());
        JLog.d(" 滑动距离 ---- 2 " + DynamicDetailActivity.getHeaderHeight(activity));
        // 根据滑动距离切换顶部标题
        if (activity.getScrollDistance() <= 0) {
            activity.iv_head.setVisibility(View.GONE);
            activity.mTxtTitle.setText("动态详情");
        } else if (activity.getScrollDistance() <= DynamicDetailActivity.getHeaderHeight(activity)) {
            // 头部title
            activity.iv_head.setVisibility(View.VISIBLE);
            activity.mTxtTitle.setText(DynamicDetailActivity.getStatusListener(activity).getNickName());
            // 头部title的透明度计算
            float alpha = (float) activity.getScrollDistance() / DynamicDetailActivity.getHeaderHeight(activity);
            activity.iv_head.setAlpha(alpha);
        } else {
            activity.iv_head.setVisibility(View.VISIBLE);
            activity.mTxtTitle.setText(DynamicDetailActivity.getStatusListener(activity).getNickName());
        }
    }
}
