package app.client.main.square;

import com.welvavio.social.square.SquareNewFragment;

/**
 * Closes the sign-up notice a moment after it was shown.
 */
public class SignUpDelayRunnable implements Runnable {
    public final SquareNewFragment fragment;

    public SignUpDelayRunnable(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SquareNewFragment.dismissSignUpDialog(fragment);
    }
}
