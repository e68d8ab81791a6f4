/*
 * Handles the result of one greeting sent by RecommendNextDialog, whose phrases list holds the
 * selected IM account ids. On success it posts the message on the EventBus, drops the id just
 * served and sends the same input text to the next id, so the list is walked one send at a time.
 * Once the list is empty the dialog closes and ScoreBean code 1 is posted. A failure only shows a
 * toast and ends the chain, leaving the failed id at the head of the list.
 */
package app.dialog;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.event.ImMessageHolder;
import app.event.ScoreBean;
import app.util.ActivityUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MessageSendCallback implements RequestCallback<Void> {
    public final RecommendNextDialog dialog;
    public final IMMessage message;

    public MessageSendCallback(RecommendNextDialog dialog, IMMessage message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        ToastUtils.showToast("已成功发出打招呼信息");
        ActivityUtils.hideKeyboard(dialog.context, dialog.inputView);
        EventBus.getDefault().post(new ImMessageHolder(message));
        // send the same text to the next selected account until none is left
        if (dialog.phrases != null && dialog.phrases.size() > 0) {
            // Index 0 is the id this message went to, because both senders address phrases.get(0).
            dialog.phrases.remove(0);
            if (dialog.phrases.size() > 0) {
                dialog.sendMessage(MessageBuilder.createTextMessage(dialog.phrases.get(0),
                        SessionTypeEnum.P2P,
                        dialog.inputView.getText().toString()));
                return;
            }
        }
        dialog.dismiss();
        EventBus.getDefault().post(new ScoreBean(1));
    }

    @Override
    public void onFailed(int code) {
        ToastUtils.showToast("打招呼信息发送失败");
    }

    @Override
    public void onException(Throwable exception) {
        ToastUtils.showToast("打招呼信息发送失败");
    }
}
