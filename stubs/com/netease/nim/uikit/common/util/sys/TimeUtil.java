// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.util.sys.TimeUtil): the times
// the chat screens show.
package com.netease.nim.uikit.common.util.sys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    public static long getNow_millisecond() {
        return System.currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds. */
    public static long dateToStamp(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
    }

    /** "HH:mm" today, "昨天 HH:mm" yesterday, else "M月d日" (with "HH:mm" when abbreviate is false). */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        Date date = then.getTime();
        String hourMinute = new SimpleDateFormat("HH:mm").format(date);
        if (sameDay(now, then)) {
            return hourMinute;
        }
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, then)) {
            return abbreviate ? "昨天" : "昨天 " + hourMinute;
        }
        String day = new SimpleDateFormat(now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "M月d日" : "yyyy年M月d日").format(date);
        return abbreviate ? day : day + " " + hourMinute;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
