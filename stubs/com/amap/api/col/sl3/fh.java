// Stand-in for an AMap 3D map SDK internal (com.amap.api.col.sl3.fh): the compass button over the map, with its normal
// and pressed images and the map core it turns back to north.
package com.amap.api.col.sl3;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class fh extends LinearLayout {
    public Bitmap a;
    public Bitmap b;
    public ImageView d;
    public k_2 e;

    public fh(Context context, k_2 map, Bitmap normal, Bitmap pressed) {
        super(context);
        this.e = map;
        this.a = normal;
        this.b = pressed;
        this.d = new ImageView(context);
        d.setImageBitmap(normal);
        addView(d);
    }
}
