// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.ToastHelper): shows a toast.
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void showToast(Context context, String text) {
        showToastInner(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToastInner(Context context, String text, int duration) {
        // A new toast each call, while the kit's helper reuses one.
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, text, duration).show();
    }
}
