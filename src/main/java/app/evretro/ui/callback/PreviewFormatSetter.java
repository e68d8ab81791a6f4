/*
 * Parameter operator that sets the preview format to NV21, the legacy Camera API's default preview
 * format, so each preview frame arrives in that layout.
 */
package app.evretro.ui.callback;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import app.evretro.camera.core.device.v1.ParameterOperator;
import app.evretro.camera.core.device.v1.V1CameraHandle;

import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * FaceLiveFragment
 */
public class PreviewFormatSetter implements ParameterOperator {
    public final FaceLiveFragment fragment;

    public PreviewFormatSetter(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(Camera.Parameters parameters, V1CameraHandle p) {
        parameters.setPreviewFormat(ImageFormat.NV21);
    }
}
