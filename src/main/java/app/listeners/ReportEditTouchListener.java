/*
 * Touch handler for the report screen's content field that lets a scrollable text box scroll
 * inside a scrolling parent. It always returns false, so the field still handles the touch itself.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvavio.social.R;
import com.welvavio.social.home.ReportActivity;

public class ReportEditTouchListener implements View.OnTouchListener {
    public final ReportActivity activity;

    public ReportEditTouchListener(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.et_content:
                // While the text can scroll, keep the parent from taking the gesture until the finger is lifted
                if (this.activity.isTextScrollable(this.activity.mEtContent)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // Releasing on ACTION_UP hands interception back to the parent for the
                        // next gesture; without it the parent would stay blocked from
                        // intercepting.
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            default:
                return false;
        }
    }
}
