/*
 * Swallows the Enter key in an edit field of UpdateInfoActivity by reporting the action as
 * handled, so its default handling does not run. Actions that arrive with no key event return
 * false and pass through.
 */
package app.personal.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welvavio.social.personal.UpdateInfoActivity;

public class UpdateInfoEditorActionListener implements TextView.OnEditorActionListener {
    public final UpdateInfoActivity activity;

    public UpdateInfoEditorActionListener(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 拦截回车键
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
