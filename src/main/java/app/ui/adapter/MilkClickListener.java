/*
 * When tapped, calls MilkAboutMeAdapter.postTeamDeleteFor with the row's bean. This happens only
 * if the row was not loading and message permission was granted at the moment the listener was
 * built.
 */
package app.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;
import com.welvavio.social.home.model.MilkDateListBean;

public class MilkClickListener implements View.OnClickListener {
    public final MilkAboutMeAdapter adapter;
    public final MilkDateListBean dateBean;
    /**
     * Both flags are fixed at construction, so a change after binding takes effect only once a new
     * listener is attached.
     */
    public final boolean isLoading;
    public final boolean isReadMsgPermission;

    public MilkClickListener(MilkAboutMeAdapter milkAboutMeAdapter, boolean isLoading, boolean isReadMsgPermission, MilkDateListBean milkDateListBean) {
        this.adapter = milkAboutMeAdapter;
        this.isLoading = isLoading;
        this.isReadMsgPermission = isReadMsgPermission;
        this.dateBean = milkDateListBean;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (this.isLoading) {
            return;
        }
        if (!this.isReadMsgPermission) {
            return;
        }
        MilkAboutMeAdapter.postTeamDeleteFor(this.adapter, this.dateBean);
    }
}
