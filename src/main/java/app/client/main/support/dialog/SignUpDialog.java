package app.client.main.support.dialog;

import android.content.Context;

import app.common.ui.CenterConfirmDialog;

/**
 * A short notice after signing up for an activity, with the text the caller gives.
 */
public class SignUpDialog extends CenterConfirmDialog {

    public SignUpDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setConfirmButton("知道了", null);
    }

    public void showDialog() {
        show();
    }
}
