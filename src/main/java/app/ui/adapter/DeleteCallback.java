package app.ui.adapter;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;

import app.net.callback.ApiClient2;

public class DeleteCallback implements ApiClient2.Callback
{
    public final MilkAboutMeAdapter adapter;
    public final int position;

    public DeleteCallback(MilkAboutMeAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object result)
    {
        ToastHelper.showToast(MilkAboutMeAdapter.getContextOf(adapter), "活动已删除！");
        // The position is the index captured when the delete was requested, so it must still point
        // at the same item in the adapter's list.
        MilkAboutMeAdapter.getDataOf(adapter).remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String code, String message)
    {

    }
}
