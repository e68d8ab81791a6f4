/*
 * Runnable that shows or hides the view from b_2.F when run.
 */
package app.evretro.ui.callback;

import android.view.View;

import com.webank.facelight.ui.a.b_2;

public class SetLayoutVisibilityTask implements Runnable {
    public final b_2 fragment;
    public final int visibility;

    public SetLayoutVisibilityTask(b_2 fragment, int visibility) {
        this.fragment = fragment;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        // Only 0 shows the view; any other value, including View.INVISIBLE, hides it with GONE.
        if (this.visibility == 0) {
            b_2.F(this.fragment).setVisibility(View.VISIBLE);
        } else {
            b_2.F(this.fragment).setVisibility(View.GONE);
        }
    }
}
