package app.common.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Picks who may join a dating event: anyone, men or women. Each choice reports its text and the
 * sexRequire value (ALL, MALE, FEMALE).
 */
public class SexPicker {

    public interface SexPickListener {
        void onOptionOne(String text, String option);

        void onOptionTwo(String text, String option);

        void onOptionThree(String text, String option);
    }

    public final Context context;
    public SexPickListener listener;

    public SexPicker(Context context) {
        this.context = context;
    }

    public void setOnSexSelectListener(SexPickListener listener) {
        this.listener = listener;
    }

    public void showPicker() {
        final String[] texts = {"不限性别", "仅限男生", "仅限女生"};
        new AlertDialog.Builder(context).setItems(texts, (dialog, which) -> {
            if (listener == null) {
                return;
            }
            if (which == 0) {
                listener.onOptionOne(texts[0], "ALL");
            } else if (which == 1) {
                listener.onOptionTwo(texts[1], "MALE");
            } else {
                listener.onOptionThree(texts[2], "FEMALE");
            }
        }).show();
    }
}
