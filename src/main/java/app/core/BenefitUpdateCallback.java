/*
 * Refreshes the stored benefit card. A successful benefit query whose response and data are both
 * present replaces the AuthBean through AuthUtil.setAuthBean, and unlike BenefitQueryCallback no
 * dialog is shown. A null response or null data leaves the stored bean as it was, and failures are
 * ignored.
 */
package app.core;

import com.welvavio.social.MainActivity;
import com.welvavio.social.bean.QueryUserBenefitResponse;
import com.welvavio.social.home.model.AuthUtil;

import app.net.callback.ApiHelper;

//刷新更新福利权益卡
public class BenefitUpdateCallback implements ApiHelper.ResultCallback {
    public final MainActivity activity;

    public BenefitUpdateCallback(MainActivity activity) {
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

    }

    @Override
    public void onFail(String errorCode, String msg) {

    }
}
