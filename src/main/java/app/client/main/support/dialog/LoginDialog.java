/*
 * Builds a fixed sign-in prompt on CenterConfirmDialog. The confirm button closes the dialog and
 * starts LoginActivity from the given context. The cancel button has no listener, so it only
 * closes the dialog.
 */
package app.client.main.support.dialog;

import android.content.Context;
import android.content.Intent;

import com.welvavio.social.login.LoginActivity;

import app.common.ui.CenterConfirmDialog;

/**
 * Asks a signed-out user to sign in; the confirm button opens the sign-in screen.
 */
public class LoginDialog extends CenterConfirmDialog {

    public final int type;

    public LoginDialog(Context context, int type) {
        super(context);
        this.type = type;
        setTitleText("温馨提示");
        setMessage("请先登录");
        // The listener must dismiss the dialog itself, because CenterConfirmDialog closes the
        // dialog on its own only when a button has no listener.
        setConfirmButton("去登录", () -> {
            dismiss();
            context.startActivity(new Intent(context, LoginActivity.class));
        });
        setCancelButton("取消", null);
    }

    public void showDialog() {
        show();
    }
}
