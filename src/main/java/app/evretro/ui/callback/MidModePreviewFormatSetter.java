/*
 * Camera1 parameters operator that sets the preview format to NV21 on the Parameters it is given,
 * leaving the other parameters as they were.
 */
package app.evretro.ui.callback;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import app.vendor.camera.core.device.v1.Camera1Handle;
import app.vendor.camera.core.device.v1.ParametersOperator;

public class MidModePreviewFormatSetter implements ParametersOperator {
    public final com.webank.facelight.ui.a.d_2 fragment;

    public MidModePreviewFormatSetter(com.webank.facelight.ui.a.d_2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Edits only the preview format on the Parameters object passed in.
     */
    @Override
    public void operate(Camera.Parameters params, Camera1Handle config) {
        // 17 equals ImageFormat.NV21, the Camera1 preview format every device must support.
        params.setPreviewFormat(ImageFormat.NV21);
    }
}
