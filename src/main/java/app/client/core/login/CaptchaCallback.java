package app.client.core.login;

import android.text.TextUtils;

import com.netease.nis.captcha.CaptchaListener;
import com.welvavio.social.login.OneFragment;

import java.lang.ref.WeakReference;

/**
 * The captcha of the register form: a passed check sends the SMS code with its validate token.
 * Holds the fragment weakly, so the captcha SDK does not keep a closed form alive.
 */
public class CaptchaCallback implements CaptchaListener {
    public WeakReference<OneFragment> fragmentRef;

    public CaptchaCallback(OneFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onReady() {
        OneFragment fragment = fragmentRef.get();
        if (fragment != null) {
            OneFragment.setPhoneInvalid(fragment, false);
        }
    }

    @Override
    public void onValidate(String result, String validate, String message) {
        OneFragment fragment = fragmentRef.get();
        // An empty validate token is ignored, so no SMS is requested.
        if (fragment != null && !TextUtils.isEmpty(validate)) {
            OneFragment.setCaptchaVerified(fragment, true);
            OneFragment.sendVerifyCode(fragment, validate);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String error) {
    }
}
