// Stand-in for the WeBank face SDK's tip dialog (app.evretro.ui.dialog.DialogBuilder): a dialog with a title, a
// text and two buttons, "try again" and "cancel", that tell its listener. The SDK's callers name the setters and the
// listener's two methods in two ways (setTitleText/setTitle ..., onRetry/onPositive ...): both are here.
package app.evretro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogBuilder extends Dialog {
    private final TextView contentView;
    private final Button positiveButton;
    private final Button negativeButton;
    private DialogListener listener;

    public interface DialogListener {
        default void onRetry() {
        }

        default void onCancel() {
        }

        default void onPositive() {
            onRetry();
        }

        default void onNegative() {
            onCancel();
        }
    }

    public DialogBuilder(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        contentView = new TextView(context);
        positiveButton = new Button(context);
        negativeButton = new Button(context);
        layout.addView(contentView);
        layout.addView(positiveButton);
        layout.addView(negativeButton);
        setContentView(layout);
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositive();
            }
        });
        negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegative();
            }
        });
    }

    public DialogBuilder setTitleText(String title) {
        super.setTitle(title);
        return this;
    }

    public DialogBuilder setContentText(String text) {
        contentView.setText(text);
        return this;
    }

    public DialogBuilder setPositiveText(String text) {
        positiveButton.setText(text);
        return this;
    }

    public DialogBuilder setNegativeText(String text) {
        negativeButton.setText(text);
        return this;
    }

    public DialogBuilder setTitle(String title) {
        return setTitleText(title);
    }

    public DialogBuilder setMessage(String text) {
        return setContentText(text);
    }

    public DialogBuilder setPositiveButton(String text) {
        return setPositiveText(text);
    }

    public DialogBuilder setNegativeButton(String text) {
        return setNegativeText(text);
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }
}
