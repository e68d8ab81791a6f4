package f.C.sdk.callbacks;

import com.tencent.youtulivecheck.YoutuLiveCheck;

/**
 * Hands the face status of a frame back to the presenter on the main thread.
 */
public class DetectCallback implements BackgroundRunner.Callback<YoutuLiveCheck.FaceStatus> {
    public final FaceDetectPresenter presenter;

    public DetectCallback(FaceDetectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(YoutuLiveCheck.FaceStatus faceStatus) {
        FaceDetectPresenter.handleStatus(presenter, faceStatus);
    }
}
