/*
 * Base for one reported action: a name looked up from an event code, an operation string, an
 * optional value and a timestamp. toJson serializes these, and subclasses extend it through
 * fillJson.
 */
package com.netease.nrtc.reporter.item;

import android.text.TextUtils;

import org.json.JSONObject;

import org.json.JSONException;

public abstract class ReportItem {

	public String name;
	public String oper;
	public String value;
	public long time;

	public ReportItem(int event, String oper) {
		this(event, oper, null, System.currentTimeMillis());
	}

	public ReportItem(int event, boolean oper) {
		// true becomes "1" and false "0", with no value and the current time.
		this(event, oper? "1": "0");
	}

	public ReportItem(int event, String oper, String value, long time) {
		this.name = EventNames.getName(event);
		this.oper = oper;
		this.value = value;
		this.time = time;
	}

	public abstract void fillJson(JSONObject jsonObject) throws JSONException;

	public JSONObject toJson() throws JSONException {
		JSONObject data = new JSONObject();
		data.put("name", this.name);
		data.put("oper", this.oper);
		// A null or empty value leaves the key out.
		if (!TextUtils.isEmpty(value)) {
			data.put("value", value);
		}
		data.put("time", time);
		// fillJson runs last, so a subclass can add keys or replace any written above.
		fillJson(data);

		return data;
	}
}
