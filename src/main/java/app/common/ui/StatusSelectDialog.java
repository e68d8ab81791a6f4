package app.common.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Picks which dating events the map shows: all, those still open, or those over. setStatus marks
 * the current choice and opens the list; the choice goes to the callback.
 */
public class StatusSelectDialog {

    public interface ValueChangeCallback {
        void getValue(int status);
    }

    public final Context context;
    public ValueChangeCallback callback;

    public StatusSelectDialog(Context context) {
        this.context = context;
    }

    public void setValueChangeCallback(ValueChangeCallback callback) {
        this.callback = callback;
    }

    public void setStatus(int status) {
        String[] texts = {"全部", "可报名", "已结束"};
        new AlertDialog.Builder(context).setSingleChoiceItems(texts, status, (dialog, which) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.getValue(which);
            }
        }).show();
    }
}
