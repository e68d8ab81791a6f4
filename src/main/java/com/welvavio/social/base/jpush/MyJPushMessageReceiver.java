/*
 * Receives JPush callbacks and turns them into app actions. When a notification is opened, its
 * extras string is matched for keywords; failing that, it is parsed as JSON whose uri field picks
 * a screen: a web page, a one-to-one chat, the main screen, an activity notice list or the splash
 * screen. When a notification arrives carrying a talkMatchUser uri, its data field is decoded into
 * a TalkInfoModel and posted on EventBus. Registration ids go to PushHelper, and tag, tag-check
 * and mobile-number results go to PushOperatorTask before the base class sees them; other
 * callbacks only log.
 */
package com.welvavio.social.base.jpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.MainActivity;
import com.welvavio.social.home.model.TalkInfoModel;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.login.SplashActivity;
import com.welvavio.social.personal.GoddessVerifyActivity;
import com.welvavio.social.push.PushHelper;
import com.welvavio.social.square.ActNoticeActivity;
import com.welvavio.social.square.DynamicNoticeActivity;

import app.common.core.base.task.PushOperatorTask;
import app.event.TalkInfoHolder;
import app.util.Logger;
import app.util.StringUtils;
import app.util.UrlUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.error(TAG, "[onMessage] " + customMessage);
        handleCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Logger.error(TAG, "[onNotifyMessageOpened] " + notificationMessage);

        try {
            //打开自定义的Activity
            String extras = notificationMessage.notificationExtras;
            Logger.error(TAG, "[onNotifyMessageOpened] extras " + extras);
            if (StringUtils.isNotBlank(extras)) {
                // The keyword tests run on the raw extras text before any JSON parsing, so a match
                // anywhere in the string, in a key or a value, wins over the uri routing below.
                if (extras.contains("goToGod")){
                   //去认证女神
                    GoddessVerifyActivity.start(context);
                }else if (extras.contains("goDynamicNotification")){
                    //点击推送消息进入动态未读消息界面
                    DynamicNoticeActivity.start(context);
                }else {
                    JsonParser parser = new JsonParser();
                    // This throws if extras is not a JSON object, and the next line throws if uri
                    // is missing. Both land in the catch at the end, which opens the splash
                    // screen.
                    JsonObject object = parser.parse(extras).getAsJsonObject();
                    String data = object.get("uri").getAsString();
                    Logger.error(TAG, "[onNotifyMessageOpened] data " + data);
                    // The uri tests run in order and by substring, so a uri containing both
                    // createWebView and startChat is routed as a web page.
                    if (data.contains("createWebView")) {
                        // When no URL can be extracted, this falls back to fixUrlParam on the
                        // whole uri.
                        String url = UrlUtils.extractUrl(data);
                        if (TextUtils.isEmpty(url)) {
                            url = UrlUtils.fixUrlParam(data);
                        }
                        JLog.d("\u5934\u50cf\u5ba1\u6838\u63a8\u9001 ----- " + url);
                        X5WebActivity.startWithFlags(context, url, true);
                    } else if (data.contains("startChat")) {
                        String replacement = "";
                        // 定义正则表达式，匹配所有非数字字符
                        String regex = "[^0-9]";

                        // Only the text between the first and second opening brace is used, and
                        // every non-digit is stripped from it: a uri ending in {"uid":"12345"}
                        // yields 12345 as the chat account. Without any brace the branch does
                        // nothing.
                        String[] parts = data.split("\\{");
                        if (parts.length > 1) {
                            String str = parts[1];

                            JLog.d("\u63a8\u9001\u89e3\u6790\u6570\u636e --- " + str);

                            // 创建Pattern对象
                            Pattern pattern = Pattern.compile(regex);

                            // 创建Matcher对象
                            Matcher matcher = pattern.matcher(str);

                            // 使用replaceAll方法替换匹配到的非数字字符
                            String result = matcher.replaceAll(replacement);

                            result = result.trim();
                            JLog.d("\u63a8\u9001\u89e3\u6790\u6570\u636e --- " + result);

                            // A segment with no digits reaches here as an empty string.
                            NimUIKit.startP2PSession(context, result);
                        }
                    } else if (data.contains("gobackToRootViewController") || data.contains("goMine") || data.contains("goMsg")) {
                        Intent intent = new Intent(context, MainActivity.class);
                        Uri uri = Uri.parse(data);
                        // FLAG_ACTIVITY_NEW_TASK is needed because a broadcast receiver's context
                        // is not an Activity. The full uri is attached as the intent data.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(uri);
                        context.startActivity(intent);
                    } else if (data.contains("gotoActivityNotification")) {
                        Intent intent = new Intent(context, ActNoticeActivity.class); //gotoActivityNotification
                        Uri uri = Uri.parse(data);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(uri);
                        context.startActivity(intent);
                    } else {
                        // Any other uri opens the splash screen.
                        Intent i = new Intent(context, SplashActivity.class);
                        context.startActivity(i);
                    }
                }

            } else {
                Intent i = new Intent(context, SplashActivity.class);
                context.startActivity(i);
            }
        } catch (Throwable throwable) {
            // Any failure in the routing above, including JSON errors and a failed activity start,
            // ends here and falls back to the splash screen.
            throwable.printStackTrace();
            JLog.d("\u63a8\u9001\u89e3\u6790\u6570\u636e --- " + throwable.getMessage());
            launchSplash(context, notificationMessage);
        }
    }

    public final void launchSplash(Context context, NotificationMessage notificationMessage) {
        final Intent intent = new Intent(context, SplashActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // CLEAR_TOP removes activities above an existing splash instance in its task, and NEW_TASK
        // lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public final void handleCustomMessage(Context context, CustomMessage customMessage) {
        String message = customMessage.message;
        String extras = customMessage.extra;
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.error(TAG, "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u4e86\u901a\u77e5\u680f\u6309\u94ae");
        // A missing extra yields null and returns early. Only my_extra1 to my_extra3 are told
        // apart, and each case only logs.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        // 开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Logger.debug(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Logger.error(TAG, "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u4e00");
        } else if (nActionExtra.equals("my_extra2")) {
            Logger.error(TAG, "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u4e8c");
        } else if (nActionExtra.equals("my_extra3")) {
            Logger.error(TAG, "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u4e09");
        } else {
            Logger.error(TAG, "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u672a\u5b9a\u4e49");
        }
    }


    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.error(TAG, "[onRegister] " + registrationId);
        String regId = registrationId;
        // The callback's id can be empty, in which case the id is read from JPushInterface before
        // being handed on.
        if (TextUtils.isEmpty(regId)){
            regId = JPushInterface.getRegistrationID(context);
        }

        PushHelper.getInstance().dispatchRegId(regId);
    }


    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The app handler sees the result before the base class implementation does.
        PushOperatorTask.getInstance().handleTagResult(context, jPushMessage);
        super.onTagOperatorResult(context,jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage){
        PushOperatorTask.getInstance().handleCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context,jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context,jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorTask.getInstance().handleMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context,jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.error(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        String extras = notificationMessage.notificationExtras;
        // Extras that are not a JSON object, or that lack "uri", throw here; the catch below
        // logs this and the callback returns normally.
        try {
        if (StringUtils.isNotBlank(extras)) {
            JsonParser parser = new JsonParser();
            JsonObject object = parser.parse(extras).getAsJsonObject();
            String data = object.get("uri").getAsString();
            Logger.error(TAG, "[onNotifyMessageOpened] data " + data);
            // Arrivals with other uris are only logged; only talkMatchUser builds and posts a
            // TalkInfoHolder.
            if (data.contains("talkMatchUser")){
                TalkInfoHolder holder = new TalkInfoHolder();
                TalkInfoModel talk = new TalkInfoModel();
                // data is expected to be a JSON string that holds JSON text. For the value
                // "{\"id\":7}", toString returns the quoted, escaped form, the substring drops the
                // outer quotes and replaceAll deletes every backslash, leaving {"id":7} for Gson.
                // Backslashes inside values are deleted as well.
                String dd = object.get("data").toString();
                String tt5 = dd.substring(1,dd.length()-1);
                String dd1 = tt5.replaceAll("\\\\","");
                talk = new Gson().fromJson(dd1, TalkInfoModel.class);
                holder.setTalkInfo(talk);
                EventBus.getDefault().post(holder);
            }
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Logger.error(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.error(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.error(TAG, "[onConnected] " + isConnected);
    }
}
