/*
 * Chooses which vendor push channel this device uses and routes push results back into the app.
 * One shared instance, held by an enum, carries the application field, which must be set before
 * getDeviceOs or isMainProcess runs because both read it. Vendor receivers call startMainActivity
 * to open MainActivity with a notification's URI, and dispatchRegId to publish a registration id.
 */
package com.welvavio.social.push;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.welvavio.social.MainActivity;
import com.welvavio.social.base.BaseApplication;
import com.vivo.push.PushClient;

import app.event.TitleBean;
import app.util.DeviceInfo;

import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushHelper {
	//应用上下文
	public Application application;

	/**
	 * The enum builds the single PushHelper when it is first loaded, so getInstance returns the
	 * same object everywhere.
	 */
	private enum Singleton {
		SINGLETON;

		public PushHelper mHelper = new PushHelper();

		public final PushHelper getHelper() {
			return mHelper;
		}
	}

	public static PushHelper getInstance() {
		return Singleton.SINGLETON.getHelper();
	}

	/**
	 * Checks run in order and the first match wins. A Xiaomi device outside the main process, or a
	 * Huawei device below either EMUI threshold, ends as OTHER.
	 */
	public DeviceOS getDeviceOs() {
		if (TextUtils.isEmpty(Build.MANUFACTURER)) {
			return DeviceOS.OTHER;
		}

		if ("XIAOMI".equalsIgnoreCase(Build.MANUFACTURER) && isMainProcess()) {
			return DeviceOS.XIAOMI;
		}

		if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && isEmuiSupported() && DeviceInfo.isEmuiAtLeast10()) {
			return DeviceOS.HUAWEI;
		}

		if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
			return DeviceOS.OPPO;
		}

		if("VIVO".equalsIgnoreCase(Build.MANUFACTURER) && PushClient.getInstance(application).isSupport()){
			return DeviceOS.VIVO;
		}

		return DeviceOS.OTHER;
	}

	/**
	 * 检查华为手机是否支持华为推送
	 * @return true 支持 false 不支持
	 */
	public final boolean isEmuiSupported() {
		int emuiApiLevel = 0;
		try {
			Class<?> cls = Class.forName("android.os.SystemProperties");
			Method getMethod = cls.getDeclaredMethod("get", String.class);
			// Any failure, such as a missing class or a value that does not parse, leaves the
			// level at 0.
			emuiApiLevel = Integer.parseInt((String) getMethod.invoke(cls, "ro.build.hw_emui_api_level"));
		} catch (Exception e) {

		}
		// For example, level 11 passes, while level 10 or a failed read returns false.
		return emuiApiLevel >= 11;
	}

	/**
	 * 判断是否在主进程
	 *
	 * @return true--在主进程中
	 */
	public final boolean isMainProcess() {
		// 用以标记额当前的进程是否为主进程
		ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
		String mainProcessName = application.getPackageName();
		int myPid = Process.myPid();
		Log.d("当前集合长度 ---- ",processInfos.isEmpty() + "");
		Log.d("当前集合长度 ---- ",new Gson().toJson(processInfos));
		for (RunningAppProcessInfo info : processInfos) {
			// The main process is the one named after the package, and its pid must match the
			// current process.
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				return true;
			}
		}

		return false;
	}

	public void startMainActivity(Context context,String uri) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.setData(Uri.parse(uri));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * 分发推送注册id
	 * @param regId 推送注册id
	 */
	public void dispatchRegId(String regId) {
		// Stored in a static field for later reads, then posted so that TitleBean subscribers on
		// the default EventBus receive it.
		BaseApplication.appTag = regId;
		EventBus.getDefault().post(new TitleBean(regId));
	}
}
