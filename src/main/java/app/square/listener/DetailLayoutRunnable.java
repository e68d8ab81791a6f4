/*
 * Sizes the empty view of DynamicDetailActivity's comment list from the screen height and the
 * footer height. It then tells the comment adapter whether to show the header together with the
 * empty view, and installs the view.
 */
package app.square.listener;

import android.view.ViewGroup;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.square.DynamicDetailActivity;

public class DetailLayoutRunnable implements Runnable {
    private final DynamicDetailActivity activity;

    public DetailLayoutRunnable(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams emptyParams = DynamicDetailActivity.getEmptyView(activity).getLayoutParams();
        // Height is display height minus footer height minus 54dp, e.g. 1920 - 150 - 162 = 1608 px
        // at density 3. The footer reports height 0 until it is laid out, so this must run after
        // layout.
        emptyParams.height = ScreenUtil.getDisplayHeight() - DynamicDetailActivity.getFooterLayout(activity).getHeight() - ScreenUtil.dip2px(54);
        DynamicDetailActivity.getEmptyView(activity).setLayoutParams(emptyParams);
        DynamicDetailActivity.getCommentAdapter(activity).setHeaderAndEmpty(DynamicDetailActivity.getDetail(activity) != null);
        DynamicDetailActivity.getCommentAdapter(activity).setEmptyView(DynamicDetailActivity.getEmptyView(activity));
    }
}
