/*
 * Turns the result of PolicyPresenter's loadPolicy request into view calls: a failure passes only
 * the error message to showError, and a success casts the returned object to an album list for
 * showAlbums.
 */
package app.album.contract;

import com.welvavio.social.bean.AlbumVO;

import app.net.callback.ApiRequests;

import java.util.List;

/**
 * 相册对应接口的回调
 */
public class AlbumListCallback implements ApiRequests.ResultCallback {

    public final PolicyPresenter presenter;

    public AlbumListCallback(PolicyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        presenter.getView().showError(errMsg);
    }

    @Override
    public void onSuccess(Object returnObj) {
        presenter.getView().showAlbums((List<AlbumVO>)returnObj);
    }
}
