// Stand-in for the NetEase IM UI kit's string helpers, as this fork extends them
// (com.netease.nim.uikit.common.util.string.StringUtil).
package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** An amount without trailing zeros: "10.00" gives "10", "2.50" gives "2.5". */
    public static String formatNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String formatNumber(double number) {
        return formatNumber(String.valueOf(number));
    }

    /** Today's date, "yyyy-MM-dd". */
    public static String formatTime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A count as shown on a list: up to 9999 as is, then in units of ten thousand ("1.2w"). */
    public static String getFormat(Integer count) {
        if (count == null) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "w";
    }

    /** A 0..1 fraction as a percentage: 0.25 gives "25%". */
    public static String getPercentString(float percent) {
        return String.format("%d%%", (int) (percent * 100));
    }
}
