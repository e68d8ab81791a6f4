package app.core.module.im.online;

import com.netease.nimlib.sdk.event.model.Event;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Online states of other accounts, as their online-state events report them, and this device's own
 * last published state (-1 before the first sync).
 */
public class OnlineStateHolder {

    public static int lastState = -1;

    public static boolean syncEnabled;

    public static final Map<String, Integer> states = new HashMap<>();

    public static void setSyncEnabled(boolean enabled) {
        syncEnabled = enabled;
    }

    public static synchronized void updateOnlineStates(List<Event> events) {
        for (Event event : events) {
            states.put(event.getPublisherAccount(), event.getEventValue());
        }
    }

    public static synchronized Integer getState(String account) {
        return states.get(account);
    }
}
