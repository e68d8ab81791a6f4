/*
 * Lets the feedback EditText scroll its own text inside a scrolling parent. While the field can
 * still scroll, the parent is told not to intercept its touches.
 */
package app.personal.listener;

import android.view.MotionEvent;
import android.view.View;

import com.welvavio.social.R;
import com.welvavio.social.personal.FeedbackActivity;

public class FeedbackContentTouchListener implements View.OnTouchListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackContentTouchListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 解决scrollView中嵌套EditText导致不能上下滚动的问题
        switch (v.getId()) {
            case R.id.et_content:
                if (FeedbackActivity.canScrollEditTextFor(feedbackActivity, feedbackActivity.mEtContent)) {
                    // Requested on each event of the gesture, so the parent stays out of the way
                    // for the whole drag.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // On finger up the parent is released again, so later gestures on the
                        // surrounding area scroll the parent normally.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Returning false leaves the event to the EditText's own handling, so cursor placement and
        // text scrolling still work.
        return false;
    }
}
