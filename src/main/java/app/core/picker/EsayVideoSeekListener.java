/*
 * Bridges ImageAdapter item clicks to the video editor: the clicked item's adapter index is passed
 * unchanged to EsayVideoEditActivity.seekTo.
 */
package app.core.picker;

import com.welvavio.social.image.EsayVideoEditActivity;

import app.gallery.view.ImageAdapter;

public class EsayVideoSeekListener implements ImageAdapter.OnItemClickListener {

    public final EsayVideoEditActivity activity;
    public EsayVideoSeekListener(EsayVideoEditActivity esayVideoEditActivity) {

        this.activity = esayVideoEditActivity;
    }

    @Override
    public void onItemClick(int index) {
        EsayVideoEditActivity.seekTo(activity, index);
    }
}
