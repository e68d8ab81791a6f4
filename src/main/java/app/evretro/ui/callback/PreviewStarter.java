/*
 * Record-executor task that FaceEventListener builds for one preview frame; running it passes that
 * frame and the listener's fragment to recordFrame.
 */
package app.evretro.ui.callback;

import app.evretro.camera.core.preview.PreviewFrame;

import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * FaceEventListener
 */
public class PreviewStarter implements Runnable {
    public final FaceEventListener listener;
    /**
     * Holds the preview frame this task records.
     */
    public final PreviewFrame callback;

    public PreviewStarter(FaceEventListener listener, PreviewFrame callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        FaceLiveFragment.recordFrame(listener.fragment, callback);
    }
}
