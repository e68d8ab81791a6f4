/*
 * Debounced forwarder: ButterKnife's base class drops rapid repeat clicks before doClick, which
 * then calls PersonalFragment.onClick with the view that was clicked.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.personal.PersonalFragment_ViewBinding;

public class PersonalNameClickListener extends DebouncingOnClickListener {
    public final PersonalFragment_ViewBinding binding;
    public final PersonalFragment personalFragment;

    public PersonalNameClickListener(PersonalFragment_ViewBinding binding, PersonalFragment personalFragment) {
        this.binding = binding;
        this.personalFragment = personalFragment;
    }

    @Override
    public void doClick(View view) {
        this.personalFragment.onClick(view);
    }
}
