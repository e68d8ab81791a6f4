/*
 * Handles the result of the unblock request started by RemoveBlackAction. On success it shows a
 * toast and saves a tip message in the P2P session with the unblocked account. It then clears that
 * session's unread count, removes the user from the activity's list and refreshes the list.
 * Finally it closes the dialog. On failure or exception it only shows a toast with the error code
 * or the exception message.
 */
package app.blacklist;

import android.view.View;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.im.view.BlackListActivity;

public class RemoveBlackCallback implements RequestCallback<Void> {

    public final RemoveBlackAction removeTask;

    public RemoveBlackCallback(RemoveBlackAction removeBlackAction) {
        removeTask = removeBlackAction;
    }

    @Override
    public void onSuccess(Void param) {
        ToastHelper.showToast(removeTask.activity, "移出黑名单成功");
        IMMessage message = MessageBuilder
                .createTipMessage(removeTask.info.getAccount(), SessionTypeEnum.P2P);
        message.setContent("您已取消拉黑对方，开始接收消息");
        // Because the tip is marked successful and saved locally, it appears in the conversation
        // history; it is never sent to the other account.
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        NIMClient.getService(MsgService.class)
                .clearUnreadCount(removeTask.info.getAccount(), SessionTypeEnum.P2P);
        // The removal depends on the list holding this UserInfo, matched by equals. When the list
        // becomes empty, the empty view replaces the recycler view, the same switch
        // BlackListCallback makes.
        BlackListActivity.getBlackUsers(removeTask.activity).remove(removeTask.info);
        BlackListActivity.getAdapter(removeTask.activity).notifyDataSetChanged();
        if (BlackListActivity.getBlackUsers(removeTask.activity).size() == 0) {
            removeTask.activity.recyclerView.setVisibility(View.GONE);
            removeTask.activity.constraintLayout.setVisibility(View.VISIBLE);
        }
        removeTask.dialog.dismiss();
    }

    @Override
    public void onFailed(int code) {
        // The dialog stays open on failure, so the user can confirm again or cancel.
        ToastHelper.showToast(removeTask.activity, "移出黑名单失败，错误码：" + code);
    }

    @Override
    public void onException(Throwable exception) {
        ToastHelper.showToast(removeTask.activity, "移出黑名单失败：" + exception.getMessage());
    }
}
