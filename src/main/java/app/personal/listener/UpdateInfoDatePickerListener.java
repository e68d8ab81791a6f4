/*
 * Checks a birthday picked in UpdateInfoActivity and derives the age from it. A date after today
 * shows a toast and changes nothing. Otherwise the year, month and day are stored in the activity,
 * the send button is enabled, and the age and a zero-padded birthday text are written to their
 * views.
 */
package app.personal.listener;

import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.R;
import com.welvavio.social.personal.UpdateInfoActivity;
import com.welvavio.social.personal.view.datepicker.date.DatePicker;

import java.util.Calendar;

public class UpdateInfoDatePickerListener implements DatePicker.OnDateSetListener {
    public final UpdateInfoActivity activity;

    public UpdateInfoDatePickerListener(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        JLog.d("选择时间 ---- " + year + "-" + month + "-" + day);
        Calendar c = Calendar.getInstance();
        int years = c.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to compare with the picker's month, which
        // the checks below treat as running from 1 to 12.
        int months = c.get(Calendar.MONTH) + 1;
        int d = c.get(Calendar.DATE);
        // 如果选择的时间大于当前时间
        if (year > years || (year == years && (month > months || (month == months && day > d)))) {
            ToastHelper.showToast(UpdateInfoActivity.getContext(activity), activity.getString(R.string.over_current_time));
        } else {
            UpdateInfoActivity.setYear(activity, year);
            UpdateInfoActivity.setMonth(activity, month);
            UpdateInfoActivity.setDay(activity, day);
            activity.mTvSend.setEnabled(true);
            // The age starts as the year difference and loses one while this year's birthday is
            // still ahead. Example: today is month 3, day 10, and the birthday lies 20 years back
            // in month 5, day 1; this gives 20, then 19 because 3 < 5.
            int min = years - year;
            JLog.d("选择时间 --1-- " + min);
            JLog.d("选择时间 --2-- " + (months));
            // 今年的生日还没到，年龄减一
            if (months < month) {
                min--;
            } else if (months == month) {
                if (d < day) {
                    min--;
                }
            }
            JLog.d("选择时间 --3-- " + min);
            activity.mTvAge.setText(String.valueOf(min));
            // A month or day below 10 gets a leading zero, so month 3, day 7 reads 03月07日.
            activity.mTvBirthday.setText(new StringBuilder()
                    .append(UpdateInfoActivity.getYear(activity)).append("年")
                    .append(UpdateInfoActivity.getMonth(activity) < 10 ? ("0" + UpdateInfoActivity.getMonth(activity)) : UpdateInfoActivity.getMonth(activity)).append("月")
                    .append(UpdateInfoActivity.getDay(activity) < 10 ? ("0" + UpdateInfoActivity.getDay(activity)) : UpdateInfoActivity.getDay(activity))
                    .append("日")
                    .toString()
            );
        }
    }
}
