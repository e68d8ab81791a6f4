// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.reporter.item.EventNames): the name a function event is
// reported under; the vendor's table of names is not known here, so the name is the event's number.
package com.netease.nrtc.reporter.item;

public final class EventNames {

    public static String getName(int event) {
        return String.valueOf(event);
    }
}
