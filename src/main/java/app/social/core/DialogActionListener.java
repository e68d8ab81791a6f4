package app.social.core;

import com.welvavio.social.Main2Activity;

import app.home.dialog.CommonDialog;

/**
 * Audit result dialog of the older main screen: "知道了" after a pass only closes it; "去修改"
 * after a failure loads the register step, which opens the step still to be done.
 */
public class DialogActionListener implements CommonDialog.CommonDialogListener {
    public final Main2Activity activity;
    public final boolean passed;

    public DialogActionListener(Main2Activity activity, boolean passed) {
        this.activity = activity;
        this.passed = passed;
    }

    @Override
    public void onConfirm() {
        if (passed) {
            activity.dialog.dismiss();
        } else {
            activity.requestRegisterInfo();
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void close() {
    }
}
