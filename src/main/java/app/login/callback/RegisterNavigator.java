package app.login.callback;

import com.welvavio.social.bean.RegisterDetail;

/**
 * Moves between the register steps: step numbers count from 1; finishing opens the main screen.
 */
public interface RegisterNavigator extends RegisterCallback {
    void goToStep(int step, RegisterDetail detail);

    void goToAuditStep(int step, boolean audit, RegisterDetail detail);

    void backToStep(int step);

    void exitRegister();

    void finishRegister();
}
