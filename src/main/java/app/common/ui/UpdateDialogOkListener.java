/*
 * Forwards each tap it accepts to UpdateDialog.onClick with the view; DebouncingOnClickListener
 * holds back further taps until the runnable it posts re-enables clicks.
 */
package app.common.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.dialog.UpdateDialog;
import com.welvavio.social.dialog.UpdateDialog_ViewBinding;

public class UpdateDialogOkListener extends DebouncingOnClickListener
{
    public final UpdateDialog_ViewBinding binding;
    public final UpdateDialog dialog;

    public UpdateDialogOkListener(UpdateDialog_ViewBinding updateDialogViewBinding, UpdateDialog updateDialog)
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
