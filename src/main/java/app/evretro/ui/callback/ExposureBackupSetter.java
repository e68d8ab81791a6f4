/*
 * Parameter operator that saves the current exposure compensation into the backup slot of the
 * face-reflect singleton, then lowers exposure to the device minimum and logs that minimum.
 */
package app.evretro.ui.callback;

import android.hardware.Camera;

import app.evretro.camera.core.device.v1.ParameterOperator;
import app.evretro.camera.core.device.v1.V1CameraHandle;
import app.util.Logger;

import com.tencent.youtuface.YoutuFaceReflect;
import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * FaceLiveFragment
 */
public class ExposureBackupSetter implements ParameterOperator {
    public final FaceLiveFragment fragment;

    public ExposureBackupSetter(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(Camera.Parameters parameters, V1CameraHandle p) {
        // If reading the compensation throws, value stays 0, and 0 is what gets backed up.
        long value = 0;
        try {
            value = parameters.getExposureCompensation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // keep the current exposure compensation so it can be restored later
        YoutuFaceReflect.getInstance().FRSetISObackup((int) value);
        // Unlike the read, getting and setting the minimum sit outside the try, so a failure here
        // propagates to the caller.
        int minValue = parameters.getMinExposureCompensation();
        parameters.setExposureCompensation(minValue);
        Logger.debug(FaceLiveFragment.logTag(), "CameraPreview,MinExposureCompensation=" + minValue);
    }
}
