package app.ui.adapter;

import app.common.ui.ConfirmDialog;

public class DeleteConfirmListener2 implements ConfirmDialog.OnConfirmListener
{
    public final MoreClickListener clickListener;

    public DeleteConfirmListener2(MoreClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm()
    {
        // The third argument is true only when the card's active status is 3.
        clickListener.host.showDeleteDialog(clickListener.dateBean, clickListener.dateBean.getActiveStatus() == 3);
    }
}
