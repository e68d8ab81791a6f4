/*
 * Holds a GoddessVerifyActivity as a CompleteProfileDialog.CompleteProfileCallback; it overrides
 * no methods, so only the interface's defaults apply.
 */
package app.personal.listener;

import com.welvavio.social.personal.GoddessVerifyActivity;

import app.home.dialog.CompleteProfileDialog;

public class GoddessCompleteProfileCallback implements CompleteProfileDialog.CompleteProfileCallback {
    public final GoddessVerifyActivity activity;

    public GoddessCompleteProfileCallback(GoddessVerifyActivity activity) {
        this.activity = activity;
    }
}
