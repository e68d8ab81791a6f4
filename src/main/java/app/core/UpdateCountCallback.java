/*
 * On success, unboxes the response as an int and posts an "update_count" MessageBean carrying
 * AppConstants.versionCode and that count, then sets AppConstants.phoneNumber to an empty string.
 * Failures are ignored.
 */
package app.core;

import app.constant.AppConstants;
import app.event.MessageBean;
import app.net.callback.ApiClient2;

import org.greenrobot.eventbus.EventBus;

public final class UpdateCountCallback implements ApiClient2.Callback {
    @Override
    public void onSuccess(Object response) {
        int unreadCount = (int) response;
        EventBus.getDefault().post(new MessageBean("update_count", AppConstants.versionCode, unreadCount));
        AppConstants.phoneNumber = "";
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {

    }
}
