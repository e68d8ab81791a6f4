/*
 * Holds a NewUserInfoActivity reference for use as a CompleteProfileDialog callback, and declares
 * no callback methods of its own.
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;

import app.home.dialog.CompleteProfileDialog;

public class NewUserInfoCallback implements CompleteProfileDialog.CompleteProfileCallback {
    public final NewUserInfoActivity activity;

    public NewUserInfoCallback(NewUserInfoActivity activity) {
        this.activity = activity;
    }
}
