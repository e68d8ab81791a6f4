package app.dialog;

import android.content.DialogInterface;

import app.event.ScoreBean;

import o.b.a.e_2;

/**
 * On dismiss, sends code 2 only when outer.owner is not handled and outer.showNext is true.
 */
public class NextDialogDismissListener implements DialogInterface.OnDismissListener {
    public final NextGiftDialogListener outer;

    public NextDialogDismissListener(NextGiftDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!outer.owner.isHandled()) {
            if (outer.showNext) {
                e_2.a().a(new ScoreBean(2));
            }
        }
    }
}
