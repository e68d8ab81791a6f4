/*
 * Clears the fragment's VIP guide dialog reference once that dialog is dismissed. After that the
 * fragment no longer holds the closed dialog, whichever way it was dismissed.
 */
package app.personal.listener;

import android.content.DialogInterface;

import com.welvavio.social.personal.PersonalFragment;

public class PersonalFragmentDismissListener implements DialogInterface.OnDismissListener {

    public final PersonalFragment fragment;

    public PersonalFragmentDismissListener(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PersonalFragment.setVipGuideDialog(fragment, null);
    }
}
