// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.event.model.NimOnlineStateEvent): the
// online-state kind of Event (event type 1).
package com.netease.nimlib.sdk.event.model;

public class NimOnlineStateEvent {
    public static final int EVENT_TYPE = 1;

    public static boolean isOnlineStateEvent(Event event) {
        return event != null && event.getEventType() == EVENT_TYPE;
    }
}
