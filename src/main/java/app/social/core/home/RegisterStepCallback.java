package app.social.core.home;

import app.net.callback.ApiHelper;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.home.HomeFragment;

/**
 * Hands the registration step to the fragment, which opens the first unfinished step.
 */
public class RegisterStepCallback implements ApiHelper.ResultCallback {
    public final HomeFragment fragment;

    public RegisterStepCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            fragment.handleRegisterStep((RegisterStep) object);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
    }
}
