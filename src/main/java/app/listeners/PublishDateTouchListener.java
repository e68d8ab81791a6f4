/*
 * Lets the publish form's tips EditText scroll its own text inside a scrolling parent. While the
 * text can scroll, the parent is told not to intercept touches until the finger lifts.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvavio.social.R;
import com.welvavio.social.home.PublishDateActivity;

public class PublishDateTouchListener implements View.OnTouchListener {
    public final PublishDateActivity activity;

    public PublishDateTouchListener(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_my_tips) {
            if (activity.isEditTextScrollable(activity.mEtMyTips)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //放开后恢复ScrollView的滑动事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the event to the EditText, so it still handles the cursor and
        // text scrolling.
        return false;
    }
}
