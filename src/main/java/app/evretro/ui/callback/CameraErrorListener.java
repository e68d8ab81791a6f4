/*
 * Routes camera errors by their code to the fragment. Codes 11, 21 and 1 share one path that
 * passes -1, code 3 passes -2, and any other code only prints its stack trace.
 */
package app.evretro.ui.callback;

import com.webank.mbank.wecamera.error.CameraException;

import app.evretro.kit.camera.error.CameraErrorCallback;

public class CameraErrorListener implements CameraErrorCallback {

  public final com.webank.facelight.ui.a.c_2 fragment;

  public CameraErrorListener(com.webank.facelight.ui.a.c_2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(CameraException e) {
    // Both forwarded cases pass the exception's message along unchanged, next to the fragment and
    // the number.
    switch (e.code()) {
      case 11:
      case 21:
      case 1:
        com.webank.facelight.ui.a.c_2.a(fragment, -1, e.message());
        break;
      case 3:
        com.webank.facelight.ui.a.c_2.a(fragment, -2, e.message());
        break;
      default:
        e.printStackTrace();
    }
  }
}
