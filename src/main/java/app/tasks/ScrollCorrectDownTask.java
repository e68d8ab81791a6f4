/*
 * Runnable posted by ScrollSnapTask when the remainder past a page boundary is at most half of
 * fi.b. It scrolls back to the lower boundary, sets b to fi.c plus the page index, then calls
 * fi.d.
 */
package app.tasks;

import com.amap.api.col.sl3.fi;

public final class ScrollCorrectDownTask implements Runnable {
    public final ScrollSnapTask outer;

    public final int offset;

    public final int page;

    public ScrollCorrectDownTask(ScrollSnapTask outer, int offset, int page) {
        this.outer = outer;
        this.offset = offset;
        this.page = page;
    }

    @Override
    public final void run() {
        // With fi.a 250 and fi.b 100, offset is 50 and page is 2, so this scrolls to 200 and b
        // becomes fi.c + 2.
        outer.view.smoothScrollTo(0, fi.a(outer.view) - offset);
        outer.view.b = fi.c(outer.view) + page;
        fi.d(outer.view);

    }
}
