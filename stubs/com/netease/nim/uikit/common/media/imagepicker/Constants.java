// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.media.imagepicker.Constants).
package com.netease.nim.uikit.common.media.imagepicker;

import android.Manifest;

public class Constants {
    public static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA};
    /** The result extra of the picker screens: an ArrayList of GLImage. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
}
