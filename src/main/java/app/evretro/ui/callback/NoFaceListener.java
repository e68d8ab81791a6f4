/*
 * Turns the no-face event into a BackToFindFaceRunnable posted through MainThreadExecutor, so the
 * fragment calls and the switch to FINDFACE run there and not inside this callback.
 */
package app.evretro.ui.callback;

import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;

import app.util.MainThreadExecutor;

public class NoFaceListener implements WbCloudFaceNoFaceListener {
    public final com.webank.facelight.ui.a.d_2 fragment;

    public NoFaceListener(com.webank.facelight.ui.a.d_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDetectNoFaceInFaceLive() {
        MainThreadExecutor.post(new BackToFindFaceRunnable(this));
    }
}
