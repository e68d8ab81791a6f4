/*
 * Callback for a delete request made from MilkAboutMeAdapter; on success it shows a toast, drops
 * the item from the adapter's data and refreshes the list.
 */
package app.ui.adapter;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;

import app.net.callback.ApiClient2;

public class DeleteCallback implements ApiClient2.Callback
{
    public final MilkAboutMeAdapter adapter;
    public final int position;
    private final Object item;

    public DeleteCallback(MilkAboutMeAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
        // The item is read from the list at construction, so the position must be valid then or
        // get throws. Removing that object later avoids deleting the wrong row if indices shift
        // before the reply.
        this.item = MilkAboutMeAdapter.getDataOf(adapter).get(position);
    }

    @Override
    public void onSuccess(Object result)
    {
        ToastHelper.showToast(MilkAboutMeAdapter.getContextOf(adapter), "活动已删除！");
        // Removes the item captured when the delete was requested.
        MilkAboutMeAdapter.getDataOf(adapter).remove(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String code, String message)
    {

    }
}
