/*
 * Handles a CommonDialog for HomeTabFragment, where showOnStart chooses what confirm does. When it
 * is set, confirm dismisses a visible audit dialog and shows the dialog at position 2; otherwise
 * confirm calls loadGiftConfig. Close always goes to position 2, and cancel does nothing.
 */
package app.listeners;

import com.welvavio.social.home.HomeTabFragment;

import app.home.dialog.CommonDialog;

public class HomeTabDialogListener implements CommonDialog.CommonDialogListener {
    public final HomeTabFragment fragment;
    public final boolean showOnStart;

    public HomeTabDialogListener(HomeTabFragment fragment, boolean showOnStart) {
        this.fragment = fragment;
        this.showOnStart = showOnStart;
    }

    @Override
    public void onConfirm() {
        if (showOnStart) {
            if (fragment.auditDialog != null && fragment.auditDialog.isShowing()) {
                fragment.auditDialog.dismiss();
            }
            fragment.showDialogAt(2);
        } else {
            fragment.loadGiftConfig();
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void close() {
        fragment.showDialogAt(2);
    }
}
