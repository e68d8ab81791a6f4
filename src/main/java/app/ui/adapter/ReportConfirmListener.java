/*
 * When the report dialog is confirmed, starts ReportActivity with the row owner's user id under
 * user_id and a type of 3. The context comes from the row's adapter.
 */
package app.ui.adapter;

import android.content.Intent;

import com.welvavio.social.home.ReportActivity;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;

import app.common.ui.ConfirmDialog;

public class ReportConfirmListener implements ConfirmDialog.OnConfirmListener {
    public final MilkMenuClickListener menuListener;

    public ReportConfirmListener(MilkMenuClickListener milkMenuClickListener) {
        this.menuListener = milkMenuClickListener;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(MilkAboutMeAdapter.getContextOf(this.menuListener.adapter), ReportActivity.class);
        // The user id is read from the bean at confirm time.
        intent.putExtra("user_id", this.menuListener.dateBean.getUserId());
        intent.putExtra("type", 3);
        MilkAboutMeAdapter.getContextOf(this.menuListener.adapter).startActivity(intent);
    }
}
