/*
 * Drives thumbnail decoding for EsayVideoEditActivity's frame strip. While the strip is scrolling,
 * this only marks the activity as scrolling. When the list comes to rest, it records the first and
 * last visible positions, finds the first frame in range whose image file is missing, and decodes
 * from there to the last visible frame. The UI is refreshed after every state change.
 */
package app.core.picker;

import android.support.v7.widget.RecyclerView;

import app.gallery.view.ImageOption;
import app.gallery.view.VideoUtils;
import app.util.Logger;

import com.welvavio.social.image.EsayVideoEditActivity;

import java.util.List;

public class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final EsayVideoEditActivity activity;

    public VideoScrollListener(EsayVideoEditActivity esayVideoEditActivity) {
        this.activity = esayVideoEditActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Logger.info("onScrollStateChanged", "onScrollStateChanged :" + newState);

        // Every state change clears the load-more flag, so EsayVideoDecodeListener can ask for
        // more frames again.
        EsayVideoEditActivity.setLoadingMore(activity, false);

        // 0 is RecyclerView.SCROLL_STATE_IDLE.
        if (newState == 0) {
            EsayVideoEditActivity.setScrolling(activity, false);

            EsayVideoEditActivity.setCurrentIndex(activity, EsayVideoEditActivity.getLayoutManager(activity).findFirstVisibleItemPosition());
            EsayVideoEditActivity.setLastIndex(activity, EsayVideoEditActivity.getLayoutManager(activity).findLastVisibleItemPosition());
            List<ImageOption> list = EsayVideoEditActivity.getAdapter(activity).getItems();

            // 找到第一张尚未解码的缩略图，从那里开始解码
            for (int i = EsayVideoEditActivity.getFirstIndex(activity); i <= EsayVideoEditActivity.getLastIndex(activity); i++) {
                if (!VideoUtils.fileExists(EsayVideoEditActivity.getPathPrefix(activity) + list.get(i).getPath())) {
                    Logger.info("onScrollStateChanged", "not exist :" + i);
                    // For example, firstIndex 0, lastIndex 9 and frames 0 to 4 already on disk
                    // give startDecode(5, 5): a start of 5 and a count of 9 - 5 + 1.
                    EsayVideoEditActivity.startDecode(activity, i, EsayVideoEditActivity.getLastIndex(activity) - i + 1);
                    break;
                }
            }
        } else {
            EsayVideoEditActivity.setScrolling(activity, true);
        }
        EsayVideoEditActivity.refreshUi(activity);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);


    }
}
