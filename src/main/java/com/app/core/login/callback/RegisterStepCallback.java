package com.app.core.login.callback;

import com.welvavio.social.bean.RegisterDetail;

/**
 * The screen hosting a register step: a step is done (with the detail so far), or the user went
 * back from it.
 */
public interface RegisterStepCallback {
    void onNext(int step, RegisterDetail detail);

    void onBack(int step);
}
