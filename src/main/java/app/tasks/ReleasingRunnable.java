/*
 * Runnable that runs a wrapped task and then calls releaser.a().
 */
package app.tasks;

import com.amap.api.col.sl3.dy;

public final class ReleasingRunnable implements Runnable {

    public final dy.d_2 releaser;

    public final Runnable task;

    public ReleasingRunnable(dy.d_2 releaser, Runnable task) {
        this.releaser = releaser;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } finally {
            releaser.a();
        }
    }
}
