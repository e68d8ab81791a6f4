/*
 * Opens one chosen image in the full-screen viewer when its thumbnail on the editing screen is
 * tapped. It matches the editing screen's other image listener, except that it also hides the
 * viewer title and builds the intent on the application context.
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

public class DynamicImageClickListener implements View.OnClickListener {
    public final DynamicActivity activity;
    public final Image image;

    public DynamicImageClickListener(DynamicActivity activity, Image image) {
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
        // Type value 2 is the same one the other viewer launchers in this package use.
        albumVO.setAlbumType(2);
        // The intent uses the application context from the activity, but the start still goes
        // through the activity.
        Intent intent = new Intent(DynamicActivity.getAppContext(activity), ImageOrVideoActivity.class);
        intent.putExtra("album", albumVO);
        // Delete, bottom and title controls are turned off, and position 0 selects the single
        // album entry.
        intent.putExtra("isShowDel", false);
        intent.putExtra("isShowBot", false);
        intent.putExtra("isShowTitle", false);
        intent.putExtra("position", 0);
        activity.startActivity(intent);
    }
}
