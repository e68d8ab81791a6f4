/*
 * Builds and shows the error dialog for the record fragment. On the first run the dialog is
 * created with a title, a message and try-again and no-try buttons, stored through d_2.a, and
 * given a VerifyDialogCallback holding this task's domain, code and reason. Later runs find the
 * stored dialog and only show it again.
 */
package app.evretro.ui.callback;

import android.app.Dialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.webank.facelight.R;
import com.webank.facelight.ui.a.d_2;

import app.evretro.ui.dialog.DialogBuilder;

/**
 * 生成并显示错误弹窗的任务
 */

public class ShowErrorDialogTask implements Runnable{

    public final d_2 fragment;
    public final String title;
    public final String message;
    public final String domain;
    public final String code;
    public final String reason;

    public ShowErrorDialogTask(d_2 fragment, String title, String message, String domain, String code, String reason) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.domain = domain;
        this.code = code;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (d_2.q(fragment) == null) {
            // With no activity there is no context to build the dialog from, so the task returns
            // without showing anything.
            if (fragment.getActivity() == null) {
                return;
            }
            d_2.a(fragment, new DialogBuilder(fragment.getActivity()).setTitle(title).setMessage(message).setPositiveButton(d_2.f(fragment, R.string.wbcf_try_again)).setNegativeButton(d_2.f(fragment, R.string.wbcf_no_try)));
            d_2.q(fragment).setDialogListener(new VerifyDialogCallback(this));
        }
        // Showing is skipped while the activity is finishing or absent, so no dialog is shown over
        // a closing window.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            Dialog dialog = d_2.q(fragment);
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }
}
