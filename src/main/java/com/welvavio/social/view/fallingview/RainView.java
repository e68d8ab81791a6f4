/*
 * Rain effect view that drops fifty copies of one bitmap down the view. startRain builds the
 * drops, and each onDraw moves every drop by its drift and speed, draws it scaled at its new spot,
 * and asks for another frame while any drop's y is at or above the bottom edge. Once all have
 * fallen past, the bitmaps are recycled, but only when no path is set.
 */
package com.welvavio.social.view.fallingview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.netease.nim.uikit.R;

import app.util.ImageLoadManager;
import app.view.falling.RainBitmapTarget;
import app.view.falling.RainDrop;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 下雨效果
 */

public class RainView extends View {

    public List<RainDrop> drops;
    public Paint paint;
    public Matrix matrix;
    public Random random;
    public boolean running;
    public int imgResId = R.drawable.fate_bg;
    public String path;

    public RainView(Context context) {
        this(context, null);
    }

    public RainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Static accessors hand the random generator and the drop list to code outside this view.
     */
    public static Random getRandom(RainView view) {
        return view.random;
    }

    public static List getDrops(RainView view) {
        return view.drops;
    }

    public final void initPaint() {
        //绘制雨点的画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        matrix = new Matrix();

        random = new Random();
        drops = new ArrayList<>();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean isShow = false;
        if (running) {
            for (int i = 0; i < drops.size(); i++) {
                // The matrix is reset for each drop, scaled first and then moved with
                // postTranslate, so the bitmap is scaled about its top-left corner and lands at
                // the drop's x and y.
                matrix.reset();
                matrix.setScale(drops.get(i).scale, drops.get(i).scale);
                // Positions advance before drawing, so the first frame already shows each drop one
                // step down; with speed 12 a drop starting at y -500 needs 42 frames to reach y 0
                // or below the top.
                drops.get(i).x += drops.get(i).drift;
                drops.get(i).y += drops.get(i).speed;
                if (drops.get(i).y <= getHeight()) {
                    isShow = true;
                }
                matrix.postTranslate(drops.get(i).x, drops.get(i).y);
                canvas.drawBitmap(drops.get(i).bitmap, matrix, paint);
            }

            if (isShow)
                this.postInvalidate();
            else
                recycleBitmaps();


        }

    }

    /**
     * createDrops reads getWidth() and getHeight(). Before layout, or when the width is 200 or less,
     * drops start at x 100 and y 0.
     */
    public void startRain(boolean isRun) {
        this.running = isRun;
        createDrops();
        postInvalidate();//刷新视图
    }

    public final void recycleBitmaps() {
        // Runs only when path is empty; with a path set the list and its bitmaps are left as they
        // are.
        if(TextUtils.isEmpty(path)){
            if (drops != null && drops.size() > 0) {
                for (RainDrop drop : drops) {
                    if (!drop.bitmap.isRecycled())
                        drop.bitmap.recycle();
                }
                drops.clear();
            }
        }

    }


    public final void createDrops() {
        recycleBitmaps();
        for (int i = 0; i < 50; i++) {
            RainDrop drop = new RainDrop();
            if (TextUtils.isEmpty(path)) {
                drop.bitmap = BitmapFactory.decodeResource(RainView.this.getResources(), imgResId);
                // With width 1080, x is nextInt(880) plus 100, so 100 to 979; y lies from one
                // minus the height up to 0, staggering the starts above the top edge.
                drop.x = random.nextInt(Math.max(1, getWidth() - 200)) + 100;
                drop.y = -random.nextInt(Math.max(1, getHeight()));
                // Drift is -2 to 1 pixels per frame, and scale ranges from 0.80 to 1.19.
                drop.drift = random.nextInt(4) - 2;
                drop.speed = 12;
                drop.scale = (80 + random.nextInt(40)) / 100f;
                drops.add(drop);
            }else {
                // In this branch the drop is not added to drops here; it is handed, together with
                // this view, to a RainBitmapTarget for the loader.
                ImageLoadManager.getInstance().loadBitmap(getContext(),path,new RainBitmapTarget(this,drop));
            }

        }
    }
}
