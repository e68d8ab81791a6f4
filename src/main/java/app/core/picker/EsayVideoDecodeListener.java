/*
 * Called by FfmpegTool as each thumbnail frame is decoded. It redraws that one adapter row and
 * tells the activity the frame is ready. When decoding is active and the view sits near the end of
 * the loaded frames, it asks the activity to load more.
 */
package app.core.picker;

import com.esay.ffmtool.FfmpegTool;
import com.welvavio.social.image.EsayVideoEditActivity;

public class EsayVideoDecodeListener implements FfmpegTool.ImageDecodeing {

    public final EsayVideoEditActivity activity;
    public EsayVideoDecodeListener(EsayVideoEditActivity esayVideoEditActivity) {
        this.activity = esayVideoEditActivity;
    }

    @Override
    public void sucessOne(String path, int position) {

        EsayVideoEditActivity.getAdapter(activity).notifyItemRangeChanged(position, 1);
        EsayVideoEditActivity.onImageDecoded(activity, position);

        if (EsayVideoEditActivity.getDecodeState(activity) == 0) {

            return;
        }

        // For example, with lastIndex 10 a currentIndex of 8 starts loading. The loadingMore flag,
        // which VideoScrollListener clears, stops later frames from starting it again.
        if (EsayVideoEditActivity.getCurrentIndex(activity) == EsayVideoEditActivity.getLastIndex(activity) - 2) {
            if (EsayVideoEditActivity.isLoadingMore(activity)) {

                return;
            }

            EsayVideoEditActivity.setLoadingMore(activity, true);
            EsayVideoEditActivity.loadMoreFrames(activity);
        }
    }
}
