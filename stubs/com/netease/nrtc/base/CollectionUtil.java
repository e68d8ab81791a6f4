// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.base.CollectionUtil): set from an array, joined text.
package com.netease.nrtc.base;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class CollectionUtil {

    public static <T> Set<T> asSet(T[] items) {
        return new HashSet<>(Arrays.asList(items));
    }

    public static String join(Collection<?> items, String separator) {
        StringBuilder text = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (text.length() > 0) {
                    text.append(separator);
                }
                text.append(item);
            }
        }
        return text.toString();
    }
}
