// Stand-in for an AMap 3D map SDK internal (com.amap.api.col.sl3.fi): the indoor floor list, a scroll view of rows of
// equal height that snaps to a row; the compass drawable paints its background from it. Plain members only: there is no
// indoor map here.
package com.amap.api.col.sl3;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ScrollView;

public class fi extends ScrollView {
    public int b;
    private int lastScrollY;
    private int itemHeight;
    private int offset;
    private Runnable scrollCheck;
    private int checkDelay = 50;
    private int backgroundColor;
    private Bitmap background;
    private int[] selectedArea = new int[2];
    private int viewWidth;
    private int borderColor;
    private int borderWidth;
    private boolean showing;

    public fi(Context context) {
        super(context);
    }

    public void a(boolean show) {
        showing = show;
    }

    public static int a(fi view) {
        return view.lastScrollY;
    }

    public static void a(fi view, int scrollY) {
        view.lastScrollY = scrollY;
    }

    public static int b(fi view) {
        return view.itemHeight;
    }

    public static int c(fi view) {
        return view.offset;
    }

    public static void d(fi view) {
    }

    public static Runnable e(fi view) {
        return view.scrollCheck;
    }

    public static int f(fi view) {
        return view.checkDelay;
    }

    public static int g(fi view) {
        return view.backgroundColor;
    }

    public static Bitmap h(fi view) {
        return view.background;
    }

    public static int[] i(fi view) {
        return view.selectedArea;
    }

    public static int j(fi view) {
        return view.viewWidth;
    }

    public static int k(fi view) {
        return view.borderColor;
    }

    public static int l(fi view) {
        return view.borderWidth;
    }
}
