/*
 * Lets the content text box scroll inside a scrolling parent. While the box can scroll, a touch on
 * it stops the parent from intercepting events until the finger lifts. Returning false leaves the
 * event to the view's own handling.
 */
package app.square.listener;

import android.view.MotionEvent;
import android.view.View;

import com.welvavio.social.R;
import com.welvavio.social.square.DynamicActivity;

/**
 * 控件滑动回调
 */

public class PublishTouchListener implements View.OnTouchListener {

    // 持有外部引用：DynamicActivity
    public final DynamicActivity activity;

    public PublishTouchListener(DynamicActivity activity1) {
        activity = activity1;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.et_content) {
            if (DynamicActivity.canScrollText(activity, activity.mEtContent)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // On lift the parent may intercept again, so later gestures can scroll the
                        // page.
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
        }
        return false;
    }
}
