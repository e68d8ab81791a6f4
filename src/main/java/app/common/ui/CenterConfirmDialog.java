/*
 * Builds a rounded white dialog in code with a title row hidden until a title is set, a message
 * row, and a 48dp button bar whose buttons share its width equally. putButton places every button
 * and swaps out an earlier confirm or cancel button, so those setters can be called again. Cancel
 * goes to the front; confirm and extra buttons go to the end. Several public methods are aliases
 * that forward to one setter.
 */
package app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centered confirm dialog: an optional title, a message and a row of buttons. Each button runs its
 * listener, which closes the dialog itself; a button without a listener only closes it.
 */
public class CenterConfirmDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public LinearLayout buttonBar;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * Stored so that a cancel button added after setSingleButton(true) is hidden too.
     */
    public boolean singleButton;

    public CenterConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // dp converts through the display metrics: at density 3 the corner radius is 30 px and the
        // minimum width is 810 px.
        background.setCornerRadius(dp(10));
        root.setBackground(background);
        root.setMinimumWidth(dp(270));

        titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xff333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setPadding(dp(20), dp(20), dp(20), 0);
        // Hidden until setTitleText or setTitle shows it.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setId(android.R.id.message);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(0xff666666);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setPadding(dp(20), dp(20), dp(20), dp(20));
        root.addView(messageView);

        buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttonBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)));

        setContentView(root);
        // The transparent window background lets the rounded corners drawn by root's background
        // show instead of a square window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final int dp(float value) {
        // applyDimension returns a float and the cast truncates it: dp(1.5) at density 1.5 is
        // 2.25, which becomes 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public final TextView newButton(String text, int id, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xff333333);
        button.setOnClickListener(listener);
        return button;
    }

    public final TextView putButton(TextView old, String text, int id, int index, View.OnClickListener listener) {
        // Removing the old view first stops a repeated setConfirmButton or setCancelButton from
        // leaving two buttons in the bar.
        if (old != null) {
            buttonBar.removeView(old);
        }
        TextView button = newButton(text, id, listener);
        // Width 0 with weight 1 splits the bar evenly, so each of two buttons gets half.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // A negative index appends, and a larger index is clamped to the child count. With two
        // buttons already in the bar, index 0 puts the new one first, while -1 or 5 put it at
        // position 2.
        buttonBar.addView(button, index < 0 ? buttonBar.getChildCount() : Math.min(index, buttonBar.getChildCount()), params);
        return button;
    }

    public final View.OnClickListener confirmClick(final ConfirmListener listener) {
        return v -> {
            // With a listener the dialog stays open unless the listener dismisses it; without one,
            // the click only closes the dialog.
            if (listener != null) {
                listener.onConfirm();
            } else {
                dismiss();
            }
        };
    }

    public final View.OnClickListener cancelClick(final CancelListener listener) {
        return v -> {
            if (listener != null) {
                listener.onCancel();
            } else {
                dismiss();
            }
        };
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Replaces Dialog's own title behaviour: the window has no title feature, so the text goes
        // into titleView.
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setContent(String content) {
        setMessage(content);
    }

    public void setContentText(String content) {
        setMessage(content);
    }

    public void setConfirmButton(String text, ConfirmListener listener) {
        // Confirm is appended to the end of the bar as it stands at the time of the call.
        confirmButton = putButton(confirmButton, text, android.R.id.button1, -1, confirmClick(listener));
    }

    public void setPositiveButton(String text, ConfirmListener listener) {
        setConfirmButton(text, listener);
    }

    public void setCancelButton(String text, CancelListener listener) {
        // Cancel is inserted at index 0, so it sits to the left of confirm whichever of the two is
        // set first.
        cancelButton = putButton(cancelButton, text, android.R.id.button2, 0, cancelClick(listener));
        cancelButton.setVisibility(singleButton ? View.GONE : View.VISIBLE);
    }

    public void setNegativeButton(String text, CancelListener listener) {
        setCancelButton(text, listener);
    }

    public void addButton(String text, ConfirmListener listener) {
        // Extra buttons get no id and no field, so they cannot be replaced or hidden later; each
        // is appended after what is already there.
        putButton(null, text, View.NO_ID, -1, confirmClick(listener));
    }

    public void addButton(String text, CancelListener listener) {
        putButton(null, text, View.NO_ID, -1, cancelClick(listener));
    }

    /**
     * With a single button only the confirm button stays in the row.
     */
    public void setSingleButton(boolean single) {
        singleButton = single;
        // cancelButton is null until setCancelButton runs, and setCancelButton then reads
        // singleButton itself.
        if (cancelButton != null) {
            cancelButton.setVisibility(single ? View.GONE : View.VISIBLE);
        }
    }

    public void setCancelableOutside(boolean cancelable) {
        // Covers only touches outside the dialog; cancelling with the back key is controlled
        // separately by setCancelEnabled.
        setCanceledOnTouchOutside(cancelable);
    }

    public void setCancelEnabled(boolean cancelable) {
        setCancelable(cancelable);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
