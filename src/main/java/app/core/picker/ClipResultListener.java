/*
 * Receives the FFmpeg clip result for ClipVideoTask. When the output file exists, it stores a
 * result intent on EsayVideoEditActivity with the clip path under "select_result" and an Image
 * under "image_result", then calls onClipReady.
 */
package app.core.picker;

import android.content.Intent;

import com.esay.ffmtool.FfmpegTool;
import com.welvavio.social.image.EsayVideoEditActivity;
import com.welvavio.social.image.bean.Image;

import java.io.File;
import java.util.ArrayList;

public class ClipResultListener implements FfmpegTool.VideoResult {



    public final ClipVideoTask task;

    public ClipResultListener(ClipVideoTask clipVideoTask) {


        this.task = clipVideoTask;
    }

    @Override
    public void clipResult(int code, String msg, String path, boolean bool, int time) {

        // The path is stored before the existence check, so the activity's clip path is replaced
        // even when no file was written; code and msg are not read.
        EsayVideoEditActivity.setClipPath(task.activity, path);

        ArrayList<String> list = new ArrayList<String>();

        ArrayList<Image> list2 = new ArrayList<>();

        list.add(EsayVideoEditActivity.getClipPath(task.activity));

        File file = new File(EsayVideoEditActivity.getClipPath(task.activity));

        // With no file on disk, no intent is built and onClipReady is not called.
        if (file.exists()) {


            // The last argument is (end - start) * 1000; a start of 3 and an end of 8 give 5000.
            list2.add(new Image(EsayVideoEditActivity.getClipPath(task.activity), EsayVideoEditActivity.getClipPath(task.activity), file.getName(), file.lastModified(), (EsayVideoEditActivity.getEndTime(task.activity) - EsayVideoEditActivity.getStartTime(task.activity)) * 1000));

            EsayVideoEditActivity.setResultIntent(task.activity, new Intent());
            EsayVideoEditActivity.getResultIntent(task.activity).putStringArrayListExtra("select_result", list);

            EsayVideoEditActivity.getResultIntent(task.activity).putExtra("image_result", list2);

            EsayVideoEditActivity.onClipReady(task.activity);
        }
    }
}
