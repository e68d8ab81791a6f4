// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.engine.rawapi.RtcConfig): a call's user, channel and the
// addresses to probe when it times out.
package com.netease.nrtc.engine.rawapi;

import java.util.List;

public class RtcConfig {
    public long userId;
    public long channel;
    public List<String> detect;
}
