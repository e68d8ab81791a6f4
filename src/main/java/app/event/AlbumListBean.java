package app.event;

import com.welvavio.social.bean.AlbumVO;

import java.util.List;

/**
 * 相册列表实体
 */
public class AlbumListBean {
    /**
     * No constructor sets this, so it stays null until someone assigns it.
     */
    public List<AlbumVO> albums;//相册列表
}
