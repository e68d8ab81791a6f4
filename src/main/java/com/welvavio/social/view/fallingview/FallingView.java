/*
 * Custom view that draws a list of falling particles and keeps redrawing while any of them is
 * still in range. Each onDraw draws every particle, then either reposts drawTask on the view's
 * handler after 10 ms or resets all particles once every one has passed the cutoff; the running
 * flag must be set for anything to be drawn. onMeasure uses defaults of 600 wide and 1000 high,
 * capped by the parent's limit when one is given.
 */
package com.welvavio.social.view.fallingview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;

import app.view.falling.FallingParticle;
import app.view.falling.FallingViewRefresher;

import java.util.ArrayList;
import java.util.List;

public class FallingView extends View {
    public AttributeSet attrs;
    public Context context;
    public List<FallingParticle> fallingItems;
    public Runnable drawTask = new FallingViewRefresher(this);

    public boolean running;
    public int measuredWidth,measuredHeight;

    public FallingView(Context context) {
        super(context);
        this.context = context;
        initList();
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initList();
    }

    /**
     * 初始化对象池
     */
    public final void initList(){
        fallingItems = new ArrayList<>();
    }


    /**
     * 停止全部绘制
     */
    public final void stopAll(){
        // With a null or empty list this does nothing; otherwise reset is called on each particle
        // in list order.
        if(fallingItems != null && fallingItems.size() > 0){
            for(FallingParticle particle:fallingItems){
                particle.reset();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean isShow = false;
        if(running && fallingItems.size() > 0){
            for(int i =0;i < fallingItems.size();i++){
                fallingItems.get(i).draw(canvas);

                JLog.d(  "下降高度 ---- "+fallingItems.get(i).getY());
                JLog.d(  "下降高度 ---- "+getHeight());
                // A particle counts as still showing while its y plus 300 fits within the height;
                // with height 1000, y 700 gives 1000 and keeps the loop going, while y 701 does
                // not.
                if( 300 + (fallingItems.get(i)).getY() <= getHeight()){
                    isShow = true;
                }
            }

            if (isShow)
                this.getHandler().postDelayed(this.drawTask, 10);
            else
                stopAll();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = measureSize(1000,heightMeasureSpec);
        int w = measureSize(600,widthMeasureSpec);
        setMeasuredDimension(w, h);
        measuredWidth = w;
        measuredHeight  = h;
    }

    /**
     * Returns the exact size for EXACTLY, the smaller of default and limit for AT_MOST (default
     * 1000 with limit 800 gives 800), and the default for any other mode.
     */
    public final int measureSize(int defaultHeight,int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        int h;
        if (mode == MeasureSpec.EXACTLY) {
            h = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            h = Math.min(defaultHeight, size);
        } else {
            h = defaultHeight;
        }

        return h;
    }
}
