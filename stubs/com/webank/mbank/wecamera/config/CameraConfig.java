// Stand-in for the WeBank camera kit's settings of an opened camera (com.webank.mbank.wecamera.config.CameraConfig):
// e() is the preview size.
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.feature.Size;

public class CameraConfig {
    private final Size previewSize;

    public CameraConfig(Size previewSize) {
        this.previewSize = previewSize;
    }

    public Size e() {
        return previewSize;
    }
}
