package app.square.listener;

import android.view.View;

import com.welvavio.social.message.model.MessageModel;
import com.welvavio.social.square.SquareFragment;

import java.util.List;

import app.event.MessageBean;
import app.net.callback.ApiClient2;
import org.greenrobot.eventbus.EventBus;

public class SquareMessageListCallback implements ApiClient2.Callback {
    public final SquareFragment fragment;

    public SquareMessageListCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Skips all UI work once the host activity is gone or finishing, or the fragment is
        // detached.
        if (fragment.getActivity() == null || fragment.getActivity().isDestroyed() || fragment.getActivity().isFinishing() || fragment.isDetached())
            return;
        List<MessageModel> messageList = (List<MessageModel>) data;
        // A null or empty list leaves the badge as it was.
        if (messageList == null || messageList.isEmpty()) return;
        // Every entry writes the same badge, so the last entry decides; a later entry of another
        // type hides it.
        for (MessageModel message : messageList) {
            if ("MTC_0000000007".equals(message.getMsgTypeCode())) {
                // A count of 0 hides the badge, but the count is still posted on the event bus.
                fragment.msg_notice_tv.setVisibility(message.getUnreadMsgCount() > 0 ? View.VISIBLE : View.GONE);
                fragment.msg_notice_tv.setText(String.valueOf(message.getUnreadMsgCount()));
                EventBus.getDefault().post(new MessageBean("dynamic_count", message.getUnreadMsgCount()));
            } else {
                fragment.msg_notice_tv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail(String errorKey, String errorMsg) {

    }
}
