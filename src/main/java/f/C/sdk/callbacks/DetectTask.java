/*
 * Holds one frame's bytes and size and, when called, passes them with the presenter to
 * FaceDetectPresenter.detectFrame, returning its face status; being a Callable it fits
 * BackgroundRunner.run.
 */
package f.C.sdk.callbacks;

import com.tencent.youtulivecheck.YoutuLiveCheck;

import java.util.concurrent.Callable;

/**
 * Detects the face in one preview frame, off the main thread.
 */
public class DetectTask implements Callable<YoutuLiveCheck.FaceStatus> {
    public final FaceDetectPresenter presenter;
    public final byte[] data;
    public final int width;
    public final int height;

    public DetectTask(FaceDetectPresenter presenter, byte[] data, int width, int height) {
        this.presenter = presenter;
        // The array is stored by reference, so changes made to it before call() runs are seen by
        // detection.
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public YoutuLiveCheck.FaceStatus call() {
        return FaceDetectPresenter.detectFrame(presenter, data, width, height);
    }
}
