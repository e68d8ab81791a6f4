/*
 * Report item that adds no fields beyond the base name, oper, value and time.
 */
package com.netease.nrtc.reporter.item;

import org.json.JSONObject;

import org.json.JSONException;

public class BooleanReportItem extends ReportItem {

	public BooleanReportItem(int event, boolean oper) {
		super(event, oper);
	}

	@Override
	public void fillJson(JSONObject jsonObject) throws JSONException {

	}

}
