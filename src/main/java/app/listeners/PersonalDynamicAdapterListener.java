/*
 * Stores the personal dynamics fragment as a DynamicActionListener. It defines no methods, so the
 * interface's own default bodies handle every action.
 */
package app.listeners;

import com.welvavio.social.home.PersonalDynamicFragment;
import com.welvavio.social.square.adapter.DynamicAdapter;

public class PersonalDynamicAdapterListener implements DynamicAdapter.DynamicActionListener {
    public final PersonalDynamicFragment fragment;

    public PersonalDynamicAdapterListener(PersonalDynamicFragment personalDynamicFragment) {
        this.fragment = personalDynamicFragment;
    }

}
