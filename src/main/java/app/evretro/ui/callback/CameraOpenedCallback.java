/*
 * Camera listener that copies the opened camera's state into the fragment and the shared verify
 * config. onCameraOpened stores preview dimensions, camera id, parameters, facing and orientation,
 * applies the display orientation, picks a rotation string from the config tag, then calls
 * afterCameraOpened. onCameraReady reports success through onCameraResult.
 */
package app.evretro.ui.callback;

import android.hardware.Camera;

import app.evretro.camera.core.CameraListenerAdapter;
import app.evretro.camera.core.device.CameraDevice;
import app.evretro.camera.core.device.CameraHandle;
import app.evretro.camera.core.device.v1.V1CameraHandle;
import app.util.Logger;

import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.fragment.FaceLiveFragment;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.record.WeMediaManager;

/**
 * FaceLiveFragment
 */
public class CameraOpenedCallback extends CameraListenerAdapter {
    public final FaceLiveFragment fragment;

    public CameraOpenedCallback(FaceLiveFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onCameraReady(CameraDevice wbCamera) {
        super.onCameraReady(wbCamera);
        // The fragment's own camera result object is reused: code 0 and msg "success" are written
        // into it before it is passed back to onCameraResult.
        FaceLiveFragment.getCameraResult(fragment).setCode(0);
        FaceLiveFragment.getCameraResult(fragment).setMsg("success");
        fragment.onCameraResult(FaceLiveFragment.getCameraResult(fragment));
    }

    @Override
    public void onCameraOpened(CameraDevice camera, CameraHandle previewParam, CameraConfig cameraConfig) {
        super.onCameraOpened(camera, previewParam, cameraConfig);
        Logger.debug(FaceLiveFragment.logTag(), "cameraOpened ,previewSize=" + cameraConfig.e().toString());
        // Both dimensions are stored before getPreviewSize is handed to the frame processor below;
        // keep this order when changing the size handling.
        FaceLiveFragment.setPreviewWidth(fragment, cameraConfig.e().c());
        FaceLiveFragment.setPreviewHeight(fragment, cameraConfig.e().b());

        FaceLiveFragment.getFrameProcessor(fragment).setPreviewSize(FaceLiveFragment.getPreviewSize(fragment));
        // The cast assumes the legacy v1 camera handle; any other handle type throws
        // ClassCastException here.
        final V1CameraHandle param = (V1CameraHandle) previewParam;
        FaceLiveFragment.setCameraId(fragment, param.getCameraId());
        FaceLiveFragment.setCameraParameters(fragment, param.getCamera().getParameters());
        // Facing and orientation come from Camera.getCameraInfo for the stored id, not from the
        // parameters, and the orientation then drives setDisplayOrientation.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(FaceLiveFragment.getCameraId(fragment), info);
        FaceLiveFragment.setCameraFacing(fragment, info.facing);
        FaceLiveFragment.setCameraOrientation(fragment, info.orientation);
        Logger.debug(FaceLiveFragment.logTag(), "cameraInfo.orientation =" + info.orientation);
        FaceLiveFragment.setDisplayOrientation(fragment, param.getCamera(), FaceLiveFragment.getCameraOrientation(fragment));

        // The config's camera facing is always set to 1, while the current facing records the
        // value actually read from the camera info above.
        FaceVerifyConfig.getInstance()
                        .setCameraFacing(1);
        FaceVerifyConfig.getInstance()
                        .setCurCameraFacing(FaceLiveFragment.getCameraFacing(fragment));
        FaceVerifyConfig.getInstance()
                        .setCameraOrientation(FaceLiveFragment.getCameraOrientation(fragment));
        int rolateTmp;
        int tag = FaceVerifyConfig.getInstance()
                                  .getTag();
        Logger.debug(FaceLiveFragment.logTag(), "cameraOpened ,tag=" + tag);
        FaceLiveFragment.getPreviewView(fragment).setTag(tag);
        // Tag 7 gives 90 and every other tag gives 270; the number is passed to Param as a string,
        // e.g. tag 7 becomes "90".
        if (tag == 7) {
            rolateTmp = 90;
            Logger.debug(FaceLiveFragment.logTag(), "ROTATE 90");
        } else {
            rolateTmp = 270;
            Logger.debug(FaceLiveFragment.logTag(), "ROTATE 270");
        }
        Param.setRolateInfo(String.valueOf(rolateTmp));
        // afterCameraOpened runs only after every camera field and the rotation are set, so it
        // sees the final state.
        fragment.afterCameraOpened();
        // The H264 path is fetched only when the config uses MediaCodec; otherwise the fragment's
        // path is left as it was.
        if (FaceVerifyConfig.getInstance()
                                .useMediaCodec()) {
            FaceLiveFragment.setH264Path(fragment, WeMediaManager.getInstance()
                                               .getH264Path());
        }
    }
}
