/*
 * Result callback for an ApiHelper request from HomeTabFragment. onSuccess casts the body to
 * RegisterStep and returns if it is null; onFail does nothing.
 */
package app.listeners;

import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.home.HomeTabFragment;

import app.net.callback.ApiHelper;

public class HomeTabRequestCallback implements ApiHelper.ResultCallback {
    public final HomeTabFragment fragment;

    public HomeTabRequestCallback(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object body) {
        RegisterStep step = (RegisterStep) body;
        if (step == null) {
            return;
        }
    }

    @Override
    public void onFail(String code, String msg) {

    }
}
