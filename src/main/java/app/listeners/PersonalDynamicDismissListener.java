package app.listeners;

import android.content.DialogInterface;

import com.welvavio.social.home.PersonalDynamicFragment$3;

/**
 * Dismissal needs no handling. The method does nothing.
 */
public class PersonalDynamicDismissListener implements DialogInterface.OnDismissListener {
    public final PersonalDynamicFragment$3 owner;

    public PersonalDynamicDismissListener(PersonalDynamicFragment$3 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
