/*
 * Dialog that prompts the user to open a VIP membership, with layout and text chosen by type. The
 * constructor picks the layout, makes it close on an outside touch and wires the open button to
 * VipTipDialog$1. showFullWidth then strips padding and background, sets the popup animation and
 * shows the dialog full width and centred.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;

public class VipTipDialog extends Dialog {
    public Activity activity;
    public int type;

    public VipTipDialog(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.type = type;
        // Type 1 uses the first layout; types 2 and 3 share the second, and type 3 also replaces
        // the tip text with a message about today's free uses being used up.
        if (type == 1) {
            setContentView(R.layout.dialog_vip_tip);
        } else if (type == 2 || type == 3) {
            setContentView(R.layout.dialog_vip_tip2);
            if (type == 3) {
                ((TextView) findViewById(R.id.tv_tip)).setText("今日免费次数已经用完，开通会员不受限制哦~");
            }
        }
        setCanceledOnTouchOutside(true);
        // The listener is given the type so the purchase dialog it opens can vary with it.
        findViewById(R.id.tv_open).setOnClickListener(new VipTipDialog$1(this, activity, type));
    }

    public void showFullWidth() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.PopupAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Unlike CountdownDialog, the window spans the full width and only wraps its height.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        show();
        VdsAgent.showDialog(this);
    }
}
