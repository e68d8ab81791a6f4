/*
 * Runnable whose only effect is view.invalidate(), asking the FallingView to redraw each time it
 * runs.
 */
package app.view.falling;

import com.welvavio.social.view.fallingview.FallingView;

/**
 * FallingView的刷新逻辑;
 */
public class FallingViewRefresher implements Runnable {

    public final FallingView view;

    public FallingViewRefresher(FallingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
