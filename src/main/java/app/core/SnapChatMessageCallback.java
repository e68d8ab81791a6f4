/*
 * Marks a burn-after-reading message as read locally. From the query result, the first message's
 * SnapChatAttachment gets size -1 and an empty path, and the change is saved through
 * MsgService.updateIMMessageStatus. An empty list does nothing, and so do failures and exceptions.
 */
package app.core;

import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import android.app.Activity;

import java.util.List;

/**
 * 阅后即焚消息在本地标记为已读
 *
 */
public class SnapChatMessageCallback implements RequestCallback<List<IMMessage>> {
    public final Activity activity;

    public SnapChatMessageCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<IMMessage> list_message) {
        if (list_message.size() > 0) {
            //更新一下本地，表示已读。
            IMMessage snapMessage = list_message.get(0);
            ((SnapChatAttachment) snapMessage.getAttachment()).setSize(-1);
            ((SnapChatAttachment) snapMessage.getAttachment()).setPath("");
            NIMClient.getService(MsgService.class).updateIMMessageStatus(snapMessage);
        }
    }

    @Override
    public void onFailed(int i) {

    }

    @Override
    public void onException(Throwable throwable) {

    }
}
