package app.im.session;

import com.netease.nim.uikit.api.model.session.MsgForwardFilter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The app's own message kinds (gifts, burn-after-reading pictures, matches: custom attachments)
 * can't be forwarded.
 */
public final class ForwardIgnoreFilter implements MsgForwardFilter {

    @Override
    public boolean shouldIgnore(IMMessage message) {
        return message.getMsgType() == MsgTypeEnum.custom;
    }
}
