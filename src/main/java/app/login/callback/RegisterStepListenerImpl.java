package app.login.callback;

import android.app.Activity;
import android.content.Intent;

import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.login.RealityActivity;

/**
 * The register steps as the register screens follow them: after the photo step (3) comes the
 * reality check, handed the detail; going back, or leaving a retry, closes the step's screen.
 */
public class RegisterStepListenerImpl implements OnRegisterStepListener {
    public final Activity activity;

    public RegisterStepListenerImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(int step, RegisterDetail detail) {
        Intent intent = new Intent(activity, RealityActivity.class);
        intent.putExtra("detail", detail);
        activity.startActivity(intent);
    }

    @Override
    public void onPrevious(int step) {
        activity.finish();
    }

    @Override
    public void onRetryBack() {
        activity.finish();
    }
}
