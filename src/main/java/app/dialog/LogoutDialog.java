/*
 * Centered logout confirmation dialog with confirm and cancel buttons. showLogout styles the
 * window, attaches a LogoutConfirmClickListener carrying the given presenter and a
 * LogoutCancelClickListener, then shows the dialog. On the confirm path the dialog is dismissed
 * only after a successful logout request.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;

import app.album.contract.UserPresenter;

public class LogoutDialog extends Dialog
{
    public Activity activity;

    public Button confirmButton;
    public Button cancelButton;

    public LogoutDialog(Activity context)
    {
        super(context);
        this.activity = context;
        setContentView(R.layout.dialog_logout);
        // Tapping outside dismisses the dialog without any request.
        setCanceledOnTouchOutside(true);

        confirmButton = findViewById(R.id.text_confirm);
        cancelButton = findViewById(R.id.text_cancel);
    }

    public void showLogout(UserPresenter presenter)
    {
        Window window = getWindow();
        if (window == null)
        {
            // With no window the dialog is not shown and no listeners are attached.
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogCenterAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // Fresh listeners are set on each call, so the latest presenter is the one the logout
        // callback uses.
        confirmButton.setOnClickListener(new LogoutConfirmClickListener(LogoutDialog.this, presenter));
        cancelButton.setOnClickListener(new LogoutCancelClickListener(LogoutDialog.this));
        show();
        VdsAgent.showDialog(this);
    }
}
