/*
 * Receives the no-face callback during face live detection and posts the reset to the main thread
 * as a NoFaceResetRunnable, so the callback itself touches no views.
 */
package app.evretro.ui.callback;

import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.fragment.FaceLiveFragment;

import app.util.MainThreadExecutor;

/**
 * 活体检测中检测不到人脸时，在主线程重置流程
 */
public class FaceLiveNoFaceListener implements WbCloudFaceNoFaceListener {
    public final FaceLiveFragment fragment;

    public FaceLiveNoFaceListener(final FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDetectNoFaceInFaceLive() {

        // The listener passes itself, and the runnable reaches the fragment through its fragment
        // field.
        MainThreadExecutor.post(new NoFaceResetRunnable(FaceLiveNoFaceListener.this));
    }
}
