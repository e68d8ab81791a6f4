/*
 * Hands a debounced click from a view bound in the photo fragment to PhotoFragment.onClick, which
 * dispatches by view. The ButterKnife base class drops taps that come right after a handled one.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PhotoFragment;
import com.welvavio.social.personal.PhotoFragment_ViewBinding;

public class PhotoFragmentClickListener extends DebouncingOnClickListener {
    public final PhotoFragment_ViewBinding binding;
    public final PhotoFragment fragment;

    public PhotoFragmentClickListener(PhotoFragment_ViewBinding binding, PhotoFragment photoFragment) {
        this.binding = binding;
        this.fragment= photoFragment;
    }

    @Override
    public void doClick(android.view.View view) {
        fragment.onClick(view);
    }
}
