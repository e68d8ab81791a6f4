/*
 * Converts between milliseconds and "yyyy-MM-dd HH:mm:ss" strings in the default time zone, and
 * measures the gap between two such strings.
 */
package app.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /*
     * @param offset is millisecond
     * */
    public static String formatFutureTime(Long offset) {
        // The offset is unboxed, so it must not be null; a negative offset gives a past time.
        Date date = new Date();
        date.setTime(new Date().getTime() + offset);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public static Long parseTime(String time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Throws ParseException when the text does not begin with a matching time; trailing text
        // after a match is ignored.
        return sdf.parse(time).getTime();
    }

    // Milliseconds by which "now" lies after "future", or 0 otherwise.
    public static Long timeDifference(String now, String future) {
        // A now five seconds after future gives 5000. A later future, an equal time or unparseable
        // input all give 0.
        Long diff = 0L;
        try {
            Long startTmp = parseTime(now);
            Long endTmp = parseTime(future);
            if (endTmp < startTmp) {
                diff = startTmp - endTmp;
            }
            return diff;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }
}
