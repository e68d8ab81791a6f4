// Stand-in for the GrowingIO SDK (com.growingio.android.sdk): the start settings.
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean trackAllFragments;
    String channel;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
