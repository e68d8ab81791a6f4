/*
 * Dialog subclass with a null-context constructor that also hosts the ConfirmListener callback
 * interface.
 */
package app.dialog;

import android.app.Dialog;

public class SimpleDialog extends Dialog
{
    protected SimpleDialog()
    {
        super(null);
    }

    public interface ConfirmListener
    {

        /**
         * 确认
         */
        void onConfirm();
    }
}
