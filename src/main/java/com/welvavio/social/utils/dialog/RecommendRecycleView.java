/*
 * A RecyclerView whose height can be capped by a styled attribute, read into maxHeight and applied
 * in onMeasure.
 */
package com.welvavio.social.utils.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.welvavio.social.R;

public class RecommendRecycleView extends RecyclerView {
    public int maxHeight =0; // 设置最大高度
    public RecommendRecycleView(Context context) {
        super(context);
    }

    public RecommendRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RecommendRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecommendRecycleView);
        // getLayoutDimension gives negative values for match_parent and wrap_content. Those
        // values, like the context-only constructor, leave maxHeight at or below 0, and then no
        // cap applies.
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // With maxHeight 600, the spec becomes AT_MOST 600 and the parent's height spec is
        // ignored, so the list grows with its items up to 600 pixels.
        int height = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
		super.onMeasure(widthSpec, height);
    }
}
