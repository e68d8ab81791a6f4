/*
 * Runnable posted by ScrollSnapTask when the remainder past a page boundary exceeds half of fi.b.
 * It scrolls forward to the next boundary, sets b to fi.c plus page + 1, then calls fi.d.
 */
package app.tasks;

import com.amap.api.col.sl3.fi;

public final class ScrollCorrectUpTask implements Runnable {
    public final ScrollSnapTask outer;

    public final int offset;

    public final int page;

    public ScrollCorrectUpTask(ScrollSnapTask outer, int offset, int page) {
        this.outer = outer;
        this.offset = offset;
        this.page = page;
    }

    @Override
    public final void run() {
        // With fi.a 280 and fi.b 100, offset is 80 and page is 2, so this scrolls to 280 - 80 +
        // 100 = 300 and b becomes fi.c + 3.
        outer.view.smoothScrollTo(0, fi.a(outer.view) - offset + fi.b(outer.view));
        outer.view.b = fi.c(outer.view) + page + 1;
        fi.d(outer.view);

    }
}
