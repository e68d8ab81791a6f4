/*
 * Forwards taps to the complete-info dialog's own onClick, which receives the tapped view and
 * decides what to do. ButterKnife's DebouncingOnClickListener calls doClick only for the first tap
 * until its re-enable runnable, posted to the view, has run.
 */
package app.common.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.dialog.CompleteInfoDialog;
import com.welvavio.social.dialog.CompleteInfoDialog_ViewBinding;

public class CompleteInfoClickListenerA extends DebouncingOnClickListener
{
    public final CompleteInfoDialog_ViewBinding binding;
    public final CompleteInfoDialog dialog;

    public CompleteInfoClickListenerA(CompleteInfoDialog_ViewBinding completeInfoViewBinding, CompleteInfoDialog completeInfoDialog)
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
