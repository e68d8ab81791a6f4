/*
 * Runnable that shows FaceReadFragment's retry-or-give-up error dialog. On first use it builds the
 * dialog from its title and description, with localized retry and no-retry buttons and a
 * DialogButtonListener that reads this runnable's error fields. It stores the dialog on the
 * fragment, then shows it if the activity is present and not finishing.
 */
package app.evretro.ui.callback;

import android.app.Dialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceReadFragment;

import app.evretro.ui.dialog.DialogBuilder;

/**
 * Error Dialog，可重试或放弃
 */
public class ShowErrorDialogRunnable implements Runnable{
    public final FaceReadFragment fragment;

    public final String title;
    /**
     * The description is both the dialog body and the desc of the error that is reported on
     * cancel.
     */
    public final String description;

    /**
     * 顶层domain
     */
    public final String domain;

    /**
     * 错误码
     */
    public final String code;

    /**
     * 原因描述
     */
    public final String reason;


    public ShowErrorDialogRunnable(final FaceReadFragment fragment, final String title, final String description, final String domain, final String code, String reason) {
        this.fragment = fragment;
        this.title = title;
        this.description = description;
        this.domain = domain;
        this.code = code;
        this.reason = reason;
    }

    @Override
    public void run() {

        // The dialog is built only when the fragment holds none. An existing dialog is reused
        // unchanged, so this runnable's text and error fields are not applied, and its listener
        // keeps the fields of the runnable that built it.
        if (FaceReadFragment.getErrorDialog(fragment) == null) {
            if (fragment.getActivity() == null) {
                // With no activity there is no context for the builder, so nothing is built or
                // shown.
                return;
            }
            FaceReadFragment.setErrorDialog(fragment, new DialogBuilder(fragment.getActivity())
                    .setTitleText(title)
                    .setContentText(description)
                    .setPositiveText(FaceReadFragment.resolveString(fragment, R.string.wbcf_try_again))
                    .setNegativeText(FaceReadFragment.resolveString(fragment, R.string.wbcf_no_try)));
            FaceReadFragment.getErrorDialog(fragment).setDialogListener(new DialogButtonListener(ShowErrorDialogRunnable.this));
        }

        // Showing is skipped while the activity is gone or finishing; a dialog built above stays
        // stored on the fragment.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            Dialog dialog = FaceReadFragment.getErrorDialog(fragment);
            dialog.show();
            // VdsAgent.showDialog receives the same dialog after the real show.
            VdsAgent.showDialog(dialog);
        }
    }
}
