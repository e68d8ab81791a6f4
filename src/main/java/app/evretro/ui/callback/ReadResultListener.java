/*
 * Receives camera results and passes each one, together with the fragment, straight to the static
 * c_2.a. Nothing is filtered or kept here.
 */
package app.evretro.ui.callback;

import app.evretro.kit.camera.result.CameraResult;
import app.evretro.kit.camera.result.CameraResultListener;

public class ReadResultListener implements CameraResultListener {

  public final com.webank.facelight.ui.a.c_2 fragment;

  public ReadResultListener(com.webank.facelight.ui.a.c_2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResultReceived(final CameraResult result) {
    com.webank.facelight.ui.a.c_2.a(fragment, result);
  }
}
