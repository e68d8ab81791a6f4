/*
 * Builds and sends two kinds of custom notification through the IM SDK's message service. Each
 * method wraps its payload in a JSON object with a numeric type (6 for a match, 5 for a gift) and
 * a data field. Each marks the notification for delivery to offline receivers, turns on push and
 * unread counting, attaches a fixed push payload and sends it without a callback. The match
 * variant fills its data from the sender's cached profile plus the match's talk content, while the
 * gift variant sends the given bean as it is.
 */
package app.im;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.welvavio.social.home.model.MatchObject;
import com.welvavio.social.home.model.MilkGiftCmdBean;
import com.welvavio.social.home.model.TalkInfoModel;

import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * 其他类型的通知
 */
public class NimMessages {


    public static void sendMatchNotification(String sessionId, SessionTypeEnum sessionType,MatchObject matchObject) {

        CustomNotification notification = new CustomNotification();
        notification.setSessionId(sessionId);
        notification.setSessionType(sessionType);

        // 构建自定义通知内容
        TalkInfoModel talkInfoModel = new TalkInfoModel();
        // Profile values come from UserPrefs with empty-string defaults, so a missing value is
        // sent as an empty string rather than omitted. imAccount is the key that
        // LoginResultCallback writes after a successful IM login.
        talkInfoModel.headPic = UserPrefs.peekInstance().getString2(PrefKeys.HEAD_PIC,"");
        talkInfoModel.imId = UserPrefs.peekInstance().getString2("imAccount","");
        talkInfoModel.nickName = UserPrefs.peekInstance().getString2(PrefKeys.NICK_NAME,"");
        talkInfoModel.talkContent = matchObject.talkContent;
        JSONObject json = new JSONObject();
        // The type number is what separates the two notification kinds this class sends, so the
        // values in the two methods must stay distinct.
        json.put("type", 6);
        JSONObject data = new JSONObject();
        // The model object is stored as it is, and fastjson turns it into JSON only when toString
        // runs, so its fields become the keys under data.
        json.put("data", talkInfoModel);
        notification.setContent(json.toString());

        // 接收者不在线时，上线后也能收到该通知
        notification.setSendToOnlineUserOnly(false);

        // setup config
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = true;
        config.enableUnreadCount = true;
        notification.setConfig(config);

        // Push text is set only for the match notification; the gift method sets none.
        notification.setApnsText("奶茶匹配");

        // 额外数据
        Map<String, Object> pushPayload = new HashMap<>();
        // The push payload is the same fixed map in both methods and carries nothing about this
        // match.
        pushPayload.put("key1", "payload 1");
        pushPayload.put("key2", 2015);
        notification.setPushPayload(pushPayload);

        // No callback is attached to the returned future, so a failed send is not reported to the
        // caller.
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }



    /**
     * Follows the same steps as the match method, but with type 5, the caller's bean as data and
     * no push text.
     */
    public static void sendMilkGiftNotification(String sessionId, SessionTypeEnum sessionType,MilkGiftCmdBean talkInfoModel) {

        CustomNotification notification = new CustomNotification();
        notification.setSessionId(sessionId);
        notification.setSessionType(sessionType);

        // 构建自定义通知内容
        JSONObject json = new JSONObject();
        json.put("type", 5);
        json.put("data", talkInfoModel);
        notification.setContent(json.toString());

        // 接收者不在线时，上线后也能收到该通知
        notification.setSendToOnlineUserOnly(false);

        // setup config
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = true;
        config.enableUnreadCount = true;
        notification.setConfig(config);

        // 额外数据
        Map<String, Object> pushPayload = new HashMap<>();
        pushPayload.put("key1", "payload 1");
        pushPayload.put("key2", 2015);
        notification.setPushPayload(pushPayload);

        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

}
