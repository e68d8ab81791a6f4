/*
 * Formats a second count as zero-padded mm:ss, and counts the whole years between two millisecond
 * timestamps, clamped at zero.
 */
package app.util;

import java.util.Calendar;

public class TimeUtils {
    public static String formatDuration(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        // Builds each field digit by digit: 125 s gives 02:05. Minutes above 99 keep all their
        // digits, so 6000 s gives 100:00.
        return minutes / 10 + "" + minutes % 10 + ":" + seconds / 10 + seconds % 10;
    }

    public static String yearsBetween(long time, long systemtime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int yearTime = cal.get(Calendar.YEAR);
        int monthTime = cal.get(Calendar.MONTH);
        int dayTime = cal.get(Calendar.DAY_OF_MONTH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(systemtime);
        int SystemyearTime = calendar.get(Calendar.YEAR);
        int SystemmonthTime = calendar.get(Calendar.MONTH);
        int SystemdayTime = calendar.get(Calendar.DAY_OF_MONTH);
        // Takes the year difference and subtracts one when time's month and day fall before
        // systemtime's. For 2020-06-15 against 2000-06-20 the day step gives -1, the month step
        // keeps -1, and the result is 20 - 1 = 19.
        int i = (dayTime - SystemdayTime) <= 0 ? -1 : 0;
        int j = (i + (monthTime - SystemmonthTime)) >= 0 ? 0 : -1;
        int y = yearTime - SystemyearTime;
        int old = y + j;
        return old > 0 ? old + "" : 0 + "";
    }
}
