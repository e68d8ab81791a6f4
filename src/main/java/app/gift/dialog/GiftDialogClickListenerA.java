/*
 * Forwards a click to the gift dialog's onClick. ButterKnife's debouncing base passes a click to
 * doClick only when no other click has been handled since its re-enable was last posted to the
 * main thread.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog_ViewBinding;

public class GiftDialogClickListenerA extends DebouncingOnClickListener {
    public final NewGiftBottomDialog_ViewBinding binding;

    public final NewGiftBottomDialog dialog;

    public GiftDialogClickListenerA(NewGiftBottomDialog_ViewBinding viewBinding, NewGiftBottomDialog dialog) {
        binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onClick(v);
    }
}
