/*
 * Listens for broadcasts and, only when the action is a locale change, has ImNotificationManager
 * rebuild the held manager's strings; any other action that reaches this receiver is ignored.
 */
package app.im.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The system language changed: the IM notification texts follow it.
 */
public final class LocaleReceiver extends BroadcastReceiver {

    public final ImNotificationManager manager;

    public LocaleReceiver(ImNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            ImNotificationManager.refreshStrings(manager);
        }
    }
}
