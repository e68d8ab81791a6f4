/*
 * Sends a deviceinfo event with the app key, SDK version, platform, compat id, Android API level,
 * manufacturer and model, with no file part, and it always commits. When checkResult sees a failed
 * upload and no timer exists yet, it posts the creation of a one-minute CountDownTimer through
 * ThreadUtil. That timer calls report again on each tick and at the end. dispose sets a flag that
 * stops those retries and cancels the timer.
 */
package com.netease.nrtc.reporter.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;

import com.netease.nrtc.base.http.HttpUtil;
import com.netease.nrtc.base.thread.ThreadUtil;
import com.netease.nrtc.compat.CompatIdProvider;
import com.netease.nrtc.engine.impl.EngineState;
import com.netease.nrtc.reporter.Reporter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;

import org.json.JSONObject;

import org.json.JSONException;

public class DeviceInfoReporter extends Reporter {

	/**
	 * Set inside the posted task; volatile so that checkResult and dispose see the assignment from
	 * whatever thread they run on.
	 */
	public volatile CountDownTimer retryTimer ;
	public volatile boolean disposed ;

	public DeviceInfoReporter(Context context) {
		super(context);
		disposed = false;
	}

	// Retries the report every 15 seconds for one minute
	private void startRetryTimer(){
		ThreadUtil.post(() -> {
			retryTimer = new CountDownTimer(60 * 1000, 15 * 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					reportIfActive();
				}

				@Override
				public void onFinish() {
					reportIfActive();
				}
			};
			retryTimer.start();
		});
	}

	/**
	 * Ticks that arrive after dispose are ignored, even before the timer has been cancelled.
	 */
	private void reportIfActive() {
		if (disposed) {
			return;
		}
		report();
	}

	@Override
	public void addPrivateFiled(JSONObject jsonObject) throws JSONException {
		JSONObject device = new JSONObject();
		device.put("app_key", EngineState.appKey);
		device.put("sdk_ver", "4.9.2");
		device.put("platform", "Android");
		device.put("compat_id", CompatIdProvider.getInstance(context).getCompatId());
		device.put("os_ver", String.valueOf(Build.VERSION.SDK_INT));
		device.put("manufacturer", Build.MANUFACTURER);
		device.put("model", Build.MODEL);
		jsonObject.put(eventName(), device);
	}

	@Override
	public void prepare() {

	}

	@Override
	public void addFilePart(PrintWriter writer, OutputStream os) throws IOException {

	}

	@Override
	public boolean checkResult(HttpUtil.Response result) {
		boolean b = (result != null && result.code == HttpURLConnection.HTTP_OK);
		// A null response or any status other than 200 counts as failure. The null check keeps
		// failures during the retries from starting another timer.
		if (!b && retryTimer == null){
			startRetryTimer();
		}
		return b;
	}

	@Override
	public void dispose() {
		disposed = true;
		if (retryTimer != null){
			retryTimer.cancel();
		}
	}

	@Override
	public boolean isCommit() {
		return true;
	}

	@Override
	public String eventName() {
		return "deviceinfo";
	}

	public static void reportDeviceInfo(){
		new DeviceInfoReporter(EngineState.context).report();
	}
}
