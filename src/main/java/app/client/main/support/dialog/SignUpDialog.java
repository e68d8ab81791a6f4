package app.client.main.support.dialog;

import android.content.Context;

import app.common.ui.ConfirmDialog2;

/**
 * A short notice after signing up for an activity, with the text the caller gives.
 */
public class SignUpDialog extends ConfirmDialog2 {

    public SignUpDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setConfirmButton("知道了", null);
    }

    public void showDialog() {
        show();
    }
}
