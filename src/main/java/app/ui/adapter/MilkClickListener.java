package app.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;
import com.welvavio.social.home.model.MilkDateListBean;

/**
 * Both flags are captured when the listener is made, so a click uses the state at bind time rather
 * than at click time.
 */
public class MilkClickListener implements View.OnClickListener {
    public final MilkAboutMeAdapter adapter;
    public final MilkDateListBean val$dateBean;
    public final boolean val$isLoading;
    public final boolean val$isReadMsgPermission;

    public MilkClickListener(MilkAboutMeAdapter milkAboutMeAdapter, boolean isLoading, boolean isReadMsgPermission, MilkDateListBean milkDateListBean) {
        this.adapter = milkAboutMeAdapter;
        this.val$isLoading = isLoading;
        this.val$isReadMsgPermission = isReadMsgPermission;
        this.val$dateBean = milkDateListBean;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Clicks made while loading, or without read permission, do nothing.
        if (this.val$isLoading) {
            return;
        }
        if (!this.val$isReadMsgPermission) {
            return;
        }
        MilkAboutMeAdapter.postTeamDeleteFor(this.adapter, this.val$dateBean);
    }
}
