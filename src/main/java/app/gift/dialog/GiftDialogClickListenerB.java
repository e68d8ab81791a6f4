/*
 * Passes a click on to the gift dialog's onClick. The ButterKnife base drops repeat clicks, across
 * all its listeners, until its posted re-enable has run on the main thread.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog_ViewBinding;

public class GiftDialogClickListenerB extends DebouncingOnClickListener{
    public final NewGiftBottomDialog_ViewBinding binding;

    public final NewGiftBottomDialog dialog;

    public GiftDialogClickListenerB(NewGiftBottomDialog_ViewBinding viewBinding, NewGiftBottomDialog dialog) {
        binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onClick(v);
    }
}
