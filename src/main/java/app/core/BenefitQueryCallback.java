/*
 * Handles the answer to a user-benefit query. On success the benefit data replaces the stored
 * AuthBean, and a CompleteProfileDialog is built around that same data and shown through
 * MainActivity. The activity's man-complete callback is then told that the dialog is up. A null
 * response or null data ends the call with nothing stored or shown, and failures are ignored.
 */
package app.core;

import com.welvavio.social.MainActivity;
import com.welvavio.social.bean.QueryUserBenefitResponse;
import com.welvavio.social.home.model.AuthUtil;

import app.home.dialog.CompleteProfileDialog;
import app.net.callback.ApiHelper;

//弹窗查询福利信息结束
public class BenefitQueryCallback implements ApiHelper.ResultCallback {
    public final MainActivity activity;

    public BenefitQueryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        QueryUserBenefitResponse queryUserBenefitResponse =
                (QueryUserBenefitResponse) response;
        if (queryUserBenefitResponse == null) {
            return;
        }

        if (queryUserBenefitResponse.getData() == null) {
            return;
        }

        AuthUtil.setAuthBean(queryUserBenefitResponse.getData());

        CompleteProfileDialog completeProfileDialog =
                new CompleteProfileDialog(activity, queryUserBenefitResponse.getData(),
                        new BenefitListenerAdapter(this));
        MainActivity.showCompleteProfileDialog(activity, completeProfileDialog);
        MainActivity.getManCompleteCallback(activity).onDialogShown();
    }

    @Override
    public void onFail(String errorCode, String msg) {

    }
}
