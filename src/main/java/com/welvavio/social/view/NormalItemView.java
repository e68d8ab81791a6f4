/*
 * Builds a horizontal row in code with four text views: a title, a value that takes the remaining
 * width and aligns to the end, a hidden status mark and an arrow glyph. Callers fill the value
 * with setTvContent for real data or setTvEmptyContent for a placeholder; the two differ only in
 * text color, so the caller decides which state the row is in.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the profile editor: a title on the left, the value (or a grey hint while empty), an
 * "under review" mark and an arrow on the right.
 */
public class NormalItemView extends LinearLayout {
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvApply;
    public TextView ivArrow;

    public NormalItemView(Context context) {
        this(context, null);
    }

    public NormalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp on every side, converted to pixels with the screen density.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        tvTitle = new TextView(context);
        tvContent = new TextView(context);
        tvContent.setGravity(Gravity.END);
        tvApply = new TextView(context);
        tvApply.setText("审核中");
        // The mark starts hidden; setApplyShow toggles it, and GONE frees its space for the value.
        tvApply.setVisibility(GONE);
        ivArrow = new TextView(context);
        ivArrow.setText(">");
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 makes the value fill the space between the title and the
        // right-hand marks.
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvApply, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(ivArrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvContent(String content) {
        tvContent.setTextColor(Color.parseColor("#333333"));
        tvContent.setText(content);
    }

    public void setTvEmptyContent(String hint) {
        tvContent.setTextColor(Color.parseColor("#999999"));
        tvContent.setText(hint);
    }

    /**
     * Nothing here makes the arrow visible again once hidden.
     */
    public void hideArrow() {
        ivArrow.setVisibility(View.GONE);
    }

    public void setApplyShow(boolean show) {
        tvApply.setVisibility(show ? VISIBLE : GONE);
    }
}
