// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.error.CameraErrorCallback):
// told of a camera error.
package app.evretro.kit.camera.error;

import com.webank.mbank.wecamera.error.CameraException;

public interface CameraErrorCallback {
    void onError(CameraException e);
}
