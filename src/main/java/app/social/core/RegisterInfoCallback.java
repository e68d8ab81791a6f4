/*
 * Passes the register step from a successful query straight to the screen's onRegisterStep; a
 * failed query is dropped and nothing is shown.
 */
package app.social.core;

import com.welvavio.social.Main2Activity;
import com.welvavio.social.bean.RegisterStep;

import app.net.callback.ApiHelper;

/**
 * The account's register step, for the older main screen's audit dialog.
 */
public class RegisterInfoCallback implements ApiHelper.ResultCallback {
    public final Main2Activity activity;

    public RegisterInfoCallback(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // A null result is cast and passed on as null.
        activity.onRegisterStep((RegisterStep) object);
    }

    @Override
    public void onFail(String errorCode, String msg) {
    }
}
