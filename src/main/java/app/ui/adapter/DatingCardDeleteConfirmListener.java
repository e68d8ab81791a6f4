/*
 * Confirm handler for the delete dialog that MoreClickListener opens; it reaches the adapter and
 * bean through that listener.
 */
package app.ui.adapter;

import app.common.ui.ConfirmDialog;

public class DatingCardDeleteConfirmListener implements ConfirmDialog.OnConfirmListener
{
    public final MoreClickListener clickListener;

    public DatingCardDeleteConfirmListener(MoreClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm()
    {
        // The second argument is true only when the bean's activeStatus equals 3.
        clickListener.host.showDeleteDialog(clickListener.dateBean, clickListener.dateBean.getActiveStatus() == 3);
    }
}
