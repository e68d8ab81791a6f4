/*
 * Runnable that polls the scroll position until scrolling stops, then snaps it to a multiple of
 * fi.b. While Y still changes it stores the new Y through fi.a(view, ...) and reposts fi.e(view)
 * after fi.f(view) ms.
 */
package app.tasks;

import com.amap.api.col.sl3.fi;

public final class ScrollSnapTask implements Runnable {
    public final fi view;

    public ScrollSnapTask(fi view) {
        this.view = view;
    }

    @Override
    public final void run() {
        int newY = view.getScrollY();
        // The scroll has stopped when the stored Y equals the current scroll Y.
        if (fi.a(view) - newY == 0) {
            // A zero fi.b would make the % and / below divide by zero.
            if (fi.b(view) == 0)
                return;
            int rem = fi.a(view) % fi.b(view);
            int div = fi.a(view) / fi.b(view);
            // An exact multiple needs no scroll; for example 300 / 100 sets b to fi.c + 3.
            if (rem == 0) {
                view.b = div + fi.c(view);
                fi.d(view);
            } else {
                // Remainders over half of fi.b snap up, all others snap down.
                if (rem > fi.b(view) / 2) {
                    view.post(new ScrollCorrectUpTask(this, rem, div));
                } else {
                    view.post(new ScrollCorrectDownTask(this, rem, div));
                }
            }
        } else {
            fi.a(view, view.getScrollY());
            view.postDelayed(fi.e(view), fi.f(view));
        }
    }
}
