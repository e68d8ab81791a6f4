package app.dialog;

import android.content.DialogInterface;

import app.event.ScoreBean;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final RecommendListConfirmListener owner;

    public DismissListener(RecommendListConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // On any dismissal, clears the sending flag of the owner's dialog, then posts
        // ScoreBean(2).
        RecommendListDialog.setSending(owner.dialog,false);
        o.b.a.e_2.a().a(new ScoreBean(2));

    }
}
