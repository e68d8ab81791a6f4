/*
 * Answers a CommonDialog shown over a MilkTeaActivity. Confirming opens a centered BuyVipDialog
 * built with the fixed arguments 4 and 2; cancel and close do nothing.
 */
package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;
import com.welvavio.social.im.gift.dialog.BuyVipDialog;

import app.home.dialog.CommonDialog;

public class BuyVipDialogCallback implements CommonDialog.CommonDialogListener {

    public final MilkTeaActivity activity;

    public BuyVipDialogCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        new BuyVipDialog(activity, 4, 2).showCentered();
    }

    @Override
    public void cancel() {

    }

    @Override
    public void close() {

    }
}
