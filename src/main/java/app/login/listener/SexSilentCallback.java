/*
 * API callback for the gender screen that ignores both outcomes, so a request using it changes
 * nothing on screen whether it succeeds or fails.
 */
package app.login.listener;

import com.welvavio.social.login.SexActivity;

import app.net.callback.ApiClient2.Callback;

public class SexSilentCallback implements Callback {

    public final SexActivity activity;

    public SexSilentCallback(SexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
    }

    @Override
    public void onFail(String resultCode, String errorMsg) {
    }
}
