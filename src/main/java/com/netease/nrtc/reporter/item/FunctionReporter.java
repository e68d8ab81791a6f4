/*
 * Sends a batch of ReportItem entries as one function event. The event is a JSON array holding
 * each item's toJson output in list order, with no file part and no preparation or cleanup work.
 */
package com.netease.nrtc.reporter.item;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

import com.netease.nrtc.engine.impl.EngineState;
import com.netease.nrtc.reporter.Reporter;

import org.json.JSONArray;
import org.json.JSONObject;

import org.json.JSONException;

public class FunctionReporter extends Reporter {

    public ArrayList<ReportItem> items;

    public FunctionReporter(ArrayList<ReportItem> items) {
        super(EngineState.context);
        this.items = items;
    }

    @Override
    public void prepare() {

    }

    @Override
    public void addPrivateFiled(JSONObject jsonObject) throws JSONException {
        JSONArray result = new JSONArray();

        // items must be non-null here. isCommit returns false for a null list, while an empty list
        // still commits and yields an empty array.
        for(ReportItem item: items) {
            result.put(item.toJson());
        }
        jsonObject.put(eventName(), result);
    }

    @Override
    public void addFilePart(PrintWriter writer, OutputStream os) throws IOException {

    }

    @Override
    public boolean isCommit() {
        return (items != null);
    }

    @Override
    public void dispose() throws Exception {

    }

    @Override
    public String eventName() {
        return "function";
    }
}
