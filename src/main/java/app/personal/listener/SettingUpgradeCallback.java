/*
 * Reacts to the upgrade check on the settings screen. The response is logged as JSON and stored on
 * the activity. When its upgrade field is anything but "0", the version label shows the latest
 * version in a highlight colour, the update icon appears and the activity's update flag is set.
 */
package app.personal.listener;

import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import app.net.callback.ApiRequests;
import com.welvavio.social.R;
import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.personal.SettingActivity;

public class SettingUpgradeCallback implements ApiRequests.ResultCallback {
    public final SettingActivity activity;

    public SettingUpgradeCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        JLog.d("版本更新 ---- " + new Gson().toJson(object));
        // A null result changes nothing. An upgrade value of "0" stores the model but leaves the
        // label, icon and flag as they were.
        if (object != null) {
            SettingActivity.setUpgradeModel(activity, (UpgradeModel) object);
            if (!SettingActivity.getUpgradeModel(activity).upgrade.equals("0")) {
                // With lastest set to "2.3.1", the label reads "发现新版本：V2.3.1".
                activity.mTvVersion.setText("发现新版本：V" + SettingActivity.getUpgradeModel(activity).lastest);
                activity.mTvVersion.setTextColor(SettingActivity.getActivityContext(activity).getResources().getColor(R.color.color_FFE64725));
                activity.iv_update.setVisibility(View.VISIBLE);
                SettingActivity.setUpdateAvailable(activity, true);
            }
        }
    }

    @Override
    public void onFail(String code, String msg) {
    }
}
