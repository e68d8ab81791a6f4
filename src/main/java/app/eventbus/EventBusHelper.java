package app.eventbus;

import lib.eventbus.MessageBus;

/**
 * Always uses the default bus, so every register needs a matching unregister.
 */
public class EventBusHelper
{
    public static void register(Object subscriber)
    {
        MessageBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber)
    {
        MessageBus.getDefault().unregister(subscriber);
    }
}
