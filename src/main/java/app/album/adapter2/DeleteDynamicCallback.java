package app.album.adapter2;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.square.adapter.DynamicAdapter;

import app.net.callback.ApiClient2;

/** 删除动态的接口回调 */
public class DeleteDynamicCallback implements ApiClient2.Callback {
    public final DynamicAdapter adapter;
    public final int position;
    private final Object item;

    public DeleteDynamicCallback(DynamicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.item = DynamicAdapter.dataOf(adapter).get(position);
    }

    @Override
    public void onSuccess(Object result) {
        ToastHelper.showToast(DynamicAdapter.contextOf(adapter), "动态已删除！");
        // Removes the item captured when the request was made. notifyDataSetChanged then
        // redraws every row, not only the removed one.
        DynamicAdapter.dataOf(adapter).remove(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String code, String msg) {
    }
}
