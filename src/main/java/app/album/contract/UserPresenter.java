/*
 * Starts the user screen's two network requests, each passing the current view and a callback that
 * routes the outcome back through this presenter to that view.
 */
package app.album.contract;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiRequests;

public class UserPresenter extends BasePresenter<UserView> implements UserPresenterMarker {

    public void loadUserInfo() {
        ApiRequests.getInstance().fetchUserState(getView(), new UserLoadCallback(this));
    }

    public void toggleFollow() {
        ApiRequests.getInstance().fetchHomeData(getView(), new UserActionCallback(this));
    }
}
