/*
 * Routes camera errors by their code. Codes 1, 11 and 21 go to d_2.a with -1 and the exception
 * message, code 3 goes with -2, and any other code only prints its stack trace.
 */
package app.evretro.ui.callback;

import com.webank.mbank.wecamera.error.CameraException;

import app.vendor.camera.core.error.CameraErrorHandler;

public class CameraErrorCallback implements CameraErrorHandler {
    public final com.webank.facelight.ui.a.d_2 fragment;

    public CameraErrorCallback(com.webank.facelight.ui.a.d_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(CameraException e) {
        switch (e.code()) {
            case 1:
                com.webank.facelight.ui.a.d_2.a(this.fragment, -1, e.message());
                return;
            case 3:
                com.webank.facelight.ui.a.d_2.a(this.fragment, -2, e.message());
                return;
            case 11:
            case 21:
                com.webank.facelight.ui.a.d_2.a(this.fragment, -1, e.message());
                return;
            // An unlisted code such as 5 reaches no d_2.a call, so the fragment is told nothing
            // beyond the printed trace.
            default:
                e.printStackTrace();
                return;
        }
    }
}
