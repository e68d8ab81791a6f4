/*
 * Runnable that hands FfmpegTool.decodToImageWithCall the activity's source video, its thumbnail
 * path prefix and the startIndex to endIndex range. Wrapping the call this way lets the caller
 * choose where the decode runs.
 */
package app.core.picker;

import com.welvavio.social.image.EsayVideoEditActivity;

public class DecodeImageTask implements Runnable {

    public final EsayVideoEditActivity activity;
    public final int startIndex;
    public final int endIndex;

    public DecodeImageTask(EsayVideoEditActivity esayVideoEditActivity, int startIndex, int endIndex) {
        this.activity = esayVideoEditActivity;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public void run() {
        activity.ffmpegTool.decodToImageWithCall(EsayVideoEditActivity.getSourcePath(activity), EsayVideoEditActivity.getPathPrefix(activity), startIndex, endIndex);
    }
}
