package app.core.module.im.online;

import com.netease.nimlib.sdk.event.model.Event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Drops the events a newer one of the same account and type supersedes, keeping the order of the
 * newest ones.
 */
public class EventFilterHolder {

    public static class SingletonHolder {
        public static final EventFilterHolder INSTANCE = new EventFilterHolder();
    }

    public List<Event> filterEvents(List<Event> events) {
        if (events == null) {
            return null;
        }
        Map<String, Event> latest = new LinkedHashMap<>();
        for (Event event : events) {
            String key = event.getPublisherAccount() + "/" + event.getEventType();
            latest.remove(key);
            latest.put(key, event);
        }
        return new ArrayList<>(latest.values());
    }
}
