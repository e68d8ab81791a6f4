package app.social.main.login;

import com.welvavio.social.login.RegisterActivity;

import app.social.main.util.widget.CodeTimer;

/**
 * The wait before a code may be requested again, shown on the register screen's verify button.
 */
public class CodeTimerCallback implements CodeTimer.Callback<RegisterActivity> {
    public final RegisterActivity activity;

    public CodeTimerCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(RegisterActivity target, long millisUntilFinished) {
        target.getVerificationTv.setClickable(false);
        target.getVerificationTv.setText(millisUntilFinished / 1000 + "S后可重新发送");
    }

    @Override
    public void onFinish(RegisterActivity target) {
        target.getVerificationTv.setClickable(true);
        target.getVerificationTv.setText("重新发送");
    }
}
