/*
 * Sends one login event holding the fields of a LoginParams object, plus the time and network type
 * taken when the JSON is built. It has no file part, prepare and dispose do nothing, and isCommit
 * depends only on params being set.
 */
package com.netease.nrtc.reporter.login;

import android.content.Context;

import com.netease.nrtc.reporter.Reporter;
import com.netease.nrtc.utility.network.NetworkUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.json.JSONObject;

import org.json.JSONException;

public class LoginReporter extends Reporter {

    public LoginParams params;

    public LoginReporter(Context context, LoginParams params) {
        super(context);
        this.params = params;
    }

    @Override
    public void prepare() {

    }

    @Override
    public void addPrivateFiled(JSONObject jsonObject) throws JSONException {
        JSONObject loginRecord = new JSONObject();
        loginRecord.put("uid", params.getUid());
        loginRecord.put("cid", params.getCid());
        // The boolean meeting mode is sent as 1 or 0.
        loginRecord.put("meeting_mode", params.isMeetingMode() ? 1 : 0);
        loginRecord.put("a_record", params.getAudioRecord());
        loginRecord.put("v_record", params.getVideoRecord());
        loginRecord.put("record_type", params.getRecordType());
        loginRecord.put("host_speaker", params.getHostSpeaker());
        loginRecord.put("server_ip", params.getServerIp());
        loginRecord.put("qos_algorithm", params.getQosAlgorithm());
        loginRecord.put("result", params.getResult());
        // time and network reflect the moment the JSON is built, not when params were filled.
        loginRecord.put("time", System.currentTimeMillis());
        loginRecord.put("network", NetworkUtil.getNetworkType(context));
        jsonObject.put(eventName(), loginRecord);
    }

    @Override
    public void addFilePart(PrintWriter writer, OutputStream os) throws IOException {

    }

    @Override
    public boolean isCommit() {
        // addPrivateFiled reads params directly, so it needs params to be non-null.
        return (params != null);
    }

    @Override
    public void dispose() {

    }

    @Override
    public String eventName() {
        return "login";
    }
}
