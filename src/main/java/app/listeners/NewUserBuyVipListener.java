/*
 * Listens to the pay dialog of NewUserInfoActivity. Confirming swaps that dialog for a centred
 * BuyVipDialog, and cancelling requests the pay config again with the same index, title and
 * message.
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.im.gift.dialog.BuyVipDialog;

import app.home.dialog.CommonDialog;

public class NewUserBuyVipListener  implements CommonDialog.CommonDialogListener {

    public final NewUserInfoActivity activity;
    public final int index;
    public final String title;
    public final String message;

    public NewUserBuyVipListener(NewUserInfoActivity activity, int index, String title, String message) {

        this.activity = activity;
        this.index = index;
        this.title = title;
        this.message = message;

    }

    @Override
    public void onConfirm() {

        NewUserInfoActivity.getPayDialog(activity).dismiss();

        // The first argument is 2 when index equals wechatType and 1 otherwise; the second is
        // always 2.
        new BuyVipDialog(NewUserInfoActivity.hostContext(activity), Integer.valueOf(index == NewUserInfoActivity.wechatType ? 2 : 1)
                , Integer.valueOf(2)).showCentered();


    }

    @Override
    public void cancel() {
        activity.requestPayConfig(index,title,message);
    }

    @Override
    public void close() {

    }
}
