/*
 * Forwards a benefit-times query result to NewUserInfoActivity.callCheckBenefit, along with the
 * position and content captured at construction. Failures are ignored, so nothing reaches the
 * activity in that case.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.QueryUserBenefitSurplusTimes;
import com.welvavio.social.home.NewUserInfoActivity;

import app.net.callback.ApiRequests;

public class WechatViewCallback implements ApiRequests.ResultCallback {
    public final NewUserInfoActivity activity;

    public final int position;

    public final String content;

    public WechatViewCallback(NewUserInfoActivity activity, int position, String content) {
        this.activity = activity;
        this.position = position;
        this.content = content;
    }

    @Override
    public void onSuccess(Object result) {
        JLog.d("查看微信 ---- " + new Gson().toJson(result));
        // The unchecked cast throws ClassCastException if the result is not a
        // QueryUserBenefitSurplusTimes; a null result passes through as null.
        NewUserInfoActivity.callCheckBenefit(activity, position, content, (QueryUserBenefitSurplusTimes) result);
    }

    @Override
    public void onFail(String type, String error) {

    }
}
