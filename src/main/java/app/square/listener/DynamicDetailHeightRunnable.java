/*
 * Stores the height of the activity's headTitle view through setTitleHeight when run. The height
 * is read at run time because a view reports 0 until it has been laid out.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicDetailActivity;

// 标题栏高度设置
public class DynamicDetailHeightRunnable implements Runnable {
    public final DynamicDetailActivity activity;

    public DynamicDetailHeightRunnable(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DynamicDetailActivity.setTitleHeight(activity, activity.headTitle.getHeight());
    }
}
