/*
 * Routes a click to the gift dialog's onClick. Before doClick runs, the debouncing base from
 * ButterKnife filters out clicks that arrive before its posted re-enable runs on the main thread.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog_ViewBinding;

public class GiftDialogClickListenerC extends DebouncingOnClickListener{
    public final NewGiftBottomDialog_ViewBinding binding;

    public final NewGiftBottomDialog dialog;

    public GiftDialogClickListenerC(NewGiftBottomDialog_ViewBinding viewBinding, NewGiftBottomDialog dialog) {
        binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onClick(v);
    }
}
