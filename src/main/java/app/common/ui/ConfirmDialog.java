/*
 * Wraps a platform Dialog in a bottom-anchored, full-width confirm sheet with a caller-chosen
 * confirm label and a cancel button. The constructor inflates and styles the window and points
 * both buttons at this object, so onClick tells them apart by view id. A listener set through
 * setListener runs only on confirm; cancel, an outside tap or back just close the sheet.
 */
package app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;

public class ConfirmDialog implements View.OnClickListener {
    public Context context;

    public TextView confirmButton;
    public TextView cancelButton;

    public Dialog dialog;
    public View rootView;

    public OnConfirmListener listener;// 确定按钮被点击了的监听器

    public ConfirmDialog(Context context, String confirmText) {
        this.context = context;
        // Inflating with no parent drops the root's own layout parameters, so the window size set
        // below governs the width.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        // 得到加载view的布局，以及其布局参数的修改
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogScaleAnim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        confirmButton.setText(confirmText);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        bindListeners();
    }

    /**
     * Final, because the constructor calls it and a subclass override would run before the
     * subclass is initialised.
     */
    public final void bindListeners() {

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The sheet closes on confirm even when no listener is set.
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                    dialog.dismiss();
                }
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
        }
    }

    /**
     * The listener is read at tap time, so it can be set before or after show.
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    // 它，自己定义的监听器～
    public interface OnConfirmListener {

        void onConfirm();// 确定按钮被点击了的方法
    }

}
