/*
 * Relays the platform dismiss event to the dismiss listener the given dialog currently holds, read
 * through MilkDateInfoDialog's static accessor. When no listener is set, the dismissal is ignored.
 */
package app.common.ui;

import android.content.DialogInterface;

import com.welvavio.social.dialog.MilkDateInfoDialog;

public class MilkDateInfoDismissListener implements DialogInterface.OnDismissListener
{
    public final MilkDateInfoDialog dialog;

    public MilkDateInfoDismissListener(MilkDateInfoDialog milkDateInfoDialog)
    {
        dialog = milkDateInfoDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog1)
    {
        if (MilkDateInfoDialog.getDismissListener(dialog) != null) {
            MilkDateInfoDialog.getDismissListener(dialog).onDismiss();
        }
    }
}
