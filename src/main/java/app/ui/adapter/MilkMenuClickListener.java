/*
 * Opens a confirmation dialog from a row's menu: a delete dialog for the user's own activity, and
 * a report dialog otherwise. Each dialog is wired to a confirm listener that reads this object's
 * adapter, bean and holder. Nothing is deleted or reported until the dialog is confirmed.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;
import com.welvavio.social.home.model.MilkDateListBean;

import app.common.ui.ConfirmDialog;

public class MilkMenuClickListener implements View.OnClickListener {
    public final MilkAboutMeAdapter adapter;
    public final MilkDateListBean dateBean;
    /**
     * Kept so the delete confirmation can read the row's position when the dialog is confirmed
     * rather than when the menu was tapped.
     */
    public final BaseViewHolder holder;
    public final boolean isMyActivity;

    public MilkMenuClickListener(MilkAboutMeAdapter milkAboutMeAdapter, boolean isMyActivity, MilkDateListBean milkDateListBean, BaseViewHolder baseViewHolder) {
        this.adapter = milkAboutMeAdapter;
        this.isMyActivity = isMyActivity;
        this.dateBean = milkDateListBean;
        this.holder = baseViewHolder;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (this.isMyActivity) {
            ConfirmDialog confirmDialog2 = new ConfirmDialog(MilkAboutMeAdapter.getContextOf(this.adapter), "删除");
            confirmDialog2.setListener(new DeleteConfirmListener(this));
            confirmDialog2.show();
            return;
        }
        ConfirmDialog confirmDialog2 = new ConfirmDialog(MilkAboutMeAdapter.getContextOf(this.adapter), "举报");
        confirmDialog2.setListener(new ReportConfirmListener(this));
        confirmDialog2.show();
    }
}
