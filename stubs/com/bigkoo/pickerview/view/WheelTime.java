// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview): WheelTime, the year/month/day/hour/minute wheels of a
// TimePickerView (framework NumberPickers), with the year range and cyclic scrolling.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class WheelTime {
    public static final int DEFULT_START_YEAR = 1990;
    public static final int DEFULT_END_YEAR = 2100;

    private final NumberPicker wvYear;
    private final NumberPicker wvMonth;
    private final NumberPicker wvDay;
    private final NumberPicker wvHours;
    private final NumberPicker wvMins;
    private int startYear = DEFULT_START_YEAR;
    private int endYear = DEFULT_END_YEAR;

    public WheelTime(Context context, LinearLayout row, boolean year, boolean month, boolean day, boolean hours, boolean mins) {
        wvYear = add(context, row, year, startYear, endYear);
        wvMonth = add(context, row, month, 1, 12);
        wvDay = add(context, row, day, 1, 31);
        wvHours = add(context, row, hours, 0, 23);
        wvMins = add(context, row, mins, 0, 59);
        wvYear.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        wvMonth.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
    }

    private static NumberPicker add(Context context, LinearLayout row, boolean shown, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (shown) {
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return picker;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wvYear.getValue(), wvMonth.getValue() - 1, 1);
        wvDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        wvYear.setMinValue(startYear);
        wvYear.setMaxValue(endYear);
    }

    public void setPicker(int year, int month, int day, int hours, int minute) {
        wvYear.setValue(Math.max(startYear, Math.min(endYear, year)));
        wvMonth.setValue(month + 1);
        updateDays();
        wvDay.setValue(day);
        wvHours.setValue(hours);
        wvMins.setValue(minute);
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setWrapSelectorWheel(cyclic);
        wvMonth.setWrapSelectorWheel(cyclic);
        wvDay.setWrapSelectorWheel(cyclic);
        wvHours.setWrapSelectorWheel(cyclic);
        wvMins.setWrapSelectorWheel(cyclic);
    }

    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wvYear.getValue(), wvMonth.getValue() - 1, wvDay.getValue(), wvHours.getValue(), wvMins.getValue());
        return c.getTime();
    }
}
