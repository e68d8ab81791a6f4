// Stand-in for the WeBank face SDK's camera kit (app.vendor.camera.core.device.v1.ParametersOperator):
// a step that changes the parameters of an opened camera.
package app.vendor.camera.core.device.v1;

import android.hardware.Camera;

public interface ParametersOperator {
    void operate(Camera.Parameters parameters, Camera1Handle handle);
}
