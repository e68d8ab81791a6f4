package app.util;

import android.content.Context;

/**
 * Runnable that passes the code and context on to {@link BadgeUpdater#update}.
 */

public final class DelayedCall implements Runnable {

    /**
     * Holds both arguments so that BadgeUpdater.update can run whenever this Runnable is executed.
     */
    public final int       code;
    public final Context context;

    public DelayedCall(int code, Context context) {
        this.code = code;
        this.context = context;
    }

    @Override public void run() {
        BadgeUpdater.updateBadge(code, context);
    }
}
