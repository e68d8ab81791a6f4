/*
 * String helpers: a loose phone-number check, blank tests, and UTF-8 URL encoding and decoding
 * that return an empty string on failure. cutBetweenOccurrences keeps the text before the third
 * occurrence of a marker and appends the text from the fourth occurrence on, with its newlines
 * removed.
 */
package app.util;

import android.text.TextUtils;

import com.netease.nim.uikit.attachment.JLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    public static boolean isPhoneNumber(String uid) {
        // Only a length of 11 and a leading '1' are checked, so "1abcdefghij" passes. A null
        // argument throws NullPointerException.
        return uid.length() == 11 && uid.startsWith("1");
    }

    public static boolean isBlank(String value) {
        // trim strips leading and trailing characters up to U+0020, so a string of spaces and tabs
        // counts as blank.
        return value == null || value.isEmpty() || "".equals(value.trim());
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    public static String urlEncode(String data) {
        try {
            // URLEncoder writes spaces as + rather than %20. A null argument throws
            // NullPointerException, which this catch does not handle.
            data = URLEncoder.encode(data, "UTF-8");
            return data;
        } catch (UnsupportedEncodingException e) {
            Logger.error("ysq", "Explanation of what was being attempted");
        }
        return "";
    }

    public static String urlDecode(String content) {
        try {
            // Null or empty input returns "" at once. A malformed escape such as "%zz" raises
            // IllegalArgumentException, which is caught and also yields "".
            if (TextUtils.isEmpty(content)) {
                return "";
            }
            content = URLDecoder.decode(content, "UTF-8");
            return content;
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Logger.error("ysq", "Explanation of what was being attempted");
            JLog.d("头像审核推送 ----- " + e.getMessage());
        }
        return "";
    }

    /**
     * Collects every index of character in input, printing each index to standard output.
     */
    public static String cutBetweenOccurrences(String input, String character) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        int start = input.indexOf(character);
        List<Integer> matchIndexList = new ArrayList<>();
        while (start != -1) {
            matchIndexList.add(start);
            System.out.print(start + "\t");
            // Searching from start + 1 lets overlapping matches of a multi-character marker be
            // found.
            start = input.indexOf(character, start + 1);
        }
        // Needs at least four occurrences; with fewer, the input is returned unchanged. With
        // marker "|" and "a|b|c|d|e", sub1 is "a|b|c" and sub2 is "|e", so the result is
        // "a|b|c|e". The third marker and the text before the fourth are dropped.
        if (matchIndexList.size() > 3) {
            JLog.d("所有索引 ---- " + input);
            String sub1 = input.substring(0, matchIndexList.get(2));
            JLog.d("所有索引 ---- " + sub1);
            if (3 < matchIndexList.size()) {
                String sub2 = input.substring(matchIndexList.get(3));
                String sub2WithoutEnter = sub2.replaceAll("\n", "");
                JLog.d("所有索引 ---- " + sub2);
                JLog.d("所有索引 ---- " + sub2WithoutEnter);
                JLog.d("所有索引 ---- " + (sub1 + sub2WithoutEnter));
                return sub1 + sub2WithoutEnter;
            }
            return "";
        }
        return input;
    }
}
