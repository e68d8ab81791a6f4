// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.internal.NEMediaEngineConfig): the relay (turn) and proxy
// addresses a call was given.
package com.netease.nrtc.internal;

import java.util.ArrayList;
import java.util.List;

public class NEMediaEngineConfig {
    private final List<String> turnIp = new ArrayList<>();
    private final List<String> proxyIp = new ArrayList<>();

    public List<String> getTurnIp() {
        return turnIp;
    }

    public List<String> getProxyIp() {
        return proxyIp;
    }
}
