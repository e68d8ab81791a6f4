/*
 * Updates a home badge from the unread-message summary. A failure sets the default target at the
 * given position. On success, and only while the activity is alive, an empty or null list sets the
 * empty target. Otherwise each entry of type MTC_0000000007 posts a "dynamic_count" event and
 * updates the dynamic target.
 */
package app.core;

import com.welvavio.social.MainActivity;
import com.welvavio.social.message.model.MessageModel;

import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.util.BadgeUpdater;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class UnreadCountCallback implements ApiClient2.Callback {
    public final MainActivity activity;
    public final int position;

    public UnreadCountCallback(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        BadgeUpdater.updateBadge(position, MainActivity.getDefaultTarget(activity));
    }

    @Override
    public void onSuccess(Object response) {
        // Once the activity is finishing or destroyed, no event is posted and no badge is changed.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        List<MessageModel> list = (List<MessageModel>) response;
        if (list == null || list.isEmpty()) {
            BadgeUpdater.updateBadge(position, MainActivity.getEmptyTarget(activity));
        } else {
            for (MessageModel msgModel : list) {
                if ("MTC_0000000007".equals(msgModel.getMsgTypeCode())) {
                    EventBus.getDefault().post(new MessageBean("dynamic_count",
                            msgModel.getUnreadMsgCount()));
                    // The unread count is added to the position; for example, position 2 with 5
                    // unread passes 7 to updateBadge.
                    BadgeUpdater.updateBadge(position + msgModel.getUnreadMsgCount(),
                            MainActivity.getDynamicTarget(activity));
                }
            }
        }
    }
}
