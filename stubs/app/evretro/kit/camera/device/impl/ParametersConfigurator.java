// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.device.impl.ParametersConfigurator):
// a step that changes the parameters of an opened camera.
package app.evretro.kit.camera.device.impl;

import android.hardware.Camera;

public interface ParametersConfigurator {
    void configure(Camera.Parameters parameters, CameraHolder holder);
}
