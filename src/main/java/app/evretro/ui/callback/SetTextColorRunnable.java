/*
 * Applies the stored value to the text view that c_2.p returns, as a packed color int for
 * setTextColor, not as a resource id.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.a.c_2;

public class SetTextColorRunnable implements Runnable {
    public final int color;
    public final c_2 fragment;

    public SetTextColorRunnable(c_2 fragment, int color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void run() {
        c_2.p(this.fragment).setTextColor(this.color);
    }
}
