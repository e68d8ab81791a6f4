/*
 * Revoke filter that returns true for a custom message whose attachment JSON has type 3, and for
 * an attachment-less message whose session id equals the logged-in account; every other message
 * returns false.
 */
package app.im.session;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.core.ImContext;

public final class RevokeIgnoreFilter implements MsgRevokeFilter {

    @Override
    public boolean shouldIgnore(IMMessage message) {
        if (message.getAttachment() != null) {
            return message.getMsgType() == MsgTypeEnum.custom && JSON.parseObject(message.getAttachment().toJson(false)).getInteger("type") == 3;
        } else {
            return ImContext.getAccount() != null && ImContext.getAccount().equals(message.getSessionId());
        }
    }
}
