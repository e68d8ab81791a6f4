/*
 * Runnable that smooth-scrolls the fi view vertically to position times fi.b; position 3 with fi.b
 * 40 goes to Y 120.
 */
package app.tasks;

import com.amap.api.col.sl3.fi;

public final class ScrollToPageTask implements Runnable {
    public final fi view;

    public final int position;

    public ScrollToPageTask(fi view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        view.smoothScrollTo(0, position * fi.b(view));
    }
}
