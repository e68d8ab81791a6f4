/*
 * Relays a tap from a bound view to the personal fragment. Taps that land while ButterKnife's
 * shared static gate is closed are discarded.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.personal.PersonalFragment_ViewBinding;

/**
 * Forwards debounced clicks from a bound view to the fragment's single onClick handler.
 */
public class PersonalPhotoClickListener extends DebouncingOnClickListener {
    public final PersonalFragment_ViewBinding binding;
    public final PersonalFragment fragment;

    public PersonalPhotoClickListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // doClick adds no logic of its own; the fragment receives the tapped view as it is.
        fragment.onClick(v);
    }
}
