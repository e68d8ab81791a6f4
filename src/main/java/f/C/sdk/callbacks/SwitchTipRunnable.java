package f.C.sdk.callbacks;

/**
 * Shows the tip with the given text on the face view (the red tip).
 */
public class SwitchTipRunnable implements Runnable {
    public final FaceDetectPresenter presenter;
    public final int msgId;

    public SwitchTipRunnable(FaceDetectPresenter presenter, int msgId) {
        this.presenter = presenter;
        this.msgId = msgId;
    }

    @Override
    public void run() {
        if (presenter.faceLiveView != null) {
            presenter.faceLiveView.setTip(FaceDetectPresenter.getContext(presenter).getString(msgId));
        }
    }
}
