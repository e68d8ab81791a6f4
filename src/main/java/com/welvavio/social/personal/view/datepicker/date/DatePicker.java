/*
 * Builds three number wheels side by side and keeps the day wheel's upper bound matched to the
 * chosen year and month. Any wheel change runs onChanged, which refits the day range before
 * reporting the date, while setDate places the wheels without calling the listener itself.
 */
package com.welvavio.social.personal.view.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and day wheels. Months count from 1; each change reports the whole date.
 */
public class DatePicker extends LinearLayout {

    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;
    public OnDateSetListener onDateSetListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        // Years run from 1900 up to the current year, and the wheels start at today's date.
        yearPicker = addPicker(1900, now.get(Calendar.YEAR));
        monthPicker = addPicker(1, 12);
        dayPicker = addPicker(1, 31);
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public final NumberPicker addPicker(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> onChanged());
        // Zero width with weight 1 gives each wheel an equal share of the row.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public final void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time fields so only the year, the month and day 1 count, and the month
        // is shifted to Calendar's zero-based form. For 2024 and month 2 the actual maximum is 29;
        // for 2023 it is 28.
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public final void onChanged() {
        updateDays();
        if (onDateSetListener != null) {
            onDateSetListener.onDateSet(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        }
    }

    public void setDate(int year, int month, int day) {
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        updateDays();
        dayPicker.setValue(day);
    }

    public void setOnDateSelectedListener(OnDateSetListener listener) {
        this.onDateSetListener = listener;
    }

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day);
    }
}
