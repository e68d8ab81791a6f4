// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.MessageBuilder): makes the messages
// the app sends or stores, from the signed-in account of the in-process replacement.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.File;

/**
 * Builds every message the same way: create stamps the signed-in account of the in-process IM and
 * the current time, and each builder then fills in the content and attachment. File messages
 * record only the path and length.
 */
public class MessageBuilder {

    private static IMMessageImpl create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        IMMessageImpl message = new IMMessageImpl();
        message.sessionId = sessionId;
        message.sessionType = sessionType;
        message.msgType = type;
        message.fromAccount = InProcessIm.get().getAccount();
        message.time = System.currentTimeMillis();
        return message;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessageImpl message = create(sessionId, sessionType, MsgTypeEnum.text);
        message.content = text;
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        return createFileMessage(sessionId, sessionType, MsgTypeEnum.image, new ImageAttachment(), file, "[图片]");
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        return createFileMessage(sessionId, sessionType, MsgTypeEnum.video, new VideoAttachment(), file, "[视频]");
    }

    private static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type,
                                               FileAttachment attachment, File file, String content) {
        IMMessageImpl message = create(sessionId, sessionType, type);
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        message.attachment = attachment;
        message.content = content;
        return message;
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude,
                                                  double longitude, String address) {
        IMMessageImpl message = create(sessionId, sessionType, MsgTypeEnum.location);
        LocationAttachment attachment = new LocationAttachment();
        attachment.setLatitude(latitude);
        attachment.setLongitude(longitude);
        attachment.setAddress(address);
        message.attachment = attachment;
        message.content = "[位置]";
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return create(sessionId, sessionType, MsgTypeEnum.tip);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, content, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        IMMessageImpl message = create(sessionId, sessionType, MsgTypeEnum.custom);
        message.content = content;
        message.attachment = attachment;
        message.config = config;
        return message;
    }

    /** An anchor for history queries: time 0 means "from the newest message". */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl message = create(sessionId, sessionType, MsgTypeEnum.text);
        message.time = time;
        return message;
    }

    /**
     * Only robotAccount, text and content are used here; type, target and params are ignored. In
     * the NetEase SDK these three go into the robot attachment.
     */
    public static IMMessage createRobotMessage(String sessionId, SessionTypeEnum sessionType, String robotAccount,
                                               String text, String type, String content, String target,
                                               String params) {
        IMMessageImpl message = create(sessionId, sessionType, MsgTypeEnum.robot);
        message.content = text;
        message.attachment = new RobotAttachment(robotAccount, content);
        return message;
    }
}
