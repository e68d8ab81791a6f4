/*
 * Gson TypeToken subclass that captures the generic type List<AlbumVO>, so that a JSON array can
 * be parsed into album objects.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.home.PublishDateActivity;

import java.util.List;

public class AlbumListTypeToken extends TypeToken<List<AlbumVO>> {
    public final PublishDateActivity activity;

    public AlbumListTypeToken(PublishDateActivity activity) {
        this.activity = activity;
    }
}
