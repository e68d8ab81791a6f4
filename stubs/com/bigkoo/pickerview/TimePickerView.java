// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview): TimePickerView, a bottom panel with cancel, title and confirm
// over date/time wheels; confirm hands the picked Date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelTime;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    private WheelTime wheelTime;
    private final TextView tvTitle;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        RelativeLayout top = new RelativeLayout(context);
        top.setPadding(padding, padding, padding, padding);
        TextView btnCancel = new TextView(context);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(-2, -2);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        top.addView(btnCancel, lpCancel);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(-2, -2);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        top.addView(tvTitle, lpTitle);
        TextView btnSubmit = new TextView(context);
        btnSubmit.setText("确定");
        btnSubmit.setOnClickListener(v -> {
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelect(wheelTime.getTime());
            }
            dismiss();
        });
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(-2, -2);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        top.addView(btnSubmit, lpSubmit);
        contentContainer.addView(top);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(wheels);
        boolean year = type == Type.ALL || type == Type.YEAR_MONTH_DAY || type == Type.YEAR_MONTH;
        boolean month = type != Type.HOURS_MINS;
        boolean day = type == Type.ALL || type == Type.YEAR_MONTH_DAY || type == Type.MONTH_DAY_HOUR_MIN;
        boolean time = type == Type.ALL || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN;
        wheelTime = new WheelTime(context, wheels, year, month, day, time, time);
        setTime(null);
    }

    public void setRange(int startYear, int endYear) {
        wheelTime.setRange(startYear, endYear);
    }

    /** The time shown when the picker opens; null means now. */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
