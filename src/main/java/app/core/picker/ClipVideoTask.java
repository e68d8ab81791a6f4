/*
 * Runnable that asks the activity's FfmpegTool to cut the source video from the start time for
 * (end - start), writing into the output directory and reporting to a new ClipResultListener.
 */
package app.core.picker;

import com.welvavio.social.image.EsayVideoEditActivity;

import java.io.File;

public class ClipVideoTask implements Runnable {

    public final EsayVideoEditActivity activity;

    public ClipVideoTask(EsayVideoEditActivity esayVideoEditActivity) {
        this.activity = esayVideoEditActivity;
    }

    @Override
    public void run() {

        // The name uses whole seconds, so two clips started within the same second get the same
        // file name.
        String clipPath = EsayVideoEditActivity.getOutputDir(activity) + File.separator + "clip" + System.currentTimeMillis() / 1000 + ".mp4";

        activity.ffmpegTool.clipVideo(EsayVideoEditActivity.getSourcePath(activity), clipPath, EsayVideoEditActivity.getStartTime(activity), EsayVideoEditActivity.getEndTime(activity) - EsayVideoEditActivity.getStartTime(activity), 2, new ClipResultListener(this));
    }
}
