/*
 * Wraps ShareSDK for image sharing and for WeChat or QQ authorization. shareViaPlatform and
 * shareWithResultTracking both configure a OnekeyShare with the bitmap and a share type that a
 * customize callback applies per platform. The tracking variant also writes the content id,
 * platform code and version into AppConstants and attaches ShareResultListener, which calls
 * reportShare after a completed share. The two authorize methods clear any stored login before
 * calling showUser, and report a missing client through the listener's onCancel.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.constant.AppConstants;
import app.net.callback.ApiClient2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class ShareHelper {

	/**
	 * 通过指定平台分享图片内容
	 */
	public static void shareViaPlatform(Context context, String platformName,
			int shareType, Bitmap shareBitmap) {
		OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		oks.setImageData(shareBitmap);
		oks.setSite("示例应用");
		oks.setDisappearShareToast(true);
		oks.setDialogMode(false);
		oks.setShareContentCustomizeCallback(new ShareTypeSetter(shareType));
		// An empty or null name leaves the platform unset on OnekeyShare.
		if (!TextUtils.isEmpty(platformName)) {
			oks.setPlatform(platformName);
		}
		oks.show(context);
		oks.setCallback(new ShareActionListener());
	}

	/**
	 * 微信登录授权
	 */
	public static void authorizeWechat(PlatformActionListener listener) {
		Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
		if (!wechat.isClientValid()) {
			ToastHelper.showToast(BaseApplication.getAppContext(), "请安装微信客户端");
			// onCancel gives the caller an outcome even though WeChat is not installed.
			listener.onCancel(wechat, 0);
			return;
		}
		JLog.d("是否安装了微信 ---- " + wechat.isClientValid());
		if (wechat.isAuthValid()) {
			// The stored authorization is removed so that showUser goes through authorization
			// again instead of reusing it.
			wechat.removeAccount(true);
		}
		wechat.setPlatformActionListener(listener);
		wechat.SSOSetting(false);
		// Results of showUser arrive at the listener set above, which is why it is set first.
		wechat.showUser(null);
	}

	/**
	 * 带结果跟踪的分享
	 */
	public static void shareWithResultTracking(Context context, int versionCode,
											   String shareContentId, String targetPlatform,
											   int sharePurpose, Bitmap shareImage) {
		OnekeyShare oks = new OnekeyShare();
		int shareTypeCode;
		// Example: Wechat.NAME gives code 1 and WechatMoments.NAME gives 2; any other platform,
		// including null, gives 3.
		if (Wechat.NAME.equals(targetPlatform)) {
			shareTypeCode = 1;
		} else if (WechatMoments.NAME.equals(targetPlatform)) {
			shareTypeCode = 2;
		} else {
			shareTypeCode = 3;
		}
		Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
		// The WeChat client check applies to every target. On failure the method returns after the
		// toast, with no callback and no report.
		if (!wechat.isClientValid()) {
			ToastHelper.showToast(BaseApplication.getAppContext(), "请安装微信客户端");
			return;
		}
		oks.disableSSOWhenAuthorize();
		oks.setImageData(shareImage);
		oks.setSite("示例应用");
		oks.setDisappearShareToast(true);
		oks.setDialogMode(false);
		oks.setShareContentCustomizeCallback(new ShareTypeCustomizer(sharePurpose));
		if (!TextUtils.isEmpty(targetPlatform)) {
			oks.setPlatform(targetPlatform);
		}
		// Records the content id, platform code and version in static AppConstants fields before
		// the share starts.
		AppConstants.phoneNumber = shareContentId;
		AppConstants.loginType = shareTypeCode;
		AppConstants.versionCode = versionCode;
		oks.show(context);
		// The listener keeps its own copies of the id and code, so reportShare receives the values
		// of this call.
		oks.setCallback(new ShareResultListener(shareContentId, shareTypeCode));
	}

	/**
	 * 上报分享记录
	 */
	public static void reportShare(String contentId, int platform) {
		// dynamicCode carries the content id and shareType carries the platform code as text, so 2
		// becomes "2".
		Map<String, String> params = new HashMap<>(16);
		params.put("dynamicCode", contentId);
		params.put("shareType", String.valueOf(platform));
		// The result of the report is ignored through EmptyRequestCallback.
		ApiClient2.getInstance().reportDynamicShare(params, new EmptyRequestCallback());
	}

	/**
	 * Same flow as authorizeWechat, applied to the QQ platform with its own install check and
	 * toast.
	 */
	public static void authorizeQq(PlatformActionListener listener) {
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		if (!qq.isClientValid()) {
			ToastHelper.showToast(BaseApplication.getAppContext(), "请安装qq客户端");
			listener.onCancel(qq, 0);
			return;
		}
		if (qq.isAuthValid()) {
			qq.removeAccount(true);
		}
		qq.setPlatformActionListener(listener);
		qq.SSOSetting(false);
		qq.showUser(null);
	}
}
