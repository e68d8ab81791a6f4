/*
 * Runs when the unlock dialog is clicked. It logs the click, then compares the price with the
 * recharge balance. It either opens a recharge dialog or requests the unlock for giftIndex and
 * giftTitle.
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.im.gift.dialog.RechargeDialog;

import app.home.dialog.UnlockContactDialog;
import app.net.callback.ApiRequests;

public class NewUserGiftClickListener implements  UnlockContactDialog.UnlockCallback  {

    public final NewUserInfoActivity activity;
    public final String price;
    public final int giftIndex;
    public final String giftTitle;

    public NewUserGiftClickListener(NewUserInfoActivity activity, String price, int giftIndex, String giftTitle) {

        this.activity = activity;
        this.price = price;
        this.giftIndex = giftIndex;
        this.giftTitle = giftTitle;
    }

    @Override
    public void onClick() {

        ApiRequests.getInstance().logAction("1027",NewUserInfoActivity.getUserDetail(activity).getUserId());
        // Both strings are parsed as doubles, so each must be numeric. For example, price "10"
        // against balance "9.5" opens the recharge dialog, while an equal balance goes on to
        // unlock.
        if (Double.parseDouble(price) > Double.parseDouble(NewUserInfoActivity.getBalance(activity).getRechargeBalanceAmount())) {
            // 余额不足
            RechargeDialog rechargeDialog = new RechargeDialog(NewUserInfoActivity.hostContext(activity),"颜币不够啦，续费继续查看");
            // The recharge callback reaches giftIndex and the activity through this listener.
            rechargeDialog.setCallback(new RechargeDialogListener(this));
            rechargeDialog.show();
        } else {
            ApiRequests.getInstance().logAction("1028",NewUserInfoActivity.getUserDetail(activity).getUserId());

            NewUserInfoActivity.callRequestResourceUnlock(activity, giftIndex, giftTitle,false);
        }

    }
}
