/*
 * Fills the pop's card pager when the activity detail reply arrives, and closes the loading dialog
 * on every path. On success it replaces the pop's date list, builds a new adapter over it,
 * announces the first entry on EventBus, then moves to the page the pop records and redraws the
 * dots.
 */
package app.common.ui;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.dialog.MilkInfoPop;

import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.ui.adapter.DatingCardAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MilkInfoSuccessCallback implements ApiClient2.Callback
{
    public final MilkInfoPop pop;

    public MilkInfoSuccessCallback(MilkInfoPop milkInfoPop)
    {
        pop = milkInfoPop;
    }

    @Override
    public void onSuccess(Object data)
    {
        JLog.d("获取活动详情 ----- " + new Gson().toJson(data));
        // A pop closed before the reply came back gets no data; only the loading dialog is closed.
        if (!pop.isShowing()) {
            pop.loadingDialog.dismiss();
            return;
        }
        // Clearing empties the old list object before the reference is replaced with the reply's
        // list.
        MilkInfoPop.getDateList(pop).clear();
        MilkInfoPop.setDateList(pop, (List) data);
        DatingCardAdapter datingCardAdapter = new DatingCardAdapter(MilkInfoPop.getActivity(pop), MilkInfoPop.getDateList(pop), pop.mViewPager);
        if (MilkInfoPop.getDateList(pop) != null && !MilkInfoPop.getDateList(pop).isEmpty()) {
            // Subscribers receive the first entry under the click_act_info tag, before the adapter
            // is attached.
            EventBus.getDefault().post(new MessageBean("click_act_info", MilkInfoPop.getDateList(pop).get(0)));
        }
        pop.mViewPager.setAdapter(datingCardAdapter);
        pop.mViewPager.setCurrentItem(MilkInfoPop.getCurrentPage(pop));
        // Keeps every page alive; an empty list gives 0, which ViewPager raises to its minimum of
        // one.
        pop.mViewPager.setOffscreenPageLimit(MilkInfoPop.getDateList(pop).size());
        MilkInfoPop.initDots(pop, MilkInfoPop.getDateList(pop));
        pop.loadingDialog.dismiss();
    }

    /**
     * On failure the loading dialog is closed and the pop is left as it is.
     */
    @Override
    public void onFail(String code, String msg)
    {
        JLog.d("获取活动详情失败 ----- " + code + " " + msg);
        pop.loadingDialog.dismiss();
    }
}
