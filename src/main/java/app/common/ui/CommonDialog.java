/*
 * Builds a title, message and two-button dialog whose buttons report to a caller's listener and
 * then close it. The constructor fills the layout and attaches the two click listeners;
 * showFullScreen restyles the window before showing it. Touching outside or pressing back also
 * closes it, without calling either listener method.
 */
package app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;

public class CommonDialog extends Dialog
{
    /**
     * Called by the button listeners; the dialog closes after either call.
     */
    public interface CommonDialogListener
    {
        void onConfirm();

        void onCancel();
    }

    public Context context;
    public TextView titleView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;

    public CommonDialog(Context context, final String strTitle, final String strContent, final CommonDialogListener listener)
    {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_common);
        setCanceledOnTouchOutside(true);//点击弹窗外可关闭
        setCancelable(true);//设置可取消
        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.tv_cancel_button);
        confirmButton = findViewById(R.id.tv_confirm_button);
        contentView = findViewById(R.id.tv_content);
        // A null or empty title leaves whatever text the layout gives the view; the same holds for
        // the content below.
        if (!TextUtils.isEmpty(strTitle)) {
            titleView.setText(strTitle);
        }
        if (!TextUtils.isEmpty(strContent)) {
            contentView.setText(strContent);
        }

        // A null listener is accepted here, but then the buttons do not close the dialog, since
        // closing happens only after a listener call.
        confirmButton.setOnClickListener(new CommonDialogConfirmListener(this, listener));
        cancelButton.setOnClickListener(new CommonDialogCancelListener(this, listener));
    }

    public void showFullScreen()
    {
        Window dialogWindow = getWindow();
        // With no window there is nothing to style, and the dialog is not shown at all.
        if (dialogWindow == null) {
            return;
        }

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // The transparent background and zero padding let the layout fill the whole screen.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.DialogCenterAnim);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        show();
        VdsAgent.showDialog(this);
    }
}
