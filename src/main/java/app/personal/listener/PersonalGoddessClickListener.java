/*
 * Sends each click that survives ButterKnife's debouncing to PersonalFragment.onClick with the
 * clicked view. Because onClick is shared, it receives the view itself rather than a fixed action.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.personal.PersonalFragment_ViewBinding;

public class PersonalGoddessClickListener extends DebouncingOnClickListener {
    public final PersonalFragment_ViewBinding binding;
    public final PersonalFragment personalFragment;

    public PersonalGoddessClickListener(PersonalFragment_ViewBinding binding, PersonalFragment personalFragment) {
        this.binding = binding;
        this.personalFragment = personalFragment;
    }

    @Override
    public void doClick(View view) {
        this.personalFragment.onClick(view);
    }
}
