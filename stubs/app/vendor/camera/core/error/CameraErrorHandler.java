// Stand-in for the WeBank face SDK's camera kit (app.vendor.camera.core.error.CameraErrorHandler):
// told of a camera error.
package app.vendor.camera.core.error;

import com.webank.mbank.wecamera.error.CameraException;

public interface CameraErrorHandler {
    void onError(CameraException e);
}
