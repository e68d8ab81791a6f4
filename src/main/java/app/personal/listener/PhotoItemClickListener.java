/*
 * Opens a tapped item from PhotoFragment's album list: out-of-range positions are ignored, one
 * special slot opens PhotoActivity, and every other item opens ImageOrVideoActivity with its data.
 */
package app.personal.listener;

import android.content.Intent;

import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.personal.PhotoActivity;
import com.welvavio.social.personal.PhotoFragment;

import java.io.Serializable;

import app.album.adapter.PhotoAdapter;

public class PhotoItemClickListener implements PhotoAdapter.PhotoItemListener {
    public final PhotoFragment fragment;

    public PhotoItemClickListener(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // Guards both ends: with 5 albums, positions -1 and 5 return at once.
        if (position <= -1 || position >= PhotoFragment.getAlbums(fragment).size()) {
            return;
        }
        // Checked after the bounds test, so position 7 reaches this branch only when the list has
        // at least 8 entries and the selected index equals TYPE_VIDEO.
        if (PhotoFragment.getSelectedIndex(fragment) == PhotoFragment.TYPE_VIDEO && position == 7) {
            fragment.startActivity(new Intent(fragment.getActivity(), PhotoActivity.class));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImageOrVideoActivity.class);
        intent.putExtra("album", (Serializable) PhotoFragment.getAlbums(fragment).get(position));
        intent.putExtra("position", position);
        intent.putExtra("canDelete", PhotoFragment.isSameType(fragment, position));
        fragment.startActivity(intent);
    }
}
