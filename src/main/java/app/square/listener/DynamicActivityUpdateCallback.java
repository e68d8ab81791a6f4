/*
 * After a successful update request, posts an "update_notice" MessageBean on the default event
 * bus; failures are ignored.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicActivity;

import app.net.callback.ApiClient2;
import app.event.MessageBean;
import org.greenrobot.eventbus.EventBus;

public class DynamicActivityUpdateCallback implements ApiClient2.Callback {
    public final DynamicActivity activity;

    public DynamicActivityUpdateCallback(DynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // Any subscriber to MessageBean on the default bus receives this notice.
        EventBus.getDefault().post(new MessageBean("update_notice"));
    }

    @Override
    public void onFail(String errorKey, String errorMsg) {

    }
}
