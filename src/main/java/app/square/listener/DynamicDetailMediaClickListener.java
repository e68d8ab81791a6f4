/*
 * Handles taps on the media in the detail screen. The owner only gets the keyboard hidden. Other
 * users open the dynamic's first resource in the full-screen viewer, with the delete, title and
 * bottom controls turned off.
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

public class DynamicDetailMediaClickListener implements View.OnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailMediaClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The owner check comes first, so owners never open the viewer from this listener.
        if (DynamicDetailActivity.isOwner(activity)) {
            AppUtils.hideSoftKeyboard(activity.editText, DynamicDetailActivity.getMediaKeyboardContext(activity));
        } else {
            AlbumVO albumVO = new AlbumVO();
            // Only index 0 of the resource list is used, both for the media URL and for the video
            // cover.
            albumVO.setAlbumUrl(DynamicDetailActivity.getStatusListener(activity).getResources().get(0).getResourceUrl());
            albumVO.setCoverUrl(DynamicDetailActivity.getStatusListener(activity).getResources().get(0).getVideoCoverUrl());
            // Type 2 matches the value the other viewer launchers in this package set.
            albumVO.setAlbumType(2);
            // The intent is built on the activity's media context, but the start goes through the
            // activity.
            Intent intent = new Intent(DynamicDetailActivity.getMediaContext(activity), ImageOrVideoActivity.class);
            intent.putExtra("album", albumVO);
            intent.putExtra("isShowDel", false);
            intent.putExtra("isShowTitle", false);
            intent.putExtra("isShowBot", false);
            intent.putExtra("position", 0);
            activity.startActivity(intent);
        }
    }
}
