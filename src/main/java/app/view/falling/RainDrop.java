/*
 * Plain holder for one drop; RainBitmapTarget fills all six fields before adding it to the view's
 * list.
 */
package app.view.falling;

import android.graphics.Bitmap;

/**
 * RainView的像素点;
 */
public class RainDrop {

    public Bitmap bitmap;
    public int x;
    public int y;
    public int speed;
    public float scale;
    public int drift;
}
