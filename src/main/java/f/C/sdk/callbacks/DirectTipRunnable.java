package f.C.sdk.callbacks;

/**
 * Shows the red tip at once, when the view turns red from blue or for the first time.
 */
public class DirectTipRunnable extends SwitchTipRunnable {
    public DirectTipRunnable(FaceDetectPresenter presenter, int msgId) {
        super(presenter, msgId);
    }
}
