package app.social.main.login;

import android.text.TextUtils;

import com.netease.nis.captcha.CaptchaListener;
import com.welvavio.social.login.RegisterActivity;

import java.lang.ref.WeakReference;

/**
 * The captcha of the register screen: a passed check asks for the SMS code again with its
 * validate token. Holds the screen weakly, so the captcha SDK does not keep it alive.
 */
public class CaptchaCallback implements CaptchaListener {
    public WeakReference<RegisterActivity> activityRef;

    public CaptchaCallback(RegisterActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onValidate(String result, String validate, String message) {
        RegisterActivity activity = activityRef.get();
        // An empty validate token is ignored, so no SMS is requested.
        if (activity != null && !TextUtils.isEmpty(validate)) {
            activity.requestVerifyCode(validate);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String error) {
    }
}
