// Stand-in for the WeBank face SDK's no-face listener (com.webank.facelight.listerners.WbCloudFaceNoFaceListener).
package com.webank.facelight.listerners;

public interface WbCloudFaceNoFaceListener {
    void onDetectNoFaceInFaceLive();
}
