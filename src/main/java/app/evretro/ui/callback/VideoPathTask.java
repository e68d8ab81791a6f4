/*
 * Runnable that reads the video path from the object returned by c_2.D and passes it to c_2.b for
 * the same fragment.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.a.c_2;

/**
 * 设置视频路径的Task
 */

public class VideoPathTask implements Runnable{

    public final c_2 fragment;

    public VideoPathTask(c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String videoPath = c_2.D(fragment).getVideoPath();
        c_2.b(fragment, videoPath);
    }
}
