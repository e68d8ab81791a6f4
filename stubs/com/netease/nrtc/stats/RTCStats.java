// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.stats.RTCStats): one side's call statistics, by name.
package com.netease.nrtc.stats;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class RTCStats {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public JSONObject toJson() {
        return new JSONObject(values);
    }
}
