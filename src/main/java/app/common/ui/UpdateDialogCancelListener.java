/*
 * Sends debounced taps to the update dialog's onClick, which receives the tapped view and picks
 * the action. The ButterKnife base class ignores repeat taps until its re-enable runnable has run.
 */
package app.common.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.dialog.UpdateDialog;
import com.welvavio.social.dialog.UpdateDialog_ViewBinding;

public class UpdateDialogCancelListener extends DebouncingOnClickListener
{
    public final UpdateDialog_ViewBinding binding;
    public final UpdateDialog dialog;

    public UpdateDialogCancelListener(UpdateDialog_ViewBinding updateDialogViewBinding, UpdateDialog updateDialog)
    {
        binding = updateDialogViewBinding;
        dialog = updateDialog;
    }

    @Override
    public void doClick(View view)
    {
        this.dialog.onClick(view);
    }
}
