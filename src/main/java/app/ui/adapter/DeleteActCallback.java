/*
 * Handles the reply to deleteActivity: a success shows a toast on the adapter's activity, and a
 * failure is ignored.
 */
package app.ui.adapter;

import com.netease.nim.uikit.common.ToastHelper;

import app.net.callback.ApiClient2;

public class DeleteActCallback implements ApiClient2.Callback {
    public final DatingCardAdapter adapter;

    public DeleteActCallback(DatingCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data) {
        ToastHelper.showToast(adapter.activity, "活动已删除！");
    }

    @Override
    public void onFail(String errCode, String errStr) {

    }
}
