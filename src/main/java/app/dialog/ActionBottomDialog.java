/*
 * Shows a bottom sheet with a cancel button and two action buttons, each wired to its own click
 * listener class that holds this dialog. The Builder passes an ActionListener into the dialog it
 * builds. The action listeners call it and then dismiss, while cancel only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvavio.social.R;
import com.welvavio.social.utils.dialog.BaseBottomDialog;
import com.welvavio.social.utils.dialog.BaseDialog;

public class ActionBottomDialog extends BaseBottomDialog {

    /**
     * Set by Builder.build. The first- and second-action click listeners call it without a null
     * check, so it must be set before either button is tapped.
     */
    public ActionListener listener;

    public static class Builder extends BaseDialog.Builder<ActionBottomDialog> {
        public ActionListener listener;

        public Builder setListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public ActionBottomDialog build() {
            ActionBottomDialog dialog = new ActionBottomDialog(context);
            dialog.listener = listener;
            return dialog;
        }
    }

    public ActionBottomDialog(Context context) {
        super(context);
    }

    @Override
    public void initContent(FrameLayout contentContainer) {
        // With attachToRoot true the inflater returns contentContainer itself, so the lookups
        // below search the container that now holds the inflated layout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_button, contentContainer, true);
        TextView tvFirst = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvSecond = (TextView) inflate.findViewById(R.id.tv_second_action);
        TextView tvFirstAction = (TextView) inflate.findViewById(R.id.tv_first_action);
        tvFirst.setOnClickListener(new CancelClickListener(this));
        tvSecond.setOnClickListener(new SecondActionClickListener(this));
        tvFirstAction.setOnClickListener(new FirstActionClickListener(this));
    }

    public interface ActionListener {
        void onFirstAction();

        void onSecondAction();
    }
}
