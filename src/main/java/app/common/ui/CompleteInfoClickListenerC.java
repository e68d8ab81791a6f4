/*
 * Passes each accepted tap straight to the complete-info dialog's onClick along with the view.
 * Repeat taps are held back by DebouncingOnClickListener, which skips doClick until its posted
 * re-enable step runs.
 */
package app.common.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.dialog.CompleteInfoDialog;
import com.welvavio.social.dialog.CompleteInfoDialog_ViewBinding;

public class CompleteInfoClickListenerC extends DebouncingOnClickListener
{
    public final CompleteInfoDialog_ViewBinding binding;
    public final CompleteInfoDialog dialog;

    public CompleteInfoClickListenerC(CompleteInfoDialog_ViewBinding completeInfoViewBinding, CompleteInfoDialog completeInfoDialog)
    {
        binding = completeInfoViewBinding;
        dialog = completeInfoDialog;
    }

    @Override
    public void doClick(View view)
    {
        this.dialog.onClick(view);
    }
}
