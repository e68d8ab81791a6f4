// Stand-in for the WeBank face SDK's verification state (com.webank.facelight.ui.FaceVerifyStatus): the compare
// modes (action, number reading, light reflection).
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {
        ACT, NUM, REFLECTION
    }
}
