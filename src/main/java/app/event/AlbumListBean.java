/*
 * Wraps a list of album entries in one object; the constructor keeps the reference it is given.
 */
package app.event;

import com.welvavio.social.bean.AlbumVO;

import java.util.List;

/**
 * 相册列表实体
 */
public class AlbumListBean {
    public List<AlbumVO> albums;//相册列表

    public AlbumListBean(List<AlbumVO> albums) {
        this.albums = albums;
    }
}
