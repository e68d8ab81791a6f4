/*
 * Album screen contract: it receives the loaded album list or an error message, beyond
 * PolicyBaseView.
 */
package app.album.contract;

import com.welvavio.social.bean.AlbumVO;

import app.login.presenter.PolicyBaseView;

import java.util.List;

/**
 * 相册基本界面
 */
public interface AlbumView extends PolicyBaseView {

    void showAlbums(List<AlbumVO> data);

    void showError(String message);
}
