/*
 * Runnable that forwards one camera preview frame, as its bytes plus width and height, to the
 * WeMediaManager singleton.
 */
package app.evretro.ui.callback;

import com.webank.record.WeMediaManager;

import app.evretro.camera.core.preview.PreviewFrame;

/**
 * 预览帧数据回调
 */
public class FaceLivePreviewFrameRunnable  implements Runnable {
    public final FaceEventListener parent;
    public final PreviewFrame frame;

    public FaceLivePreviewFrameRunnable(final FaceEventListener parent, final PreviewFrame frame) {
        this.parent = parent;
        this.frame = frame;
    }

    @Override
    public void run() {
        // Width and height come from the frame's own size, so each frame is passed with the
        // dimensions it carries.
        WeMediaManager.getInstance().onPreviewFrame(frame.getData(), frame.getSize().width,
                frame.getSize().height);
    }
}
