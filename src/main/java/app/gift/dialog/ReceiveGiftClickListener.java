/*
 * Forwards a click to the receive-gift dialog's onClick. The ButterKnife debouncing base drops
 * further clicks until a re-enable it posts to the main thread has run.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.ReceiveGiftDialog;
import com.welvavio.social.im.gift.dialog.ReceiveGiftDialog_ViewBinding;

public class ReceiveGiftClickListener extends DebouncingOnClickListener{
    public final ReceiveGiftDialog_ViewBinding binding;

    public final ReceiveGiftDialog dialog;

    public ReceiveGiftClickListener(ReceiveGiftDialog_ViewBinding viewBinding, ReceiveGiftDialog dialog) {
        binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onClick(v);
    }
}
