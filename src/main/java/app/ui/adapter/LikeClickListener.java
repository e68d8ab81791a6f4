/*
 * Sends a like request for the tapped row's activity code. The visible change is left to
 * LikeCallback, which toggles the flag and count only after the request succeeds, using the bean
 * and holder kept here.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;
import com.welvavio.social.home.model.MilkDateListBean;

import app.net.callback.ApiClient2;

import java.util.HashMap;
import java.util.Map;

public class LikeClickListener implements View.OnClickListener {
    public final MilkAboutMeAdapter adapter;
    public final MilkDateListBean dateBean;
    public final BaseViewHolder holder;

    public LikeClickListener(MilkAboutMeAdapter milkAboutMeAdapter, MilkDateListBean milkDateListBean, BaseViewHolder baseViewHolder) {
        this.adapter = milkAboutMeAdapter;
        this.dateBean = milkDateListBean;
        this.holder = baseViewHolder;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("actCode", this.dateBean.getActCode());
        // The same request is sent whether the row is liked or not; the callback picks the
        // direction from likeFlag.
        ApiClient2.getInstance().like(hashMap, new LikeCallback(this));
    }
}
