/*
 * Reacts to the camera opening by copying preview-size values, the camera id, and the platform's
 * facing and orientation into the fragment and into the shared FaceVerifyConfig singleton, and
 * then calls fragment.c(). The prepare hook only defers to the adapter.
 */
package app.evretro.ui.callback;

import android.hardware.Camera;

import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.mbank.wecamera.config.CameraConfig;

import app.evretro.common.log.SdkLogger;
import app.evretro.kit.camera.CameraListenerAdapter;
import app.evretro.kit.camera.device.CameraFeature;
import app.evretro.kit.camera.device.CameraVendor;
import app.evretro.kit.camera.device.impl.CameraHolder;

public class CameraOpenedListener extends CameraListenerAdapter {

  public final com.webank.facelight.ui.a.c_2 fragment;

  public CameraOpenedListener(com.webank.facelight.ui.a.c_2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCameraPrepare(CameraVendor cameraVendor) {
    super.onCameraPrepare(cameraVendor);
  }

  @Override
  public void onCameraOpened(CameraVendor cameraVendor, CameraFeature feature, CameraConfig cameraConfig) {
    super.onCameraOpened(cameraVendor, feature, cameraConfig);
    // cameraConfig.e() is logged whole; its c() and b() values then go to the fragment through two
    // separate static setters.
    SdkLogger.info("FaceReadFragment", "cameraOpened ,previewSize=" + cameraConfig.e().toString());
    com.webank.facelight.ui.a.c_2.a(fragment, cameraConfig.e().c());
    com.webank.facelight.ui.a.c_2.b(fragment, cameraConfig.e().b());
    com.webank.facelight.ui.a.c_2.s(fragment).a(com.webank.facelight.ui.a.c_2.r(fragment));
    // The cast requires the feature passed in to be a CameraHolder; any other implementation
    // throws ClassCastException here.
    CameraHolder holder = (CameraHolder) feature;
    com.webank.facelight.ui.a.c_2.c(fragment, holder.getCameraId());
    // Facing and orientation come from a platform Camera.CameraInfo that is filled for the id
    // returned by c_2.t.
    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    Camera.getCameraInfo(com.webank.facelight.ui.a.c_2.t(fragment), cameraInfo);
    com.webank.facelight.ui.a.c_2.d(fragment, cameraInfo.facing);
    com.webank.facelight.ui.a.c_2.e(fragment, cameraInfo.orientation);
    SdkLogger.info("FaceReadFragment", "cameraInfo.orientation =" + cameraInfo.orientation);
    com.webank.facelight.ui.a.c_2.a(fragment, holder.getCamera(), com.webank.facelight.ui.a.c_2.u(fragment));
    // The singleton gets the literal 1 as camera facing, and the values from c_2.v and c_2.u as
    // current facing and orientation.
    FaceVerifyConfig.getInstance().setCameraFacing(1);
    FaceVerifyConfig.getInstance().setCurCameraFacing(com.webank.facelight.ui.a.c_2.v(fragment));
    FaceVerifyConfig.getInstance().setCameraOrientation(com.webank.facelight.ui.a.c_2.u(fragment));

    SdkLogger.info("FaceReadFragment", "cameraOpened ,tag=" + FaceVerifyConfig.getInstance().getTag());

    // fragment.c() runs last, after every value above has been handed over.
    fragment.c();
  }
}
