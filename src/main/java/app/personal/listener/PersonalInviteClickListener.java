/*
 * Wraps PersonalFragment.onClick in ButterKnife's DebouncingOnClickListener, so a burst of quick
 * taps reaches the fragment once, with the tapped view passed along unchanged.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.personal.PersonalFragment_ViewBinding;

public class PersonalInviteClickListener extends DebouncingOnClickListener {
    public final PersonalFragment_ViewBinding binding;
    public final PersonalFragment personalFragment;

    public PersonalInviteClickListener(PersonalFragment_ViewBinding binding, PersonalFragment personalFragment) {

        this.binding = binding;
        this.personalFragment = personalFragment;
    }

    @Override
    public void doClick(View view) {
        this.personalFragment.onClick(view);
    }
}
