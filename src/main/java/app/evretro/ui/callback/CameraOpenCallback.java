/*
 * Handles two camera events. When the camera opens, it copies the preview size, camera id, facing
 * and orientation into the fragment and the FaceVerifyConfig singleton, picks the rotation to
 * report, calls fragment.w() and, if media codec is on, passes the H.264 path. When preview
 * starts, it sets 0 and "success" on the object from d_2.n and hands that object to fragment.a.
 * Both overrides call super first, so the adapter's own handling runs before these steps.
 */
package app.evretro.ui.callback;

import android.hardware.Camera;

import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.record.WeMediaManager;

import app.vendor.camera.core.CameraListenerAdapter;
import app.vendor.camera.core.device.CameraDevice;
import app.vendor.camera.core.device.CameraHandle;
import app.vendor.camera.core.device.v1.Camera1Handle;
import app.util.Logger;

public class CameraOpenCallback extends CameraListenerAdapter {
    public final com.webank.facelight.ui.a.d_2 fragment;

    public CameraOpenCallback(com.webank.facelight.ui.a.d_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cameraOpened(CameraDevice device, CameraHandle params, CameraConfig cameraConfig) {
        super.cameraOpened(device, params, cameraConfig);
        Logger.debug("FaceRecordFragment", "cameraOpened ,previewSize=" + cameraConfig.e().toString());
        com.webank.facelight.ui.a.d_2.a(this.fragment, cameraConfig.e().c());
        com.webank.facelight.ui.a.d_2.b(this.fragment, cameraConfig.e().b());
        com.webank.facelight.ui.a.d_2.j(this.fragment).a(com.webank.facelight.ui.a.d_2.i(this.fragment));
        // The cast requires the Camera1 implementation; any other CameraHandle makes this line
        // throw ClassCastException before any config is written.
        Camera1Handle cameraParams = (Camera1Handle) params;
        com.webank.facelight.ui.a.d_2.c(this.fragment, cameraParams.cameraId());
        // Facing and orientation come from the platform Camera.getCameraInfo, queried with the id
        // that d_2.k returns right after the id was stored.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(com.webank.facelight.ui.a.d_2.k(this.fragment), cameraInfo);
        com.webank.facelight.ui.a.d_2.d(this.fragment, cameraInfo.facing);
        com.webank.facelight.ui.a.d_2.e(this.fragment, cameraInfo.orientation);
        Logger.debug("FaceRecordFragment", "cameraInfo.orientation =" + cameraInfo.orientation);
        com.webank.facelight.ui.a.d_2.a(this.fragment, cameraParams.camera(),
                com.webank.facelight.ui.a.d_2.l(this.fragment));
        // Camera facing is written as the fixed value 1, while the current facing and the
        // orientation come from the fragment through d_2.m and d_2.l.
        FaceVerifyConfig.getInstance().setCameraFacing(1);
        FaceVerifyConfig.getInstance().setCurCameraFacing(com.webank.facelight.ui.a.d_2.m(this.fragment));
        FaceVerifyConfig.getInstance().setCameraOrientation(com.webank.facelight.ui.a.d_2.l(this.fragment));
        int randomTag = FaceVerifyConfig.getInstance().getTag();
        Logger.debug("FaceRecordFragment", "cameraOpened ,tag=" + randomTag);
        // tag 7 reports a 90 degree rotation, every other tag 270
        int rotate = 270;
        if (randomTag == 7) {
            Logger.debug("FaceRecordFragment", "ROTATE 90");
            rotate = 90;
        } else {
            Logger.debug("FaceRecordFragment", "ROTATE 270");
        }
        // The rotation is stored as a string. For example, tag 3 stores "270" and tag 7 stores
        // "90".
        Param.setRolateInfo(String.valueOf(rotate));
        this.fragment.w();
        // The H.264 path from WeMediaManager is handed to the fragment only when useMediaCodec
        // returns true.
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            com.webank.facelight.ui.a.d_2.a(this.fragment, WeMediaManager.getInstance().getH264Path());
        }
    }

    @Override
    public void previewStarted(CameraDevice device) {
        super.previewStarted(device);
        com.webank.facelight.ui.a.d_2.n(this.fragment).a(0);
        com.webank.facelight.ui.a.d_2.n(this.fragment).a("success");
        this.fragment.a(com.webank.facelight.ui.a.d_2.n(this.fragment));
    }
}
