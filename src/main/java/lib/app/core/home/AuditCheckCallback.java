package lib.app.core.home;

import app.net.callback.ApiHelper;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.home.UserInfoActivity;

/**
 * The registration step after a failed audit; the activity opens the step still to do.
 */
public class AuditCheckCallback implements ApiHelper.ResultCallback {
    public final UserInfoActivity activity;

    public AuditCheckCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            activity.onRegisterStep((RegisterStep) object);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
    }
}
