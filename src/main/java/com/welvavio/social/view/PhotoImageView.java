/*
 * Stacks a center-cropped cover image and a translucent text overlay in a frame. setAlbum stores
 * the album, loads its cover with rounded corners and hides the overlay; setHasMore then shows the
 * overlay text for the last slot. A click on the frame goes to the listener only when both a
 * listener and an album are set.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvavio.social.bean.AlbumVO;

import app.util.ImageLoadUtils;

/**
 * One album slot of the personal photo strip: the album's cover with rounded corners, and over the
 * last slot the count of albums not shown ("+4"). A tap reports the album to the listener.
 */
public class PhotoImageView extends FrameLayout {
    public ImageView cover;
    public TextView moreView;
    public AlbumVO album;
    public OnAlbumClickListener listener;

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreView = new TextView(context);
        moreView.setTextColor(Color.WHITE);
        moreView.setBackgroundColor(0x66000000);
        moreView.setGravity(Gravity.CENTER);
        moreView.setVisibility(GONE);
        addView(moreView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (listener != null && album != null) {
                listener.onAlbumClick(album);
            }
        });
    }

    public void setListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    /** A null album leaves the slot empty (invisible). */
    public void setAlbum(AlbumVO album, int radiusDp) {
        this.album = album;
        // The overlay is reset on every bind, so setHasMore must be called after setAlbum for the
        // slot that should show it.
        moreView.setVisibility(GONE);
        if (album == null) {
            // INVISIBLE rather than GONE keeps the slot's size, so the strip's other slots do not
            // shift.
            setVisibility(INVISIBLE);
            return;
        }
        setVisibility(VISIBLE);
        // Falls back to the album URL when the cover URL is null or empty.
        ImageLoadUtils.loadRoundedImage(cover, TextUtils.isEmpty(album.getCoverUrl()) ? album.getAlbumUrl() : album.getCoverUrl(), radiusDp);
    }

    public void setHasMore(int count) {
        moreView.setText("+" + count);
        // The text is set anyway; a count of 0 or below hides the overlay, so 0 never shows "+0".
        moreView.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public interface OnAlbumClickListener {
        void onAlbumClick(AlbumVO album);
    }
}
