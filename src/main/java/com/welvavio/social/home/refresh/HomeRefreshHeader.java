/*
 * Pull-to-refresh header for the SmartRefreshLayout library that shows a caption, an arrow, a
 * progress icon and a last-update time line. The constructor loads shared captions once, styles
 * the base class's views from attributes, and takes the update time either as now, for a
 * FragmentActivity that already has fragments, or from SharedPreferences per context class.
 * onStateChanged switches captions and arrow rotation, and onFinish shows the outcome and records
 * a new time on success.
 */
package com.welvavio.social.home.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.welvavio.social.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeRefreshHeader extends InternalClassics<HomeRefreshHeader> implements RefreshHeader {
    /**
     * The captions are static, so every header in the process shares them; they are filled from
     * resources only while still null, so assigning one before construction overrides the resource
     * text.
     */
    public static String completeText;
    public static String dateFormatPattern;
    public static String loadingText;
    public static String pullDownText;
    public static String refreshFailedText;
    public static String refreshSucceededText;
    public static String refreshingText;
    public static String releaseText;
    public Date lastUpdateTime;
    public TextView lastUpdateView;
    public DateFormat dateFormat;
    /**
     * Base key; the preference path of the constructor appends the context's class name, giving
     * each context class its own stored time.
     */
    public String lastUpdateKey = "LAST_UPDATE_TIME";
    /**
     * Stays null when the constructor returns early for an activity with fragments, and then
     * update times are shown but never saved.
     */
    public SharedPreferences preferences;
    public boolean idleVisible = true;

    public HomeRefreshHeader(Context context) {
        this(context, null);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (pullDownText == null) {
            pullDownText = context.getString(R.string.refresh_header_pulling);
        }
        if (refreshingText == null) {
            refreshingText = context.getString(R.string.refresh_header_refreshing);
        }
        if (completeText == null) {
            completeText = context.getString(R.string.refresh_header_complete);
        }
        if (releaseText == null) {
            releaseText = context.getString(R.string.refresh_header_release);
        }
        if (refreshSucceededText == null) {
            refreshSucceededText = context.getString(R.string.refresh_header_finish);
        }
        if (refreshFailedText == null) {
            refreshFailedText = context.getString(R.string.refresh_header_failed);
        }
        if (dateFormatPattern == null) {
            dateFormatPattern = context.getString(R.string.refresh_header_update);
        }
        if (loadingText == null) {
            loadingText = context.getString(R.string.refresh_header_loading);
        }
        this.lastUpdateView = new TextView(context);
        this.lastUpdateView.setTextColor(-8618884);
        this.dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
        View arrowView = this.mArrowView;
        View progressView = this.mProgressView;
        TextView lastUpdateView = this.lastUpdateView;
        ViewGroup thisGroup = this.mCenterLayout;
        // System display density converts dp defaults to pixels, rounding by adding 0.5 before
        // truncation: at density 2.0 the 20 dp right margin is 40.5, cast to 40 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Attributes are read by index within the ClassicsHeader styleable; each read falls back
        // to the current layout value or field when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        LinearLayout.LayoutParams lpUpdate = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpUpdate.topMargin = ta.getDimensionPixelSize(13, (int) (0.0f * density + 0.5f));
        lpProgress.rightMargin = ta.getDimensionPixelSize(4, (int) (20.0f * density + 0.5f));
        lpArrow.rightMargin = lpProgress.rightMargin;
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is read after indices 6 and 3, so when it is set it overrides both and gives the
        // arrow and the progress icon the same size.
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        this.mFinishDuration = ta.getInt(9, this.mFinishDuration);
        this.idleVisible = ta.getBoolean(8, this.idleVisible);
        // The stored integer is used as an ordinal into SpinnerStyle.values(), so a value outside
        // that range throws ArrayIndexOutOfBoundsException; the default keeps the current style.
        this.mSpinnerStyle = SpinnerStyle.values()[ta.getInt(1, this.mSpinnerStyle.ordinal())];
        // A drawable from the attributes wins; otherwise a newly built library drawable with a
        // fixed paint color is kept in the base field and shown.
        if (ta.hasValue(2)) {
            this.mArrowView.setImageDrawable(ta.getDrawable(2));
        } else {
            this.mArrowDrawable = new ArrowDrawable();
            this.mArrowDrawable.mPaint.setColor(-10066330);
            this.mArrowView.setImageDrawable(this.mArrowDrawable);
        }
        if (ta.hasValue(5)) {
            this.mProgressView.setImageDrawable(ta.getDrawable(5));
        } else {
            this.mProgressDrawable = new ProgressDrawable();
            this.mProgressDrawable.mPaint.setColor(-10066330);
            this.mProgressView.setImageDrawable(this.mProgressDrawable);
        }
        if (ta.hasValue(12)) {
            // An attribute size is applied in pixels, while the fallback setTextSize(16.0f) call
            // below uses scaled sp units.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(12, SmartUtil.dp2px(16.0f)));
        } else {
            mTitleText.setTextSize(16.0f);
        }
        if (ta.hasValue(11)) {
            lastUpdateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(11, SmartUtil.dp2px(12.0f)));
        } else {
            lastUpdateView.setTextSize(12.0f);
        }
        if (ta.hasValue(10)) {
            setPrimaryColor(ta.getColor(10, 0));
        }
        if (ta.hasValue(0)) {
            setAccentColor(ta.getColor(0, 0));
        }
        // Must come after the last attribute read, since the array is handed back for reuse.
        ta.recycle();
        lastUpdateView.setId(4);
        lastUpdateView.setVisibility(this.idleVisible ? View.VISIBLE : View.GONE);
        thisGroup.addView(lastUpdateView, lpUpdate);
        mTitleText.setText(isInEditMode() ? refreshingText : pullDownText);
        // Returning here skips the background, the preference key and the preference read, so
        // preferences stays null; any exception in the fragment check is printed and the
        // preference path runs instead.
        try {
            // an activity that already holds fragments just shows the current time
            if (context instanceof FragmentActivity) {
                FragmentManager ft = ((FragmentActivity) context).getSupportFragmentManager();
                if (ft != null) {
                    List<Fragment> fragments = ft.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        setLastUpdateTime(new Date());
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        thisGroup.setBackgroundResource(R.drawable.del_attention_bg);
        this.lastUpdateKey = this.lastUpdateKey + context.getClass().getName();
        this.preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // With no stored value the current time is used, and setLastUpdateTime immediately writes
        // it back under the key.
        setLastUpdateTime(new Date(this.preferences.getLong(this.lastUpdateKey, System.currentTimeMillis())));
    }

    /**
     * Handled by the state's ordinal: 0 and 1 show the pull caption with the arrow upright, 5
     * shows the release caption with the arrow turned 180 degrees, 7 shows the loading caption
     * with the arrow turned back, 9 and 11 show the refreshing caption with the arrow hidden, and
     * 12 shows the complete caption; other ordinals change nothing.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        ImageView arrowView = this.mArrowView;
        TextView lastUpdateView = this.lastUpdateView;
        int i = newState.ordinal();
        if (i != 0 && i != 1) {
            if (i != 5) {
                if (i != 7) {
                    if (i != 9 && i != 11) {
                        if (i == 12) {
                            arrowView.setVisibility(View.GONE);
                            lastUpdateView.setVisibility(this.idleVisible ? View.INVISIBLE : View.GONE);
                            mTitleText.setText(completeText);
                            return;
                        }
                        return;
                    }
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(View.GONE);
                    return;
                }
                mTitleText.setText(loadingText);
                arrowView.animate().rotation(0.0f);
                return;
            }
            mTitleText.setText(releaseText);
            arrowView.animate().rotation(180.0f);
            return;
        }
        // only the first state restores the update time's visibility
        if (i == 0) {
            lastUpdateView.setVisibility(this.idleVisible ? View.VISIBLE : View.GONE);
        }
        mTitleText.setText(pullDownText);
        arrowView.setVisibility(View.VISIBLE);
        arrowView.animate().rotation(0.0f);
    }

    /**
     * The caption reflects the outcome; only a success replaces the update time, and only once a
     * time has been set. The return value comes from the base class.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mTitleText.setText(refreshSucceededText);
            if (this.lastUpdateTime != null) {
                setLastUpdateTime(new Date());
            }
        } else {
            mTitleText.setText(refreshFailedText);
        }
        return super.onFinish(refreshLayout, success);
    }

    /**
     * Updates the field and shown text, and persists the time only on the preference path outside
     * edit mode; apply() writes asynchronously. Returns this for chaining.
     */
    public HomeRefreshHeader setLastUpdateTime(Date time) {
        this.lastUpdateTime = time;
        this.lastUpdateView.setText(this.dateFormat.format(time));
        if (this.preferences != null && !isInEditMode()) {
            this.preferences.edit().putLong(this.lastUpdateKey, time.getTime()).apply();
        }
        return this;
    }

    @Override
    public HomeRefreshHeader setAccentColor(int color) {
        // Keeps the accent's RGB bits and replaces its alpha byte with the constant's, so an
        // accent of 0xFF336699 gives a text color of 0xCD336699.
        this.lastUpdateView.setTextColor(-855638016 | (16777215 & color));
        return super.setAccentColor(color);
    }
}
