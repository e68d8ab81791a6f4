/*
 * Dialog base built with a null context, declaring a confirm Callback.
 */
package app.dialog;

import android.app.Dialog;

public class ConfirmDialogBase extends Dialog {
    protected ConfirmDialogBase() {
        super(null);
    }

    public interface Callback {
        void onConfirm();
    }
}
