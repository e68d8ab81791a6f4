/*
 * Modal loading indicator managed through one static instance. show creates and displays a dialog
 * only when no other is showing and the context is not a finishing activity, and dismiss closes it
 * and clears the reference. The constructor fills the message view and dims the window behind.
 * onKeyDown blocks the back key unless the dialog was made cancelable.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;

public class LoadingDialog extends Dialog {

    public TextView messageView;//提示消息
    public String message;
    public boolean cancelable;
    /**
     * Holds the last dialog created by show; a non-null value that is no longer showing does not
     * block a new one.
     */
    public static LoadingDialog current;
    public static void show(Context context, String message){
        show(context, message, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When not cancelable, back shows the message as a toast and consumes the key; otherwise
        // Dialog handles it as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && !cancelable) {    //屏蔽返回键
            ToastUtils.showToast(message);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void show(Context context, String message, boolean cancelable) {
        if(context instanceof Activity && ((Activity)context).isFinishing()){
            return;
        }
        // A call made while a dialog is up is ignored, so the visible dialog keeps its old
        // message.
        if (current != null && current.isShowing()) {
            return;
        }
        current = new LoadingDialog(context, cancelable, message);
        current.show();
        VdsAgent.showDialog(current);
    }
    public static void dismiss(Context context) {
        try {
            if(context instanceof Activity && ((Activity)context).isFinishing()){
                current = null;
                return;
            }
            if (current != null && current.isShowing()) {
                Context context1 = current.getContext();
                // The dialog's own context is checked too, since it can differ from the one passed
                // in.
                if (context1 != null && context1 instanceof Activity) {
                    if (((Activity) context1).isFinishing()) {
                        current = null;
                        return;
                    }
                }
                current.dismiss();
                current = null;
            }
        }catch (Exception e){
            // Any failure still clears current so the dialog reference is not held any longer.
            e.printStackTrace();
            current = null;
        }
    }
    public LoadingDialog(Context context, boolean cancelable, String message) {
        super(context);
        this.cancelable = cancelable;
        this.message = message;
        this.getContext().setTheme(android.R.style.Theme_InputMethod);
        setContentView(R.layout.loading_dialog);
        messageView = (TextView) findViewById(R.id.message);
        if (TextUtils.isEmpty(LoadingDialog.this.message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(LoadingDialog.this.message);
        }
        Window window = getWindow();
        WindowManager.LayoutParams windowAttr = window.getAttributes();
        // Assigning flags replaces whatever flags the window had; dimAmount 0.5 darkens the
        // background halfway.
        windowAttr.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowAttr.dimAmount = 0.5F;
        window.setAttributes(windowAttr);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
