// Stand-in for the GrowingIO SDK (com.growingio.android.sdk): CollectionsUtil.isEmpty.
package com.growingio.android.sdk.utils;

import java.util.Collection;

public class CollectionsUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
