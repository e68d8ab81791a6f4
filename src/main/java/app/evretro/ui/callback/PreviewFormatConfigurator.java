/*
 * Camera parameter hook that sets the preview format to NV21 on every configure call. It uses
 * neither the camera holder nor the stored fragment.
 */
package app.evretro.ui.callback;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import app.evretro.kit.camera.device.impl.CameraHolder;
import app.evretro.kit.camera.device.impl.ParametersConfigurator;

public class PreviewFormatConfigurator implements ParametersConfigurator {

  public final com.webank.facelight.ui.a.c_2 fragment;

  public PreviewFormatConfigurator(com.webank.facelight.ui.a.c_2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void configure(Camera.Parameters params, CameraHolder cameraHolder) {
    params.setPreviewFormat(ImageFormat.NV21);
  }
}
