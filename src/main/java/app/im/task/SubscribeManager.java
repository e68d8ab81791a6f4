package app.im.task;

import app.core.module.im.online.OnlineStateHolder;
import app.core.module.im.online.OnlineSyncHelper;

/**
 * Subscribes again to the online states: the states held so far may be stale, so they are dropped
 * and this device's own state is synced anew.
 */
public class SubscribeManager {

    public static void subscribe() {
        synchronized (OnlineStateHolder.class) {
            OnlineStateHolder.states.clear();
        }
        OnlineSyncHelper.syncOnlineState();
    }
}
