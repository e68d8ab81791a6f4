/*
 * Reports a connection timeout as the timeout event, carrying the user id, channel, the turn and
 * proxy addresses joined with commas, the configured detect addresses, and any network detection
 * results. report is overridden so that, when detect addresses are configured, a net detection
 * runs first. The inherited report then runs only once one result per address has arrived. Without
 * detect addresses it reports at once.
 */
package com.netease.nrtc.reporter.timeout;

import android.content.Context;

import com.netease.nrtc.base.CollectionUtil;
import com.netease.nrtc.engine.rawapi.INetDetectEngine;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcNetDetectResult;
import com.netease.nrtc.internal.NEMediaEngineConfig;
import com.netease.nrtc.reporter.Reporter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.json.JSONException;

public class TimeoutReporter extends Reporter {

	public final RtcConfig config;
	public final NEMediaEngineConfig mediaConfig;
	public final String detectTag;

	public List<RtcNetDetectResult> detectResults = new LinkedList<>();

	public TimeoutReporter(Context context, RtcConfig config, NEMediaEngineConfig mediaConfig, String detectTag) {
		super(context);
		this.config = config;
		this.mediaConfig = mediaConfig;
		this.detectTag = detectTag;
	}

	@Override
	public void prepare() {

	}

	// Detects the configured addresses first and reports once every address has a result
	@Override
	public void report() {
		// A null or empty detect list skips detection and leaves detectResults empty, so no
		// detectres key is written.
		if (config.detect == null || config.detect.size() <= 0){
			super.report();
			return;
		}
		INetDetectEngine.startNetDetect(context, detectTag, (code, rtcNetDetectResult) -> {
			// Failed detections are stored as null so they still count toward completion. With
			// three addresses, the third callback triggers the report, whether it succeeded or
			// not.
			addDetectResult(code != 200 ? null : rtcNetDetectResult);
			if (isAllDetected()) {
				super.report();
			}
		}, new HashSet<>(config.detect), Collections.emptySet(), CollectionUtil.asSet(new Integer[]{0, 1}), 0, 1);
	}

	@Override
	public void addPrivateFiled(JSONObject jsonObject) throws JSONException {
		JSONObject data = new JSONObject();
		data.put("uid", config.userId);
		data.put("cid", config.channel);
		// The casts make these calls use the put overload that takes an Object.
		data.put("turnaddrs", (Object) CollectionUtil.join(mediaConfig.getTurnIp(), ","));
		data.put("proxyaddrs", (Object) CollectionUtil.join(mediaConfig.getProxyIp(), ","));
		data.put("detectaddrs", (Object) config.detect);
		if (detectResults.size() > 0){
			JSONArray detect = new JSONArray();
			for (RtcNetDetectResult result : detectResults) {
				// Null entries from failed detections are left out of the array.
				if (result != null){
					detect.put(result.toJsonObj());
				}
			}
			data.put("detectres", detect);
		}
		jsonObject.put(eventName(), data);
	}

	@Override
	public void addFilePart(PrintWriter writer, OutputStream os) throws IOException {
	}

	@Override
	public void dispose() {

	}

	@Override
	public String eventName() {
		return "timeout";
	}

	public void addDetectResult(RtcNetDetectResult detectResult) {
		detectResults.add(detectResult);
	}

	public boolean isAllDetected() {
		// At least one result is required, so an empty list of results never counts as complete.
		return detectResults.size() > 0 && detectResults.size() == config.detect.size();
	}
}
