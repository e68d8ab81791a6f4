// Stand-in for CJT2325 CameraView (com.cjt2325.cameralibrary): JCameraView's errors.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {

    /** The camera could not be opened. */
    void onError();

    void AudioPermissionError();
}
