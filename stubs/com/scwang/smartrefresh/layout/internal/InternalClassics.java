// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh): InternalClassics, the base of the classic header
// (title text with an arrow and a progress mark beside it).
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Lays out a centred title with 20 dp arrow and progress views to its left and 20 dp padding above
 * and below; the library's drag callbacks (initialized, moving, released) are absent, so it reacts
 * only to state changes and finish.
 */
@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics> extends RelativeLayout implements RefreshInternal {
    protected TextView mTitleText;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected LinearLayout mCenterLayout;
    protected ArrowDrawable mArrowDrawable;
    protected ProgressDrawable mProgressDrawable;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    protected int mFinishDuration = 500;
    protected int mBackgroundColor;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setId(android.R.id.widget_frame);
        mCenterLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mCenterLayout.setOrientation(LinearLayout.VERTICAL);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        mCenterLayout.addView(mTitleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams lpCenter = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpCenter.addRule(CENTER_IN_PARENT);
        addView(mCenterLayout, lpCenter);

        int size = SmartUtil.dp2px(20);
        mArrowView = new ImageView(context);
        LayoutParams lpArrow = new LayoutParams(size, size);
        lpArrow.addRule(CENTER_VERTICAL);
        lpArrow.addRule(LEFT_OF, android.R.id.widget_frame);
        addView(mArrowView, lpArrow);

        mProgressView = new ImageView(context);
        mProgressView.setVisibility(View.GONE);
        LayoutParams lpProgress = new LayoutParams(size, size);
        lpProgress.addRule(CENTER_VERTICAL);
        lpProgress.addRule(LEFT_OF, android.R.id.widget_frame);
        addView(mProgressView, lpProgress);

        int padding = SmartUtil.dp2px(20);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        boolean busy = newState == RefreshState.Refreshing || newState == RefreshState.Loading;
        mProgressView.setVisibility(busy ? View.VISIBLE : View.GONE);
        // Only a ProgressDrawable is started; the library also turns any other progress drawable
        // by rotating its view.
        if (busy && mProgressView.getDrawable() instanceof ProgressDrawable) {
            ((ProgressDrawable) mProgressView.getDrawable()).start();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (mProgressView.getDrawable() instanceof ProgressDrawable) {
            ((ProgressDrawable) mProgressView.getDrawable()).stop();
        }
        mProgressView.setVisibility(View.GONE);
        return mFinishDuration;
    }

    /** Background colour. */
    public T setPrimaryColor(int primaryColor) {
        mBackgroundColor = primaryColor;
        setBackgroundColor(primaryColor);
        return (T) this;
    }

    /** Colour of the text, the arrow and the progress mark. */
    public T setAccentColor(int accentColor) {
        mTitleText.setTextColor(accentColor);
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(accentColor);
            mArrowView.invalidateDrawable(mArrowDrawable);
        }
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(accentColor);
            mProgressView.invalidateDrawable(mProgressDrawable);
        }
        return (T) this;
    }
}
