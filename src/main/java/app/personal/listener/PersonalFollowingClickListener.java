/*
 * Debounced click forwarder for PersonalFragment. ButterKnife's base class drops repeat clicks
 * that arrive too quickly, and doClick passes the real clicked view to the fragment's shared
 * onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.personal.PersonalFragment_ViewBinding;

public class PersonalFollowingClickListener extends DebouncingOnClickListener {

    public final PersonalFragment_ViewBinding binding;
    public final PersonalFragment personalFragment;

    public PersonalFollowingClickListener(PersonalFragment_ViewBinding binding, PersonalFragment personalFragment) {

        this.binding = binding;
        this.personalFragment = personalFragment;
    }

    @Override
    public void doClick(View view) {
        this.personalFragment.onClick(view);
    }
}
