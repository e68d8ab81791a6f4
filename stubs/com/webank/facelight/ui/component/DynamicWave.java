// Stand-in for the WeBank face SDK's wave view (com.webank.facelight.ui.component.DynamicWave): a view that rises
// from an initial to an end height; a(delay, task) runs a task once the wave has run that long. There is no drawing
// here: the heights are only kept.
package com.webank.facelight.ui.component;

import android.content.Context;
import android.view.View;

public class DynamicWave extends View {
    private float initHeight;
    private float endHeight;
    private int duration;
    private float rate;

    public interface a_2 {
        void a();
    }

    public DynamicWave(Context context) {
        super(context);
    }

    public void setInitHeight(float initHeight) {
        this.initHeight = initHeight;
    }

    public void setEndHeight(float endHeight) {
        this.endHeight = endHeight;
    }

    /** Starts the wave: it rises for the given time, to the given share of the end height. */
    public void a(int duration, float rate) {
        this.duration = duration;
        this.rate = rate;
    }

    /** Runs the task after the given delay. */
    public void a(int delay, final a_2 task) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                task.a();
            }
        }, delay);
    }
}
