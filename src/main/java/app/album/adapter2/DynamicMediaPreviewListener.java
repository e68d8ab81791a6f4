/*
 * Builds a one-item AlbumVO from the dynamic's first resource, using its resource URL and video
 * cover URL with album type 2. It opens that album in ImageOrVideoActivity. Every flag extra is
 * false and the start position is 0, so the viewer gets a single bare item with no delete, bottom
 * or title controls.
 */
package app.album.adapter2;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.square.adapter.DynamicAdapter;

/** 媒体预览 */
public class DynamicMediaPreviewListener implements View.OnClickListener {
    public final DynamicAdapter adapter;
    public final DynamicVO dynamic;

    public DynamicMediaPreviewListener(DynamicAdapter adapter, DynamicVO dynamic) {
        this.adapter = adapter;
        this.dynamic = dynamic;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        AlbumVO album = new AlbumVO();
        // At least one resource must exist, because both the URL and the cover are taken from
        // index 0.
        album.setAlbumUrl(dynamic.getResources().get(0).getResourceUrl());
        album.setCoverUrl(dynamic.getResources().get(0).getVideoCoverUrl());
        // The album type is fixed at 2 for every album this listener builds.
        album.setAlbumType(2);

        Intent intent = new Intent(DynamicAdapter.contextOf(adapter), ImageOrVideoActivity.class);
        intent.putExtra("album", album);
        intent.putExtra("isShowDel", false);
        intent.putExtra("isShowBot", false);
        intent.putExtra("isShowTitle", false);
        // Zero matches the single album handed over above.
        intent.putExtra("position", 0);
        DynamicAdapter.contextOf(adapter).startActivity(intent);
    }
}
