/*
 * Converts custom attachments to and from message JSON text, using two layouts. For the listed
 * types, packData adds "type" beside the "data" key the subclass already wrote; all other types
 * are wrapped as {"type":N,"data":...}. parse reads "type" and the "data" object, picks a class by
 * type and lets it fill itself through fromJson. Two dating events also post an EventBus notice.
 * Both layouts keep the payload under "data", so one reader serves both.
 */
package com.netease.nim.uikit.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import app.event.MessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义消息附件解析器
 */
public final class CustomMsgAttachmentParser implements MsgAttachmentParser {

    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";

    /**
     * @param type 类型
     * @param data json格式附件，当附件为空时
     * @return 返回空仍旧包含type节点数据
     */
    public static String packData(int type, JSONObject data) {
        // These subclasses already nest their model under "data", so "type" is put into that same
        // caller-owned object. For example, MSG_GIFT (3) becomes {"data":{...},"type":3}.
        if(type == CustomMsgType.MSG_GIFT || type == CustomMsgType.DATING_EVENT_SUCCESS
                || type == CustomMsgType.DATING_EVENT_PARTAKE_SUCCESS || type == CustomMsgType.DATING_EVENT_REMIND_VIEW_PICTURE
                || type == CustomMsgType.DATING_EVENT_INVITATION
                || type == CustomMsgType.ZHAO_HU_GIFT || type == CustomMsgType.MSG_MATCH || type == CustomMsgType.MSG_PRIVATE_GIFT || type == CustomMsgType.MSG_FATE)
        {
            data.put(KEY_TYPE, type);
            return data.toJSONString();
        }else
        {
            // Other types, such as SNAP_MSG (2), get a fresh wrapper. When data is null, only
            // {"type":N} is written.
            JSONObject object = new JSONObject();
            object.put(KEY_TYPE, type);
            if(data != null) {
                object.put(KEY_DATA, data);
            }
            return object.toJSONString();
        }
    }

    /**
     * 解析自定义消息
     *
     * @param content 消息附件
     * @return parsedAttachment 消息附件解析结果
     */
    @Override
    public MsgAttachment parse(String content) {
        JLog.e("自定义消息:" + content);

        com.alibaba.fastjson.JSONObject object = JSON.parseObject(content);
        int type = object.getInteger(KEY_TYPE);
        // For the flat layout, this is the model object that the subclass nested under "data".
        JSONObject data = object.getJSONObject(KEY_DATA);

        JLog.d("type->" + type);

        CustomMsgAttachment attachment = null;

        // Each case builds its class with the default constructor, which fixes the type code, and
        // then fromJson fills the model.
        switch (type) {
            case CustomMsgType.SNAP_MSG:
                // Returns early, because this FileAttachment subclass loads its own fields from
                // data instead of going through fromJson.
                return new SnapChatAttachment(data);
            case CustomMsgType.DATING_EVENT_INVITATION:
                // 邀请活动
                attachment = new TeamJoinActAttachment();
                attachment.fromJson(data);
                // Posted each time an invitation is parsed, after the attachment has been filled.
                EventBus.getDefault().post(new MessageBean("refresh_message"));
                JLog.d("刷新礼物状态 -------------------------");

                break;
            case CustomMsgType.MSG_PRIVATE_GIFT:
                // 送礼
                attachment = new PrivateGiftAttachment();
                attachment.fromJson(data);
                break;
            // Both reminder codes share one class whose constructor fixes type 23, so a message
            // parsed from type 22 reports 23.
            case CustomMsgType.DATING_EVENT_REMIND_INVITATION:
            case CustomMsgType.DATING_EVENT_REMIND_VIEW_PICTURE:
                // 邀请，看图提醒
                attachment = new TeamLookPicAttachment();
                attachment.fromJson(data);
                break;
            case CustomMsgType.MSG_MATCH:
                // 匹配度
                attachment = new MatchMsgAttachment();
                attachment.fromJson(data);
                break;
            case CustomMsgType.DATING_EVENT_PARTAKE_SUCCESS:
                // 参与活动成功
                attachment = new CreateTeamAttachment();
                attachment.fromJson(data);
                break;
            case CustomMsgType.MSG_FATE:
                // 相遇推荐
                attachment = new FateRecommendAttachment();
                attachment.fromJson(data);
                break;
            case CustomMsgType.DATING_EVENT_SUCCESS:
                // 约会成功
                attachment = new TeamDateSuccessAttachment();
                attachment.fromJson(data);
                EventBus.getDefault().post(new MessageBean("success_date"));
                break;
            case CustomMsgType.MSG_POINT_TO:
                // 定向推送,暂不用处理
                attachment = null;
                break;
            case CustomMsgType.MSG_GIFT:
                // 礼物
                attachment = new GiftMsgAttachment();
                attachment.fromJson(data);
                break;
            case CustomMsgType.ZHAO_HU_GIFT:
                // 招呼
                attachment = new GiftZhaoAttachment();
                attachment.fromJson(data);
                break;
            // Unknown types return null.
            default:
                break;
        }

        return attachment;
    }
}
