/*
 * Posted by scheduleAutoDismiss; running it calls the dialog's dismiss, which plays any dismiss
 * animator.
 */
package app.gift.dialog;

public class DialogDismissRunnable implements Runnable {
    public final BaseBottomDialog2 dialog;

    @Override
    public void run() {
        dialog.dismiss();
    }

    public DialogDismissRunnable(BaseBottomDialog2 dialog) {
        this.dialog = dialog;
    }
}
