/*
 * Debounced click handler for views bound on the square fragment. ButterKnife's base class drops
 * rapid repeat clicks and calls doClick once.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.SquareFragment;
import com.welvavio.social.square.SquareFragment_ViewBinding;

public class SquareFragmentBindClickListener extends DebouncingOnClickListener {
    public final SquareFragment_ViewBinding binding;
    public final SquareFragment fragment;

    public SquareFragmentBindClickListener(SquareFragment_ViewBinding binding, SquareFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
