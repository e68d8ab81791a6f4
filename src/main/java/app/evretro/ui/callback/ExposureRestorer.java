/*
 * Parameter operator that reverses the backup setter: it writes the saved exposure compensation
 * from the face-reflect singleton back into the parameters and unlocks auto white balance.
 */
package app.evretro.ui.callback;

import android.hardware.Camera;

import app.evretro.camera.core.device.v1.ParameterOperator;
import app.evretro.camera.core.device.v1.V1CameraHandle;

import com.tencent.youtuface.YoutuFaceReflect;
import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * FaceLiveFragment
 */
public class ExposureRestorer implements ParameterOperator {
    public final FaceLiveFragment fragment;

    public ExposureRestorer(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(Camera.Parameters parameters, V1CameraHandle p) {
        int value = (int) YoutuFaceReflect.getInstance().FRGetISObackup();
        // Both calls share one try, so if setting the exposure throws, the white balance lock is
        // left unchanged; the exception is only printed.
        try {
            parameters.setExposureCompensation(value);
            parameters.setAutoWhiteBalanceLock(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
