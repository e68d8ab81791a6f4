/*
 * Forwards debounced clicks to PersonalFragment.onClick with the clicked view, relying on
 * ButterKnife's DebouncingOnClickListener to ignore repeat taps that arrive too quickly.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.personal.PersonalFragment_ViewBinding;

public class PersonalVipClickListener extends DebouncingOnClickListener {
    public final PersonalFragment_ViewBinding binding;
    public final PersonalFragment personalFragment;

    public PersonalVipClickListener(PersonalFragment_ViewBinding binding, PersonalFragment personalFragment) {
        this.binding = binding;
        this.personalFragment = personalFragment;
    }

    @Override
    public void doClick(View view) {
        this.personalFragment.onClick(view);
    }
}
