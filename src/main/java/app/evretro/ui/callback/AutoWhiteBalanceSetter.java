/*
 * Camera parameter operator that locks auto white balance on the legacy Camera API parameters; any
 * exception from the lock call is printed and swallowed, so a device that rejects the lock does
 * not abort the parameter operation.
 */
package app.evretro.ui.callback;

import android.hardware.Camera;

import app.evretro.camera.core.device.v1.ParameterOperator;
import app.evretro.camera.core.device.v1.V1CameraHandle;

import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * FaceLiveFragment
 */
public class AutoWhiteBalanceSetter implements ParameterOperator {
    public final FaceLiveFragment fragment;

    public AutoWhiteBalanceSetter(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(Camera.Parameters parameters, V1CameraHandle p) {
        try {
            parameters.setAutoWhiteBalanceLock(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
