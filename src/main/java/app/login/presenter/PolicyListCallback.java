/*
 * Delivers the list requested by PolicyPresenter.fetchAlbumList. Success casts the data to a list
 * of UserFirstVerifyAlbumListVO for onAlbumListLoaded, and a failure goes to showMessage. The cast
 * is unchecked, so a wrong element type only surfaces when the list is read.
 */
package app.login.presenter;

import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;

import app.net.callback.ApiHelper;

import java.util.List;

public class PolicyListCallback implements ApiHelper.ApiCallback {
    public final PolicyPresenter presenter;

    public PolicyListCallback(PolicyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().onAlbumListLoaded((List<UserFirstVerifyAlbumListVO>) data);
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().showMessage(message);
    }
}
