/*
 * Chains the home tab's dialogs. Each dismissal advances the fragment's shared dialogIndex and
 * shows the dialog at the new index, so the dialogs appear one after another.
 */
package app.listeners;

import android.content.DialogInterface;

import com.welvavio.social.home.HomeTabFragment;

public class HomeTabNextDialogListener implements DialogInterface.OnDismissListener {
    public final HomeTabFragment fragment;

    public HomeTabNextDialogListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.dialogIndex++;
        fragment.showDialogAt(fragment.dialogIndex);
    }
}
