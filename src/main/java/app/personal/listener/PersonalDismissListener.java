/*
 * Clears the personal fragment's stored guide dialog once that dialog is dismissed, so the
 * fragment no longer holds a closed dialog.
 */
package app.personal.listener;

import android.content.DialogInterface;

import com.welvavio.social.personal.PersonalFragment;

import app.dialog.MineGuideDialog;

public class PersonalDismissListener implements DialogInterface.OnDismissListener {
  public final PersonalFragment fragment;

  public PersonalDismissListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    PersonalFragment.setMineGuideDialog(fragment, (MineGuideDialog) null);
  }
}
