package app.social.main.square;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.SquareNewFragment;
import com.welvavio.social.square.SquareNewFragment_ViewBinding;

/**
 * A click on one of the older square's four filters (city, type, sex, newest/nearby), handed to
 * SquareNewFragment.onClick, which tells them apart.
 */
public class FilterClickListener extends DebouncingOnClickListener {
    public final SquareNewFragment_ViewBinding binding;
    public final SquareNewFragment fragment;

    public FilterClickListener(SquareNewFragment_ViewBinding binding, SquareNewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
