package app.dialog;

import android.app.Activity;

import app.common.ui.CenterConfirmDialog;

/**
 * Tells a new account the reward the server granted for registering.
 */
public class RegRewardDialog extends CenterConfirmDialog {

    public RegRewardDialog(Activity activity, Integer reward) {
        super(activity);
        setTitleText("注册奖励");
        setMessage("恭喜获得注册奖励" + reward + "颜币");
        setConfirmButton("知道了", null);
    }

    public void showDialog() {
        show();
    }
}
