package app.square.listener;

import com.welvavio.social.square.SquareFragment;

import f.u.a.b_2;

/**
 * Every callback is empty. The class only satisfies b_2.
 */
public class SquareFragmentAnimListener implements b_2 {
    private final SquareFragment fragment;

    public SquareFragmentAnimListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i, double v) {

    }

    @Override
    public void b() {

    }
}
