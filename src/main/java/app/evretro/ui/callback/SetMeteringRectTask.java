/*
 * Runnable that passes a list of rectangles to the object's a(List) when run, logging the thread
 * name so the thread it was posted to can be checked.
 */
package app.evretro.ui.callback;

import app.util.Logger;
import com.webank.facelight.ui.a.b_2;

import java.util.List;

public class SetMeteringRectTask implements Runnable {
    public final b_2 fragment;
    /**
     * Raw List, so its element type is not checked here.
     */
    public final List rects;

    public SetMeteringRectTask(b_2 fragment, List rects) {
        this.fragment = fragment;
        this.rects = rects;
    }

    @Override
    public void run() {
        Logger.debug(b_2.c(), "onDrawRect setMeteringRect threadName=" + Thread.currentThread().getName());
        this.fragment.a(this.rects);
    }
}
