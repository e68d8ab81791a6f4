/*
 * Translates camera exceptions into the fragment's camera-error callback. Codes 1, 11 and 21 are
 * reported as -1 and code 3 as -2, each with the exception's message. Any other code is only
 * printed and never reaches the fragment.
 */
package app.evretro.ui.callback;

import app.evretro.camera.core.error.CameraErrorCallback;

import com.webank.facelight.ui.fragment.FaceLiveFragment;
import com.webank.mbank.wecamera.error.CameraException;

/**
 * FaceLiveFragment
 */
public class CameraErrorHandler implements CameraErrorCallback {
    public final FaceLiveFragment fragment;

    public CameraErrorHandler(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(CameraException wbCameraException) {
        switch (wbCameraException.code()) {
            case 1:
                FaceLiveFragment.onCameraError(fragment, -1, wbCameraException.message());
                break;
            case 3:
                FaceLiveFragment.onCameraError(fragment, -2, wbCameraException.message());
                break;
            case 11:
            case 21:
                FaceLiveFragment.onCameraError(fragment, -1, wbCameraException.message());
                break;
            // A new camera error code must be added as a case above to be surfaced to the
            // fragment; otherwise only its stack trace is printed.
            default:
                wbCameraException.printStackTrace();
        }
    }
}
