package app.social.main.login;

import android.os.Handler;
import android.os.Message;

import com.welvavio.social.login.RegisterActivity;

import java.lang.ref.WeakReference;

/**
 * Posted once a code was requested: clears the code field and holds the verify button until the
 * reply says what comes next.
 */
public class RegisterHandler extends Handler {
    public WeakReference<RegisterActivity> activityRef;

    public RegisterHandler(RegisterActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        RegisterActivity activity = activityRef.get();
        if (activity != null) {
            activity.codeEt.setText("");
            activity.phoneInvalid = true;
        }
    }
}
