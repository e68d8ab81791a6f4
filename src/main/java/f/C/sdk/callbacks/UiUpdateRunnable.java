package f.C.sdk.callbacks;

/**
 * Clears the tip once the face is in place (red turned blue).
 */
public class UiUpdateRunnable implements Runnable {
    public final FaceDetectPresenter presenter;

    public UiUpdateRunnable(FaceDetectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.faceLiveView != null) {
            presenter.faceLiveView.setTip("");
        }
    }
}
