/*
 * Handles avatar taps in chat sessions. A tap in a team session, or on the avatar of an outgoing
 * message, does nothing. A tap on an incoming one-to-one message opens NewUserInfoActivity for the
 * message's session id. Long clicks and ack clicks are ignored.
 */
package app.im.session;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.home.NewUserInfoActivity;

public final class SessionEventHandler implements SessionEventListener {

    @Override
    public void onAvatarClicked(Context context, IMMessage message) {
        // Checked first, so team messages never open a profile, even incoming ones.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            return;
        }
        if (message.getDirect() == MsgDirectionEnum.In) {
            Intent intent = new Intent(context, NewUserInfoActivity.class);
            intent.putExtra("user_id_key", message.getSessionId());
            context.startActivity(intent);
        }
    }

    @Override
    public void onAvatarLongClicked(Context context, IMMessage message) {
    }

    @Override
    public void onAckMsgClicked(Context context, IMMessage message) {
    }
}
