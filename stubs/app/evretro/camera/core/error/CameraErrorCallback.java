// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.error.CameraErrorCallback):
// told of a camera error.
package app.evretro.camera.core.error;

import com.webank.mbank.wecamera.error.CameraException;

public interface CameraErrorCallback {
    void onError(CameraException e);
}
