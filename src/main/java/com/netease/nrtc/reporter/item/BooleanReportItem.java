package com.netease.nrtc.reporter.item;

import ext.json.JsonObject2;

import org.json.JSONException;

/**
 * Holds only the common fields, with the flag carried in oper as "1" or "0".
 */
public class BooleanReportItem extends ReportItem {

	public BooleanReportItem(int event, boolean oper) {
		super(event, oper);
	}

	@Override
	public void fillJson(JsonObject2 jsonObject) throws JSONException {

	}

}
