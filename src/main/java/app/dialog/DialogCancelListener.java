/*
 * Callback with a single no-argument method for reporting that a dialog was cancelled.
 */
package app.dialog;

public interface DialogCancelListener
{

    /**
     * 取消
     */
    void onCancel();
}
