/*
 * Confirm handler for the report dialog that MoreClickListener opens for cards the user does not
 * own. It launches ReportActivity for the card's author.
 */
package app.ui.adapter;

import android.content.Intent;

import com.welvavio.social.home.ReportActivity;

import app.common.ui.ConfirmDialog;

public class DatingCardReportConfirmListener implements ConfirmDialog.OnConfirmListener
{
    public final MoreClickListener clickListener;

    public DatingCardReportConfirmListener(MoreClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm()
    {
        Intent intent = new Intent(clickListener.host.activity, ReportActivity.class);
        intent.putExtra("user_id", clickListener.dateBean.getUserId());
        // A fixed type value is passed alongside the reported user's id.
        intent.putExtra("type", 3);
        clickListener.host.activity.startActivity(intent);
    }
}
