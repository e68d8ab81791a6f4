/*
 * Logs an action when the recharge dialog is confirmed, with the user id from getUserDetail. The
 * code depends on the gift index: wechatType gives "1102", picType gives "1103", and any other
 * index gives "1104".
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.im.gift.dialog.RechargeDialog;

import app.net.callback.ApiRequests;

public class RechargeDialogListener implements RechargeDialog.RechargeCallback {
    public final NewUserGiftClickListener outer;

    public RechargeDialogListener(NewUserGiftClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onRechargeConfirmed() {
        ApiRequests.getInstance().logAction((outer.giftIndex == NewUserInfoActivity.wechatType ?
                "1102" : outer.giftIndex == NewUserInfoActivity.picType ?
                "1103"  : "1104"),NewUserInfoActivity.getUserDetail(outer.activity).getUserId());
    }
}
