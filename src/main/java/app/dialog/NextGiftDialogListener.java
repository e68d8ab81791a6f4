/*
 * Click handler for the next-gift button of RecommendOpenBuyDialog that replaces that dialog with
 * a BuyVipDialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.im.gift.dialog.BuyVipDialog;
import com.welvavio.social.utils.SingleClick;

public class NextGiftDialogListener implements View.OnClickListener {
    public final RecommendOpenBuyDialog outer;
    public final Context context;

    /**
     * Passed in from the RecommendOpenBuyDialog constructor. This class only stores it, and
     * NextDialogDismissListener receives this object.
     */
    public final boolean notifyOnDismiss;

    public NextGiftDialogListener(RecommendOpenBuyDialog recommendOpenBuyDialog, Context context, boolean notifyOnDismiss) {
        this.outer = recommendOpenBuyDialog;
        this.context = context;
        this.notifyOnDismiss = notifyOnDismiss;
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The new BuyVipDialog is stored on the outer dialog, so it can later be reached through
        // getBuyVipDialog and closed by dismissBuyDialog.
        RecommendOpenBuyDialog.setBuyVipDialog(this.outer, new BuyVipDialog(this.context, Integer.valueOf(4), Integer.valueOf(2), true));
        RecommendOpenBuyDialog.getBuyVipDialog(this.outer).showCentered();
        RecommendOpenBuyDialog.getBuyVipDialog(this.outer).setOnDismissListener(new NextDialogDismissListener(this));
        // Both flags are written before outer.dismiss(), so the GiftDismissListener from the outer
        // constructor sees canOpen false and dismissing false.
        RecommendOpenBuyDialog.setCanOpen(this.outer, false);
        RecommendOpenBuyDialog.setDismissing(this.outer, false);
        outer.dismiss();
    }
}
