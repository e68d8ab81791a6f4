package app.login.callback;

import com.welvavio.social.bean.RegisterDetail;

/**
 * Moves a register step screen back and forth between the steps.
 */
public interface OnRegisterStepListener {
    void onNext(int step, RegisterDetail detail);

    void onPrevious(int step);

    void onRetryBack();
}
