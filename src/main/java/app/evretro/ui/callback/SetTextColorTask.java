/*
 * Runnable that applies the color int captured at construction to the view returned by b_2.g. The
 * value applied is always the one given when the task was created.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.a.b_2;

/**
 * 设置文字颜色
 */

public class SetTextColorTask implements Runnable{

    public final b_2 fragment;
    public final int color;

    public SetTextColorTask(b_2 fragment, int color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void run() {
        b_2.g(fragment).setTextColor(this.color);
    }
}
