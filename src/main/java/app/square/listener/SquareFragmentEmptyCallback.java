/*
 * Holds a fragment reference for the complete-profile dialog callback and adds no behavior of its
 * own.
 */
package app.square.listener;

import com.welvavio.social.square.SquareFragment;

import app.home.dialog.CompleteProfileDialog;

public class SquareFragmentEmptyCallback implements CompleteProfileDialog.CompleteProfileCallback {
    public final SquareFragment fragment;

    public SquareFragmentEmptyCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }
}
