/*
 * Handles taps on the video in the detail screen. The owner only gets the keyboard hidden. Other
 * users open the dynamic's first resource in the full-screen viewer, with the delete, bottom and
 * title controls turned off.
 */
package app.square.listener;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.square.DynamicDetailActivity;

import app.util.AppUtils;

public class DynamicDetailVideoClickListener implements View.OnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailVideoClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The owner check comes first, so owners never reach the viewer from this listener.
        if (DynamicDetailActivity.isOwner(activity)) {
            AppUtils.hideSoftKeyboard(activity.editText, DynamicDetailActivity.getVideoKeyboardContext(activity));
        } else {
            AlbumVO albumVO = new AlbumVO();
            // Only the first resource is read, both for the playback URL and for the cover image.
            albumVO.setAlbumUrl(DynamicDetailActivity.getStatusListener(activity).getResources().get(0).getResourceUrl());
            albumVO.setCoverUrl(DynamicDetailActivity.getStatusListener(activity).getResources().get(0).getVideoCoverUrl());
            // Type 2 is the same value the other viewer launchers in this package set.
            albumVO.setAlbumType(2);
            // The intent is built on the activity's video context, but started through the
            // activity itself.
            Intent intent = new Intent(DynamicDetailActivity.getVideoContext(activity), ImageOrVideoActivity.class);
            intent.putExtra("album", albumVO);
            intent.putExtra("isShowDel", false);
            intent.putExtra("isShowBot", false);
            intent.putExtra("isShowTitle", false);
            intent.putExtra("position", 0);
            activity.startActivity(intent);
        }
    }
}
