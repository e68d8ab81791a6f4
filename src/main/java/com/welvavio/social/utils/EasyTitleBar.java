/*
 * Builds a three-part title bar in code inside a FrameLayout: a back text at the start, a centered
 * title and a right-hand text at the end. The title and right-hand text come from the layout's
 * android:text and android:hint. Tapping the back text finishes the hosting Activity. The
 * right-hand text does nothing until setRightLayoutClickListener is called.
 */
package com.welvavio.social.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar: a back button that closes the activity, the title (android:text) and a right-hand
 * button (android:hint) whose click the screen sets.
 */
public class EasyTitleBar extends FrameLayout {

    public TextView backView;
    public TextView titleView;
    public TextView rightView;

    public EasyTitleBar(Context context) {
        this(context, null);
    }

    public EasyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The order of the attribute array fixes the indices: 0 is text and 1 is hint. A missing
        // attribute yields null, which leaves that view empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text, android.R.attr.hint});
        CharSequence title = a.getText(0);
        CharSequence right = a.getText(1);
        // Recycled once both values are read; the TypedArray must not be used after this.
        a.recycle();
        // 15dp converted to pixels, for example 45 px at density 3.0, used as the side padding of
        // the back and right views.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);

        backView = new TextView(context);
        // Framework ids let callers find the three views with findViewById without ids of their
        // own.
        backView.setId(android.R.id.home);
        backView.setText("<");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(padding, 0, padding, 0);
        backView.setOnClickListener(v -> {
            // If the context is not an Activity, for example a wrapped context, the back click
            // does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // MATCH_PARENT height with vertical centering gives the back text the bar's full height as
        // its tap area.
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        titleView.setText(title);
        titleView.setTextColor(0xff333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Centered in the whole bar rather than between the side views, so a long title can
        // overlap them.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightView = new TextView(context);
        rightView.setId(android.R.id.button1);
        rightView.setText(right);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Replaces any earlier listener on the right view.
     */
    public void setRightLayoutClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
