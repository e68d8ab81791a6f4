// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.engine.rawapi.RtcNetDetectResult): one probed address and
// how long connecting to it took.
package com.netease.nrtc.engine.rawapi;

import org.json.JSONException;
import org.json.JSONObject;

public class RtcNetDetectResult {
    public final String address;
    public final long rttMillis;

    public RtcNetDetectResult(String address, long rttMillis) {
        this.address = address;
        this.rttMillis = rttMillis;
    }

    public JSONObject toJsonObj() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("addr", address);
        json.put("rtt", rttMillis);
        return json;
    }
}
