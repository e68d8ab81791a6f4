/*
 * Stores layout_title's height through setClickedPosition when run. MyPublishScrollListener uses
 * that value as its fade range, and the height is only valid once the title has been laid out.
 */
package app.square.listener;

import com.welvavio.social.square.MyPublishActivity;

// 标题栏高度设置
public class MyPublishTitleRunnable implements Runnable {
    public final MyPublishActivity activity;

    public MyPublishTitleRunnable(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyPublishActivity.setClickedPosition(activity, activity.layout_title.getHeight());
    }
}
