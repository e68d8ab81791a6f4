/*
 * Runnable that, when run, calls a(false) on the fi view it was built with.
 */
package app.tasks;

import com.amap.api.col.sl3.fi;
import com.amap.api.col.sl3.k_2;

public final class ListenerCallTask implements Runnable {

    public final k_2.b_2 listener;

    public final fi view;

    public ListenerCallTask(k_2.b_2 listener, fi view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void run() {
        view.a(false);
    }
}
