/*
 * Builds a dialog in code with four NumberPicker wheels for month, day, hour and minute, plus
 * cancel and confirm buttons; the year comes only from the Builder. The Builder's setters fill
 * plain fields, and create() passes them to the constructor, which seeds each wheel and clamps the
 * seed into range. updateDays keeps the day wheel's upper bound in step with the chosen month.
 * confirm rebuilds a Calendar from the wheels, caps it at maxTime when one is set, and reports it
 * as five strings.
 */
package lib.ui.picker.date;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Date and time picker dialog: month, day, hour and minute wheels for the builder's year, from the
 * builder's start up to its max time. Confirm reports year, month, day, hour and minute as
 * zero-padded strings in that order.
 */
public class DateTimePickerDialog extends Dialog {

    public interface DateSelectListener {
        void onDateSelected(String[] items);

        void onCancel();
    }

    public NumberPicker monthPicker;
    public NumberPicker dayPicker;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public Builder builder;

    public DateTimePickerDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        // Adding one maps the Builder's indexes onto the wheels' 1-based ranges: month 0 shows as
        // 1, and day 14 shows as 15.
        monthPicker = addPicker(wheels, 1, 12, builder.month + 1);
        dayPicker = addPicker(wheels, 1, 31, builder.day + 1);
        hourPicker = addPicker(wheels, 0, 23, builder.hour);
        minutePicker = addPicker(wheels, 0, 59, builder.minute);
        // Only month changes call updateDays, because the year never changes inside the dialog.
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        // Runs once before showing so the day maximum fits the seeded month; if the seeded day is
        // larger, NumberPicker lowers it to the new maximum.
        updateDays();
        root.addView(wheels);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            dismiss();
            if (builder.listener != null) {
                builder.listener.onCancel();
            }
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(this::confirm);
        // Width 0 with weight 1 splits the row evenly between the two buttons, and -2 is
        // WRAP_CONTENT for the height.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public final NumberPicker addPicker(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // A seed outside the range is clamped: a minute of 75 becomes 59, and an hour of -3
        // becomes 0.
        picker.setValue(Math.max(min, Math.min(max, value)));
        parent.addView(picker);
        return picker;
    }

    public final void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's fields so only the year, month and day 1 set next
        // count.
        calendar.clear();
        calendar.set(builder.year, monthPicker.getValue() - 1, 1);
        // getActualMaximum gives the month's real length, so a month wheel of 2 yields 29 in a
        // leap year and 28 otherwise.
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * A time past the max time is clamped to it before it is reported.
     */
    public final void confirm(View view) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        // The month goes back to zero-based for Calendar, and the five-argument set fills
        // HOUR_OF_DAY; seconds stay 0 after clear().
        picked.set(builder.year, monthPicker.getValue() - 1, dayPicker.getValue(), hourPicker.getValue(), minutePicker.getValue());
        // A maxTime of 0 or below means no cap. A later pick is replaced by that instant, so every
        // reported field, year included, then comes from maxTime in the default time zone.
        if (builder.maxTime > 0 && picked.getTimeInMillis() > builder.maxTime) {
            picked.setTimeInMillis(builder.maxTime);
        }
        // The dialog closes before the listener runs, and a missing listener is skipped.
        dismiss();
        if (builder.listener != null) {
            builder.listener.onDateSelected(new String[]{
                    String.valueOf(picked.get(Calendar.YEAR)),
                    pad(picked.get(Calendar.MONTH) + 1),
                    pad(picked.get(Calendar.DAY_OF_MONTH)),
                    pad(picked.get(Calendar.HOUR_OF_DAY)),
                    pad(picked.get(Calendar.MINUTE))});
        }
    }

    /**
     * Pads 0 to 9 to two digits: 5 becomes 05, and 12 stays 12; the year is not passed through
     * here.
     */
    public static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * month and day are zero-based indexes (January is 0, the first day is 0).
     */
    public static class Builder {
        public Context context;
        public DateSelectListener listener;
        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;
        /**
         * Upper bound in epoch milliseconds; left at 0 there is no cap.
         */
        public long maxTime;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectListener(DateSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setYear(int year) {
            this.year = year;
            return this;
        }

        public Builder setMonth(int month) {
            this.month = month;
            return this;
        }

        public Builder setDay(int day) {
            this.day = day;
            return this;
        }

        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setMinute(int minute) {
            this.minute = minute;
            return this;
        }

        public Builder setMaxTime(long maxTime) {
            this.maxTime = maxTime;
            return this;
        }

        public DateTimePickerDialog create() {
            return new DateTimePickerDialog(context, this);
        }
    }
}
