/*
 * Dialog dismiss listener that only stores its owning click listener; onDismiss is empty, so
 * closing the dialog triggers nothing further.
 */
package app.listeners;

import android.content.DialogInterface;

import com.welvavio.social.home.PersonalDynamicItemChildClickListener;

public class PersonalDynamicDismissListener implements DialogInterface.OnDismissListener {
    public final PersonalDynamicItemChildClickListener owner;

    public PersonalDynamicDismissListener(PersonalDynamicItemChildClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
