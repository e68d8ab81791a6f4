/*
 * Opens one chosen image in the full-screen image or video viewer when its thumbnail is tapped. A
 * new listener is built for each image, so every thumbnail carries its own path and cover.
 */
package app.square.listener;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.square.DynamicActivity;

public class DynamicActivityImageClickListener implements View.OnClickListener {
    public final DynamicActivity activity;
    public final Image image;

    public DynamicActivityImageClickListener(DynamicActivity activity, Image image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent before any handling.
        VdsAgent.onClick(this, view);
        AlbumVO albumVO = new AlbumVO();
        albumVO.setAlbumUrl(image.path);
        albumVO.setCoverUrl(image.cover);
        // Type value 2 is the same one the other viewer launchers in this package set.
        albumVO.setAlbumType(2);
        Intent intent = new Intent(DynamicActivity.getBaseContext(activity), ImageOrVideoActivity.class);
        intent.putExtra("album", albumVO);
        // Delete and bottom controls are switched off, and position 0 points at the single album
        // entry.
        intent.putExtra("isShowDel", false);
        intent.putExtra("isShowBot", false);
        intent.putExtra("position", 0);
        activity.startActivity(intent);
    }
}
