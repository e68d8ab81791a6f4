/*
 * Debounced click handler for the square fragment. ButterKnife's base class drops rapid repeat
 * clicks and passes one click to doClick.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.SquareFragment;
import com.welvavio.social.square.SquareFragment_ViewBinding;

public class SquareFragmentClickListener extends DebouncingOnClickListener {
    public final SquareFragment_ViewBinding binding;
    public final SquareFragment fragment;

    public SquareFragmentClickListener(SquareFragment_ViewBinding binding, SquareFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
