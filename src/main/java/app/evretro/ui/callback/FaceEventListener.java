/*
 * Preview callback that fans each frame out: it stores the frame as the fragment's current frame,
 * then submits a detection task to the detect executor and a recording task to the record
 * executor, both holding the same PreviewFrame object.
 */
package app.evretro.ui.callback;

import app.evretro.camera.core.preview.PreviewCallback;
import app.evretro.camera.core.preview.PreviewFrame;

import com.webank.facelight.ui.fragment.FaceLiveFragment;

public class FaceEventListener implements PreviewCallback {
    public final FaceLiveFragment fragment;

    public FaceEventListener(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreviewFrame(PreviewFrame p) {
        FaceLiveFragment.setCurrentFrame(fragment, p);
        FaceLiveFragment.getDetectExecutor(fragment).submit(new FaceLivePreviewFrameRunnable(this, p));
        FaceLiveFragment.getRecordExecutor(fragment).submit(new PreviewStarter(this, p));
    }
}
