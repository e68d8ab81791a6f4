package app.core.module.im.online;

/**
 * After each IM login this device is online again: records that state and lets the sync run.
 */
public class OnlineSyncHelper {

    public static final int STATE_ONLINE = 1;

    public static void syncOnlineState() {
        OnlineStateHolder.lastState = STATE_ONLINE;
        OnlineStateHolder.setSyncEnabled(true);
    }
}
