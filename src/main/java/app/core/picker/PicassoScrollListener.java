/*
 * Pauses Picasso requests tagged with the fragment's tag while the image grid flings and resumes
 * them on any other scroll state, so thumbnails are not fetched for cells that fly past.
 */
package app.core.picker;

import android.widget.AbsListView;

import com.squareup.picasso.Picasso;
import com.welvavio.social.image.MultiImageSelectorFragment;

/**
 * 相册图片选择中，滑动GridView的监听
 */
public class PicassoScrollListener implements AbsListView.OnScrollListener {
    public final MultiImageSelectorFragment fragment;

    public PicassoScrollListener(MultiImageSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == 2) {// 惯性滑动中
            Picasso.with(view.getContext()).pauseTag("MultiImageSelectorFragment");
        } else {
            // This branch covers both idle and touch scrolling, so loads continue as soon as the
            // fling stops.
            Picasso.with(view.getContext()).resumeTag("MultiImageSelectorFragment");
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
