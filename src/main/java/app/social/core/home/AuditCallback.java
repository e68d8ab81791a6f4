package app.social.core.home;

import com.welvavio.social.home.HomeFragment;

import app.home.dialog.CommonDialog;

/**
 * The audit dialog: after a failed audit the button leads back into registration.
 */
public class AuditCallback implements CommonDialog.CommonDialogListener {
    public final HomeFragment fragment;
    public final boolean passed;

    public AuditCallback(HomeFragment fragment, boolean passed) {
        this.fragment = fragment;
        this.passed = passed;
    }

    @Override
    public void onConfirm() {
        if (!passed) {
            fragment.queryRegisterStep();
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void close() {
    }
}
