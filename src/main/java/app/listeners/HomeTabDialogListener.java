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
        // With showOnStart, confirm closes the open dialog and sets guide flag 2; otherwise
        // confirm moves on to the next dialog.
        if (showOnStart) {
            if (HomeTabFragment.getDialog(fragment) != null && HomeTabFragment.getDialog(fragment).isShowing()) {
                HomeTabFragment.getDialog(fragment).dismiss();
            }
            HomeTabFragment.setGuideFlag(fragment, 2);
        } else {
            HomeTabFragment.showNextDialog(fragment);
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void close() {
        // Closing has the same flag effect as confirming with showOnStart.
        HomeTabFragment.setGuideFlag(fragment, 2);
    }
}
