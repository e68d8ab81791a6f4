/*
 * Opens ImageOrVideoActivity to show a single album when a view is clicked in PublishDateActivity.
 * The album is fixed when the listener is created, and the viewer is started with its delete
 * button, bottom bar and title turned off.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.image.ImageOrVideoActivity;

public class OpenAlbumClickListener implements View.OnClickListener {
    public final PublishDateActivity activity;
    public final AlbumVO album;

    public OpenAlbumClickListener(PublishDateActivity activity, AlbumVO album) {
        this.activity = activity;
        this.album = album;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics hook before doing the app's own work.
        VdsAgent.onClick(this, v);
        // The intent is built with the activity's host context but started through the activity
        // itself.
        Intent intent = new Intent(PublishDateActivity.getHostContext(activity), ImageOrVideoActivity.class);
        intent.putExtra("album", album);
        intent.putExtra("isShowDel", false);
        intent.putExtra("isShowBot", false);
        intent.putExtra("isShowTitle", false);
        // The viewer always starts at the album's first item.
        intent.putExtra("position", 0);
        activity.startActivity(intent);
    }
}
