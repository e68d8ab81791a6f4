/*
 * Implements SVGACallback on behalf of a SquareFragment and holds the fragment passed in at
 * construction.
 */
package app.square.listener;

import com.welvavio.social.square.SquareFragment;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Every callback is empty. The class only satisfies SVGACallback.
 */
public class SquareFragmentAnimListener implements SVGACallback {
    private final SquareFragment fragment;

    public SquareFragmentAnimListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStep(int i, double v) {

    }

    @Override
    public void onFinished() {

    }
}
