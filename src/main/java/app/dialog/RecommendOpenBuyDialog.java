/*
 * Presents a dialog offering a VIP purchase, whose next-gift button opens a BuyVipDialog and
 * closes this one. The state for that hand-off lives in public fields, read and written through
 * static accessors. These are the BuyVipDialog created on click, a canOpen flag cleared when it
 * opens, and a dismissing flag that dismissBuyDialog raises before closing it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.welvavio.social.im.gift.dialog.BuyVipDialog;

public class RecommendOpenBuyDialog extends Dialog {

    public Context context;
    public boolean dismissing;
    public BuyVipDialog buyVipDialog;
    /**
     * Starts true, and the next-gift click sets it to false.
     */
    public boolean canOpen = true;


    public RecommendOpenBuyDialog(Context context, boolean notifyOnDismiss) {
        super(context);
        this.context = context;
        this.setContentView(R.layout.dialog_recommend_open_buy_vip);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.next_gift).setOnClickListener(new NextGiftDialogListener(this, context, notifyOnDismiss));
        setOnDismissListener(new GiftDismissListener(this, notifyOnDismiss));
    }

    /**
     * The static accessors take the dialog as a parameter so listener classes such as
     * NextGiftDialogListener can read and change its state. Each setter returns the value it
     * stored.
     */
    public static BuyVipDialog getBuyVipDialog(RecommendOpenBuyDialog dialog) {
        return dialog.buyVipDialog;
    }

    public static boolean isDismissing(RecommendOpenBuyDialog dialog) {
        return dialog.dismissing;
    }

    public static boolean isCanOpen(RecommendOpenBuyDialog dialog) {
        return dialog.canOpen;
    }

    public static BuyVipDialog setBuyVipDialog(RecommendOpenBuyDialog dialog, BuyVipDialog buyVipDialog) {
        dialog.buyVipDialog = buyVipDialog;
        return buyVipDialog;
    }

    public static boolean setCanOpen(RecommendOpenBuyDialog dialog, boolean canOpen) {
        dialog.canOpen = canOpen;
        return canOpen;
    }

    public static boolean setDismissing(RecommendOpenBuyDialog dialog, boolean dismissing) {
        dialog.dismissing = dismissing;
        return dismissing;
    }

    public void showCentered() {
        Window window = getWindow();
        // With no window the dialog is not shown at all.
        if (window == null)
            return;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogAnimationFadeUpDown);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        show();
        VdsAgent.showDialog(this);
    }

    public void dismissBuyDialog() {
        // Does nothing if the next-gift button was never clicked. Otherwise it sets dismissing
        // first, so code reading isDismissing during this dismissal sees true.
        if (buyVipDialog != null) {
            dismissing = true;
            buyVipDialog.dismiss();
        }
    }
}
