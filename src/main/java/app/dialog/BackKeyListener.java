/*
 * Consumes the back key for the dialog it is attached to, while every other key goes on to the
 * dialog's normal handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

// 屏蔽掉返回按键的监控
public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final PolicyDialog agreement;

    public BackKeyListener(PolicyDialog policyDialog) {
        this.agreement = policyDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // True for both the press and the release of the back key.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
