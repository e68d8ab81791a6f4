/*
 * When a MediaPlayer finishes, makes the cover and control image views visible again. The adapter
 * passed in is only kept as a reference.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

public class VideoCompletionListener  implements MediaPlayer.OnCompletionListener {

    public final AlbumPagerAdapter holder;
    public final ImageView coverView;
    public final ImageView controlView;


    public VideoCompletionListener(AlbumPagerAdapter holder, ImageView coverView,
                                   ImageView controlView) {

        this.holder = holder;
        this.coverView = coverView;
        this.controlView = controlView;
    }

    @Override
    public void onCompletion (MediaPlayer mediaPlayer){
        // Both views are set even if already visible, so a repeated completion changes nothing
        // further.
        coverView.setVisibility(View.VISIBLE);
        controlView.setVisibility(View.VISIBLE);
    }

}
