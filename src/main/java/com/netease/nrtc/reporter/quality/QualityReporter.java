/*
 * Collects one sender statistics object and any number of receiver statistics for a call. It sends
 * them as the quality event, together with the uid and call id. Callers fill it through setTxStats
 * and addRxStats before reporting, since addPrivateFiled reads them then. There is no file part
 * and no cleanup.
 */
package com.netease.nrtc.reporter.quality;

import android.content.Context;

import com.netease.nrtc.reporter.Reporter;
import com.netease.nrtc.stats.RTCStats;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.json.JSONException;

public class QualityReporter extends Reporter {

	public final long uid;
	public final long callId;

	public RTCStats txStats;
	public List<RTCStats> rxStats = new ArrayList<>();

	public QualityReporter (Context context, long callId, long uid) {
		super(context);
		this.callId = callId;
		this.uid = uid;
	}

	@Override
	public void prepare() {

	}

	public void setTxStats (RTCStats stats) {
		this.txStats = stats;
	}

	public void addRxStats(RTCStats stats){
		rxStats.add(stats);
	}

	@Override
	public void addPrivateFiled(JSONObject jsonObject) throws JSONException {
		JSONObject quality = new JSONObject();
		// Without tx stats the tx key is left out. rx is always written, as an empty array when
		// nothing was added.
		if (txStats != null){
			quality.put("tx", txStats.toJson());
		}
		JSONArray rxData = new JSONArray();
		for (RTCStats rxStat : rxStats) {
			// Null entries passed to addRxStats are skipped.
			if (rxStat != null){
				rxData.put(rxStat.toJson());
			}
		}
		quality.put("rx", rxData);
		quality.put("uid", uid);
		quality.put("cid", callId);
		jsonObject.put(eventName(), quality);
	}

	@Override
	public void addFilePart(PrintWriter writer, OutputStream os) throws IOException {

	}

	@Override
	public void dispose() {

	}

	@Override
	public String eventName() {
		return "quality";
	}
}
