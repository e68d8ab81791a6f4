/*
 * Click handler for a dating card's "more" control. It opens a confirm dialog whose confirm
 * listener reads the host adapter and bean back from this object. Owners get a delete dialog and
 * everyone else a report dialog.
 */
package app.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.model.MilkDateListBean;

import app.common.ui.ConfirmDialog;

public class MoreClickListener implements View.OnClickListener {
    public final boolean isOwner;
    public final MilkDateListBean dateBean;
    public final DatingCardAdapter host;

    public MoreClickListener(DatingCardAdapter host, boolean isOwner, MilkDateListBean dateBean)
    {
        this.host = host;
        this.isOwner = isOwner;
        this.dateBean = dateBean;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // isOwner is fixed when the listener is built at bind time; it is not rechecked on click.
        if (isOwner)
        {
            ConfirmDialog dialog = new ConfirmDialog(host.activity, "删除");
            dialog.setListener(new DatingCardDeleteConfirmListener(this));
            dialog.show();
        } else
        {
            ConfirmDialog dialog = new ConfirmDialog(host.activity, "举报");
            dialog.setListener(new DatingCardReportConfirmListener(this));
            dialog.show();
        }

    }
}
