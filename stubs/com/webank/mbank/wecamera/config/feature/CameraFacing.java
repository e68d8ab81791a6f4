// Stand-in for the WeBank camera kit's camera facing (com.webank.mbank.wecamera.config.feature.CameraFacing):
// front or back.
package com.webank.mbank.wecamera.config.feature;

public enum CameraFacing {
    FRONT, BACK
}
