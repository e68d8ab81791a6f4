// Stand-in for the WeBank face SDK's video recorder (com.webank.record.WeMediaManager): there is no encoder here,
// so it records nothing: preview frames are dropped, there is no H.264 file, and stopping ends the (empty)
// recording.
package com.webank.record;

public class WeMediaManager {
    private static final WeMediaManager INSTANCE = new WeMediaManager();
    private boolean recording;

    public static WeMediaManager getInstance() {
        return INSTANCE;
    }

    public void onPreviewFrame(byte[] data, int width, int height) {
    }

    public String getH264Path() {
        return null;
    }

    public void stop(boolean save) {
        recording = false;
    }
}
