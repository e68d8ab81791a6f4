/*
 * Hands a click to the gift dialog's onClick. The debouncing superclass lets through only the
 * first click until a re-enable it posts to the main thread runs, across every such listener.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog_ViewBinding;

public class GiftDialogClickListenerD extends DebouncingOnClickListener{
    public final NewGiftBottomDialog_ViewBinding binding;

    public final NewGiftBottomDialog dialog;

    public GiftDialogClickListenerD(NewGiftBottomDialog_ViewBinding viewBinding, NewGiftBottomDialog dialog) {
        binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onClick(v);
    }
}
