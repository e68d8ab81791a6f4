/*
 * Dismiss listener tied to a RechargeDialogListener2 owner. onDismiss has an empty body, so
 * closing the dialog triggers nothing here.
 */
package app.listeners;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    
    public final RechargeDialogListener2 owner;
    
    public DialogDismissListener(RechargeDialogListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        
    }
}
