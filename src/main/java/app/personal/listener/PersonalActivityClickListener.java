/*
 * Click relay for PersonalActivity: the ButterKnife base decides whether a tap passes, and doClick
 * hands each accepted one over.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.PersonalActivity;
import com.welvavio.social.personal.PersonalActivity_ViewBinding;

/**
 * Forwards debounced clicks from each bound view of PersonalActivity to its single onClick handler.
 */
public class PersonalActivityClickListener extends DebouncingOnClickListener {
    public final PersonalActivity_ViewBinding binding;
    public final PersonalActivity activity;

    public PersonalActivityClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // No per-view logic lives here. Passing the original view lets the activity's single
        // handler tell the bound views apart.
        activity.onClick(v);
    }
}
