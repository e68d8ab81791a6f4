/*
 * Registers and unregisters a subscriber on the process-wide default EventBus; EventBus throws if
 * the same subscriber registers twice.
 */
package app.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper
{
    public static void register(Object subscriber)
    {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber)
    {
        EventBus.getDefault().unregister(subscriber);
    }
}
