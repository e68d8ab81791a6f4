// Stand-in for CJT2325 CameraView (com.cjt2325.cameralibrary): a click on one of JCameraView's side buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
