/*
 * Runnable that, when run, logs a notice and calls SubscribeManager.subscribe again.
 */
package app.im.task;

import app.util.Logger;

public final class ResubscribeTask implements Runnable {

    @Override
    public void run() {
        Logger.info("time task subscribe again");
        SubscribeManager.subscribe();
    }
}
