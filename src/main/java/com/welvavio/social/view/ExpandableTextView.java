/*
 * Shows a block of text cut to a maximum number of lines, with a tappable toggle below it that
 * animates the layout's height between the cut and the full text. setText or updateContent marks
 * the view for remeasuring. The next onMeasure measures the text without a line limit, records its
 * full height, and shows the toggle only when the line count exceeds the limit, also recording the
 * collapsed height. A tap on the toggle flips the collapsed flag, stores it for the current list
 * position, and runs a ValueAnimator that writes each frame's height into the layout params and
 * the content's max height. The content and toggle views exist only after onFinishInflate, so the
 * text setters need an inflated instance.
 */
package com.welvavio.social.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;

import app.view.listeners.CollapseAnimatorListener;
import app.view.listeners.CollapseRunnable;
import app.view.listeners.ExpandAnimatorListener;
import app.view.listeners.TextMovementHelper;
import app.view.listeners.ToggleAnimatorListener;

import app.util.DensityUtils;

/**
 * Vertical container holding the content TextView and the toggle TextView, both inflated from
 * view_expandable_text.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * Returned from onInterceptTouchEvent. It is set true when a height animation starts, so child
     * views stop receiving touches, and it stays true until setInterceptTouch clears it.
     */
    public boolean interceptTouch;
    /**
     * 能够显示的最大行数
     */
    public int maxCollapsedLines;
    public int animDuration;
    public Drawable expandDrawable;
    public Drawable collapseDrawable;
    public String expandText;
    public String collapseText;
    public float contentTextSize;
    public int contentColor;
    public float toggleTextSize;
    public int toggleColor;
    public int toggleGravity;

    /**
     * Set by setText and cleared by the next onMeasure, so the two-pass line counting runs once
     * per new text rather than on every layout.
     */
    public boolean needMeasure;
    /**
     * True means the text is cut to maxCollapsedLines. It starts collapsed and is restored per
     * position from expandStates.
     */
    public boolean collapsed = true;
    /**
     * Key into expandStates, so a view reused for another list row picks up that row's expanded or
     * collapsed state.
     */
    public int position;
    public SparseBooleanArray expandStates;
    public OnExpandStateChangeListener expandStateListener;
    public OnContentClickListener contentClickListener;
    /**
     * Full text height in pixels from getContentHeight, used to compute the target height when
     * expanding.
     */
    public int fullContentHeight;
    /**
     * Measured height of the whole view while collapsed, used as the end height when collapsing.
     */
    public int collapsedHeight;
    /**
     * Subtracted from each animated height to get the content's max height. It stays 0 until
     * setContentOffset sets it.
     */
    public int contentOffset;
    public TextView contentView;
    public TextView toggleView;
    public Context context;

    /**
     * Zero sends toggle clicks to toggle(); any other value sends them to toggleAnimated().
     */
    public int animationType;

    /**
     * Kept so updateContent can cancel an animation that is still writing heights when the view is
     * rebound.
     */
    private ValueAnimator heightAnimator;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }


    /**
     * Reads the styled attributes by index, with defaults of 6 collapsed lines, a 200 ms
     * animation, 14dp text sizes converted to pixels, and left toggle gravity. The view starts
     * GONE and becomes visible only when setText receives non-empty text.
     */
    public final void initAttributes(AttributeSet attrs) {
        expandStates = new SparseBooleanArray();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        maxCollapsedLines = typedArray.getInt(9, 6);
        Log.d("00000", "init: " + maxCollapsedLines);
        animDuration = typedArray.getInt(1, 200);
        expandDrawable = typedArray.getDrawable(8);
        collapseDrawable = typedArray.getDrawable(2);

        collapseText = typedArray.getString(10);
        expandText = typedArray.getString(11);
        // 未配置收起/展开文字时使用默认文字
        if (TextUtils.isEmpty(collapseText))
            collapseText = getContext().getString(R.string.collapse);
        if (TextUtils.isEmpty(expandText))
            expandText = this.getContext().getString(R.string.expand);

        contentColor = typedArray.getColor(6, ContextCompat.getColor(getContext(), R.color.text_content));
        contentTextSize = typedArray.getDimension(7, DensityUtils.dpToPx(getContext(), 14.0F));
        toggleColor = typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.text_expand));
        toggleTextSize = typedArray.getDimension(5, DensityUtils.dpToPx(getContext(), 14.0F));
        toggleGravity = typedArray.getInt(3, Gravity.LEFT);

        typedArray.recycle();

        // setOrientation rejects HORIZONTAL, so this layout always stays vertical.
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(GONE);
    }

    /**
     * The children are inflated here, so contentView and toggleView stay null until XML inflation
     * finishes.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onFinishInflate() {
        initViews();
    }

    @Override
    public void setOrientation(int orientation) {
        if (LinearLayout.HORIZONTAL == orientation)
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        super.setOrientation(orientation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouch;
    }

    /**
     * Does extra work only when needMeasure is set and the view is shown. It first measures with
     * the toggle hidden and no line limit so it can count lines. If the text fits within
     * maxCollapsedLines, it returns with the toggle still hidden, which also turns toggle() into a
     * no-op. Otherwise it records the full height, cuts the text to maxCollapsedLines when
     * collapsed, shows the toggle and measures again.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!needMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needMeasure = false;

        toggleView.setVisibility(GONE);
        contentView.setMaxLines(java.lang.Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, 4 lines against a limit of 6 returns here.
        if (contentView.getLineCount() <= maxCollapsedLines) return;

        fullContentHeight = getContentHeight(contentView);
        if (collapsed) {
            contentView.setMaxLines(maxCollapsedLines);
        }

        toggleView.setVisibility(VISIBLE);
        // This second measure includes the toggle and the cut text, so the measured height here is
        // the collapsed height recorded below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (collapsed) {
            // Posts CollapseRunnable to the content view's message queue, so it runs after this
            // measure pass.
            contentView.post(new CollapseRunnable(this));
            JLog.d("收起的高度 ----- " + getMeasuredHeight());
            collapsedHeight = getMeasuredHeight();
        }

        JLog.d("收起的高度 ----- " + getMeasuredHeight());


    }

    /**
     * Height needed for every line: the top of the line after the last one is the bottom of the
     * last line, plus the compound paddings. With 10 lines of 40 px and 8 px padding top and
     * bottom, this gives 400 + 8 + 8 = 416. It needs a TextView that has already been measured, so
     * that getLayout returns a layout.
     */
    public static int getContentHeight(TextView textView) {
        return textView.getLayout().getLineTop(textView.getLineCount())
                + textView.getCompoundPaddingTop()
                + textView.getCompoundPaddingBottom();
    }


    /**
     * Flags a remeasure so onMeasure recounts lines for the new text. Empty or null text hides the
     * whole view.
     */
    public void setText(String text) {
        needMeasure = true;
        contentView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        contentView.setMovementMethod(TextMovementHelper.getInstance());
        contentView.setLongClickable(false);
    }

    /**
     * Returns an empty string when called before the children are inflated.
     */
    public CharSequence getText() {
        if (contentView == null) return "";
        return contentView.getText();
    }

    public TextView getTextText() {
        return contentView;
    }

    /**
     * Taps on the toggle animate the height; taps on the text go to the content click listener, if
     * one is set.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.expandable_text:
                if (animationType != 0){
                    toggleAnimated();
                }else {
                    toggle();
                }
                break;
            case R.id.expandable_content:
                if (null != contentClickListener) contentClickListener.onClick();
                break;
            default:
                break;
        }
    }

    /**
     * Returns early when the toggle is hidden, meaning the text fits. Otherwise it flips the
     * state, updates the toggle's label and drawable, saves the state under position, blocks
     * touches, then animates the layout height. Expanding goes from the current height to the
     * current height plus the hidden part of the text: with a height of 300, content of 240 and
     * full text of 416, the target is 300 + 416 - 240 = 476. Collapsing returns to
     * collapsedHeight.
     */
    public final void toggle() {
        if (toggleView.getVisibility() != VISIBLE) return;

        collapsed = !collapsed;

        toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, collapsed ? expandDrawable : collapseDrawable, null);
        toggleView.setText(collapsed ? expandText : collapseText);
        if (null != expandStates) expandStates.put(position, collapsed);

        interceptTouch = true;

        ValueAnimator valueAnimator;

        if (animationType != 0){

            if (collapsed) {
                new ValueAnimator();
                valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + fullContentHeight - contentView.getHeight());
            }else {
                new ValueAnimator();
                valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + fullContentHeight - contentView.getHeight());

            }

            // Each frame fixes the layout height, limits the content to that height minus
            // contentOffset, then requests a layout, so the text grows or shrinks with the
            // container.
            valueAnimator.addUpdateListener(animation -> {
                int height = (int) animation.getAnimatedValue();
                contentView.setMaxHeight(height - contentOffset);
                getLayoutParams().height = height;
                requestLayout();
            });

            valueAnimator.addListener(new ExpandAnimatorListener(this));
            heightAnimator = valueAnimator;

            valueAnimator.setDuration(animDuration);
            valueAnimator.start();
            return;

        }

        if (collapsed) {
            new ValueAnimator();
            valueAnimator = ValueAnimator.ofInt(getHeight(), collapsedHeight);//collapsedHeight 是收起时候的高度
        } else {
            new ValueAnimator();
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + fullContentHeight - contentView.getHeight());
        }
        valueAnimator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            contentView.setMaxHeight(height - contentOffset);
            getLayoutParams().height = height;
            requestLayout();
        });
        valueAnimator.addListener(new CollapseAnimatorListener(this));
        heightAnimator = valueAnimator;
        valueAnimator.setDuration(animDuration);
        valueAnimator.start();
    }

    /**
     * Does the same flip, state save and touch block as toggle(), with the same collapse and
     * expand targets, but finishes through ToggleAnimatorListener. onClick calls it when
     * animationType is non-zero.
     */
    public final void toggleAnimated() {
        if (toggleView.getVisibility() != VISIBLE) return;

        collapsed = !collapsed;

        toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, collapsed ? expandDrawable : collapseDrawable, null);
        toggleView.setText(collapsed ? expandText : collapseText);
        if (null != expandStates) expandStates.put(position, collapsed);

        interceptTouch = true;

        ValueAnimator valueAnimator;

        if (collapsed) {
            new ValueAnimator();
            valueAnimator = ValueAnimator.ofInt(getHeight(), collapsedHeight);//collapsedHeight 是收起时候的高度
        } else {
            new ValueAnimator();
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + fullContentHeight - contentView.getHeight());
        }

        valueAnimator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            contentView.setMaxHeight(height - contentOffset);
            getLayoutParams().height = height;
            requestLayout();
        });

        valueAnimator.addListener(new ToggleAnimatorListener(this));
        heightAnimator = valueAnimator;

        valueAnimator.setDuration(animDuration);
        valueAnimator.start();

    }

    // 加载布局并初始化内容与展开按钮
    public final void initViews() {
        // Inflates with this as the parent, so the content and toggle views become children of
        // this layout.
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_expandable_text, this);

        contentView = (TextView) findViewById(R.id.expandable_content);
        toggleView = (TextView) findViewById(R.id.expandable_text);

        // The drawable goes on the right of the toggle text; expandDrawable and expandText show
        // while collapsed.
        toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, collapsed ? expandDrawable : collapseDrawable, null);
        toggleView.setText(collapsed ? expandText : collapseText);
        toggleView.setOnClickListener(this);
        contentView.setOnClickListener(this);

        contentView.setTextColor(contentColor);
        // Sets the paint's size directly in pixels, matching the pixel values read in
        // initAttributes.
        contentView.getPaint().setTextSize(contentTextSize);
        // With no ellipsis, cut text ends at its last shown line without a trailing mark.
        contentView.setEllipsize(null);


        toggleView.setTextColor(toggleColor);
        toggleView.getPaint().setTextSize(toggleTextSize);
        LayoutParams linearLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the toggle within the vertical layout according to the toggleGravity attribute.
        linearLayoutParams.gravity = toggleGravity;
        toggleView.setLayoutParams(linearLayoutParams);
    }

    /**
     * Rebinds the view for a list row. It cancels any running height animation, restores that
     * row's state (collapsed if none was stored), sets the text, and resets the height to
     * WRAP_CONTENT so a height fixed by an earlier animation does not persist. The view must
     * already have layout params from its parent.
     */
    public void updateContentWithType(String text, int position, int animationType) {
        if (heightAnimator != null) heightAnimator.cancel();
        this.position = position;
        this.animationType = animationType;
        collapsed = expandStates.get(position, true);
        clearAnimation();
        toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, collapsed ? expandDrawable : collapseDrawable, null);
        toggleView.setText(collapsed ? expandText : collapseText);
        setText(text);
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }


    /**
     * Same as updateContentWithType, but leaves animationType unchanged.
     */
    public void updateContent(String text, int position) {
        if (heightAnimator != null) heightAnimator.cancel();
        this.position = position;
        collapsed = expandStates.get(position, true);
        clearAnimation();
        toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, collapsed ? expandDrawable : collapseDrawable, null);
        toggleView.setText(collapsed ? expandText : collapseText);
        setText(text);
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public static boolean isCollapsed(ExpandableTextView view) {
        return view.collapsed;
    }

    /**
     * Returns the value it stores, so callers can use the assignment as an expression.
     */
    public static boolean setInterceptTouch(ExpandableTextView view, boolean interceptTouch) {
        view.interceptTouch = interceptTouch;
        return interceptTouch;
    }

    public static OnExpandStateChangeListener getExpandStateListener(ExpandableTextView view) {
        return view.expandStateListener;
    }

    /**
     * Stores the offset subtracted from animated heights and returns it.
     */
    public static int setContentOffset(ExpandableTextView view, int offset) {
        view.contentOffset = offset;
        return offset;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener expandStateListener) {
        this.expandStateListener = expandStateListener;
    }

    public void setOnContentClickListener(OnContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }


    public interface OnContentClickListener {
        void onClick();
    }


    /**
     * Receives the content TextView and whether it is now expanded; this class only stores it and
     * returns it from getExpandStateListener.
     */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

}
