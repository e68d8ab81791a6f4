/*
 * Routes an accepted click on the album's empty view to PersonalPhotoFragment.onClick. The base's
 * disable-until-reposted flag is shared by all ButterKnife debouncing listeners, so it also
 * suppresses taps on other bound views for that moment.
 */
package app.shared.common.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PersonalPhotoFragment;
import com.welvavio.social.personal.PersonalPhotoFragment_ViewBinding;

/**
 * Debounced ButterKnife listener of the empty album view; accepted clicks go to the fragment.
 */
public class EmptyViewClickListener extends DebouncingOnClickListener {
    public final PersonalPhotoFragment_ViewBinding binding;
    public final PersonalPhotoFragment fragment;

    public EmptyViewClickListener(PersonalPhotoFragment_ViewBinding binding, PersonalPhotoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same view is passed through so the fragment's onClick can branch on it.
        fragment.onClick(view);
    }
}
