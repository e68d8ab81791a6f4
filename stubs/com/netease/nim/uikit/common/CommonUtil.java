// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.CommonUtil).
package com.netease.nim.uikit.common;

import java.util.Collection;

public class CommonUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
