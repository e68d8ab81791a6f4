/*
 * Clears the fragment's photo guide dialog reference when that dialog is dismissed, so the
 * fragment no longer holds a dialog that has closed.
 */
package app.personal.listener;

import android.content.DialogInterface;

import com.welvavio.social.personal.PersonalFragment;

public class PersonalPhotoGuideDismissListener implements DialogInterface.OnDismissListener {
    public final PersonalFragment fragment;

    public PersonalPhotoGuideDismissListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        PersonalFragment.setPhotoGuideDialog(fragment, null);
    }
}
