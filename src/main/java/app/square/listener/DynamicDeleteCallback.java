/*
 * Completes deletion of a whole post on DynamicDetailActivity. It broadcasts the deleted dynamic
 * id on EventBus, shows a confirmation toast and closes the activity.
 */
package app.square.listener;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.square.DynamicDetailActivity;

import app.event.MessageBean;
import app.net.callback.ApiClient2;
import org.greenrobot.eventbus.EventBus;

public class DynamicDeleteCallback implements ApiClient2.Callback {
    private final DynamicDetailActivity activity;

    public DynamicDeleteCallback(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The event is posted before finish, with no check for an id of -1.
        EventBus.getDefault().post(new MessageBean("delete_dynamic", DynamicDetailActivity.getDynamicId(activity)));
        ToastHelper.showToast(DynamicDetailActivity.getDeleteToastContext(activity), "动态已删除！");
        activity.finish();
    }

    /**
     * On failure the activity stays open and nothing is shown here.
     */
    @Override
    public void onFail(String code, String message) {

    }
}
