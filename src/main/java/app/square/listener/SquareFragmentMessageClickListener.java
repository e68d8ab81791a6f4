/*
 * Debounced click handler that forwards each accepted click to SquareFragment.onClick with the
 * clicked view. It keeps the generated view binding next to the fragment.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.SquareFragment;
import com.welvavio.social.square.SquareFragment_ViewBinding;

public class SquareFragmentMessageClickListener extends DebouncingOnClickListener {
    public final SquareFragment_ViewBinding binding;
    public final SquareFragment fragment;

    public SquareFragmentMessageClickListener(SquareFragment_ViewBinding squareFragment_viewBinding, SquareFragment squareFragment) {
        this.binding=squareFragment_viewBinding;
        this.fragment=squareFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
