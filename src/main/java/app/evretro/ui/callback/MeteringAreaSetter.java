/*
 * Sets the metering areas on the given Camera.Parameters to the list that b_2.w returns for the
 * fragment. This only changes the parameters object; a caller must still apply it to the camera.
 */
package app.evretro.ui.callback;

import android.hardware.Camera;

import app.vendor.camera.core.device.v1.Camera1Handle;
import app.vendor.camera.core.device.v1.ParametersOperator;

public class MeteringAreaSetter implements ParametersOperator {
    public final com.webank.facelight.ui.a.b_2 fragment;

    public MeteringAreaSetter(com.webank.facelight.ui.a.b_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(Camera.Parameters params, Camera1Handle config) {
        params.setMeteringAreas(com.webank.facelight.ui.a.b_2.w(this.fragment));
    }
}
