/*
 * Declares a Dialog subclass whose only constructor passes a null context to Dialog.
 */
package app.dialog;

import android.app.Dialog;

public class BaseDialog2 extends Dialog
{
    protected BaseDialog2()
    {
        super(null);
    }
}
