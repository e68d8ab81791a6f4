/*
 * Receives the online-status options from the server, replaces the fragment's list with them and
 * redraws the filter; a failure only hides the loading indicator.
 */
package app.social.core.home;

import app.net.callback.ApiHelper;
import com.welvavio.social.bean.GetOnlineStatusResponse;
import com.welvavio.social.home.HomeFragment;

/**
 * Fills the online-status rows of the filter, then opens it.
 */
public class ContactCallback implements ApiHelper.ResultCallback {
    public final HomeFragment fragment;

    public ContactCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        GetOnlineStatusResponse.GetOnlineStatus status = (GetOnlineStatusResponse.GetOnlineStatus) object;
        if (status != null) {
            // Clearing first keeps repeated loads from stacking rows; the apply button reads this
            // list by index, beside four check icons.
            fragment.onlineStatuses.clear();
            fragment.onlineStatuses.addAll(status.getList());
            fragment.refreshFilterView();
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        fragment.dismissLoading();
    }
}
