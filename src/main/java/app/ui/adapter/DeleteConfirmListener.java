/*
 * Runs when the delete confirmation is accepted. It hands the row's bean to
 * MilkAboutMeAdapter.showDeleteDialogFor, together with whether its active status equals 3 and the
 * row's position.
 */
package app.ui.adapter;

import com.welvavio.social.home.adapter.MilkAboutMeAdapter;
import com.welvavio.social.home.model.MilkDateListBean;

import app.common.ui.ConfirmDialog;

public class DeleteConfirmListener implements ConfirmDialog.OnConfirmListener {
    public final MilkMenuClickListener menuListener;

    public DeleteConfirmListener(MilkMenuClickListener milkMenuClickListener) {
        this.menuListener = milkMenuClickListener;
    }

    @Override
    public void onConfirm() {
        MilkMenuClickListener milkMenuClickListener = this.menuListener;
        MilkAboutMeAdapter milkAboutMeAdapter = milkMenuClickListener.adapter;
        MilkDateListBean milkDateListBean = milkMenuClickListener.dateBean;
        // The position is read from the holder at confirm time, so it reflects any moves in the
        // list since the menu was opened.
        MilkAboutMeAdapter.showDeleteDialogFor(milkAboutMeAdapter, milkDateListBean, milkDateListBean.getActiveStatus() == 3, this.menuListener.holder.getAdapterPosition());
    }
}
