package lib.app.core.home;

import app.home.dialog.CommonDialog;
import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.im.gift.dialog.BuyVipDialog;

/**
 * The pay prompt for a non-member with no free unlock left.
 */
public class PayDialogListener implements CommonDialog.CommonDialogListener {
    public final UserInfoActivity activity;
    public final int type;
    public final String resourceCode;
    public final String payCoins;

    public PayDialogListener(UserInfoActivity activity, int type, String resourceCode, String payCoins) {
        this.activity = activity;
        this.type = type;
        this.resourceCode = resourceCode;
        this.payCoins = payCoins;
    }

    /**
     * "Free for members": the VIP offer, for the WeChat scene or the album scene.
     */
    @Override
    public void onConfirm() {
        new BuyVipDialog(activity, Integer.valueOf(type == UserInfoActivity.PAY_TYPE_WECHAT ? 2 : 1), Integer.valueOf(2)).showCentered();
    }

    /**
     * "Keep paying": pay with coins.
     */
    @Override
    public void cancel() {
        UserInfoActivity.callShowRechargeDialog(activity, type, resourceCode, payCoins);
    }

    @Override
    public void close() {
    }
}
