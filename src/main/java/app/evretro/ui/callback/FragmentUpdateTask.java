/*
 * Runnable that calls a on the object from d_2.b, passing the values from d_2.i and d_2.p for the
 * same fragment.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.a.d_2;

public class FragmentUpdateTask implements Runnable{

    public final d_2 fragment;

    public FragmentUpdateTask(d_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        d_2.b(fragment).a(d_2.i(fragment), d_2.p(fragment));
    }
}
