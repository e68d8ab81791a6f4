/*
 * Receives batches of subscribed events, runs them through the shared event filter, keeps only
 * online-state events and hands those to the shared online-state holder. A null result from the
 * filter ends the call with no update, while a batch with no online-state events still passes an
 * empty list on.
 */
package com.welvavio.social.im.online;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;

import app.core.module.im.online.EventFilterHolder;
import app.core.module.im.online.OnlineStateHolder;

import java.util.ArrayList;
import java.util.List;

public final class OnlineStateEventObserver implements Observer<List<Event>> {
    @Override
    public void onEvent(List<Event> eventList) {
        List<Event> list = EventFilterHolder.SingletonHolder.INSTANCE.filterEvents(eventList);
        if (list == null) {
            return;
        }
        // Events are copied in their original order; any event that fails the online-state check
        // is dropped.
        List onlineStateEvents = new ArrayList();
        int index = 0;
        while (index < list.size()) {
            Event event = list.get(index);
            if (NimOnlineStateEvent.isOnlineStateEvent(event)) {
                onlineStateEvents.add(event);
            }
            index++;
        }
        OnlineStateHolder.updateOnlineStates(onlineStateEvents);
    }
}
