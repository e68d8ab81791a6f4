// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.device.v1.ParameterOperator):
// a step that changes the parameters of an opened camera.
package app.evretro.camera.core.device.v1;

import android.hardware.Camera;

public interface ParameterOperator {
    void operate(Camera.Parameters parameters, V1CameraHandle handle);
}
