package app.social.core;

import com.welvavio.social.Main2Activity;
import com.welvavio.social.bean.QueryUserBenefitResponse;

import app.home.dialog.CompleteProfileDialog;
import app.net.callback.ApiHelper;

/**
 * The member benefits behind the older main screen's complete-profile guide: builds the guide
 * once, keeps it on the screen and shows it.
 */
public class ManCompleteCallback implements ApiHelper.ResultCallback {
    public final Main2Activity activity;

    public ManCompleteCallback(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        QueryUserBenefitResponse response = (QueryUserBenefitResponse) object;
        if (response == null || response.getData() == null) {
            return;
        }
        activity.guideView = new CompleteProfileDialog(activity, response.getData(), null);
        activity.guideView.showAsFullWidth();
    }

    @Override
    public void onFail(String errorCode, String msg) {
    }
}
