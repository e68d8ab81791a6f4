/*
 * Runnable that sets the view returned by b_2.j to GONE, so it is hidden and takes no layout
 * space.
 */
package app.evretro.ui.callback;

import android.view.View;

import com.webank.facelight.ui.a.b_2;

/**
 * 隐藏视图
 */
public class HideViewTask implements Runnable {

    public final b_2 fragment;

    public HideViewTask(b_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        b_2.j(fragment).setVisibility(View.GONE);
    }
}
