/*
 * Creates one TextView per item from a caller-supplied text provider, lays them out left to right
 * and wraps to a new row when the next label would overflow the width, with the same spacing
 * between labels and between rows. Items are kept in parallel with the child views so a click can
 * look up its item by position, and setSelects repaints background and text colors to mark chosen
 * positions.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row-wrapping group of text labels built from a list. Selected labels are drawn highlighted;
 * a click hands the label, its item and its position to the listener.
 */
public class LabelsView extends ViewGroup {

    public final List<Object> items = new ArrayList<>();
    public int selectType;
    public int spacing;
    public ItemClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels, e.g. 16 at density 2; it also sets label padding and corner radius.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public <T> void setLabels(int selectType, List<T> labels, TextProvider<T> provider) {
        this.selectType = selectType;
        // Old labels and items are cleared first so child index and item index stay equal; a null
        // list leaves the view empty.
        removeAllViews();
        items.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T item = labels.get(i);
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Horizontal padding is 1.5 times spacing and vertical padding half of it, 12dp and
            // 4dp at the default spacing.
            label.setPadding(spacing * 3 / 2, spacing / 2, spacing * 3 / 2, spacing / 2);
            label.setText(provider.getLabelText(label, i, item));
            final int position = i;
            // The item is read from items at click time through the captured position, which
            // matches because both lists are rebuilt together.
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick((TextView) v, items.get(position), position);
                }
            });
            items.add(item);
            addView(label);
            paint(label, false);
        }
    }

    /**
     * All labels are reset to unselected first, so positions absent from the array lose their
     * highlight; out-of-range positions are skipped and duplicates are harmless.
     */
    public void setSelects(int[] positions) {
        for (int i = 0; i < getChildCount(); i++) {
            paint((TextView) getChildAt(i), false);
        }
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                paint((TextView) getChildAt(position), true);
            }
        }
    }

    public final void paint(TextView label, boolean selected) {
        label.setSelected(selected);
        // A new drawable per call keeps labels from sharing one background.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(spacing * 2);
        background.setColor(selected ? 0xffff6a8a : 0xfff2f2f2);
        label.setBackground(background);
        label.setTextColor(selected ? 0xffffffff : 0xff666666);
    }

    public void setOnLabelClickListener(ItemClickListener listener) {
        this.onLabelClickListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // x > 0 keeps a label wider than the row on the current row instead of leaving an
            // empty row; with an unbounded width everything stays on one row. Example with
            // maxWidth 300, spacing 16 and three 120-wide labels: the second ends at 256, the
            // third would end at 392, so it starts a new row at y = rowHeight + 16.
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // usedWidth is taken before adding spacing, so the trailing gap is not counted.
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // A bounded width takes the full spec size, not just the used width.
        int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Uses the same wrap rule as onMeasure, so rows come out where measurement placed them
            // when the width was bounded.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface TextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface ItemClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
