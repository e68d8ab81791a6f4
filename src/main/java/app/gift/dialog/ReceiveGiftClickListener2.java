/*
 * Debounced click handler that passes clicks on views bound by ReceiveGiftDialog_ViewBinding to
 * ReceiveGiftDialog.onClick, which picks the action from the view.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.ReceiveGiftDialog;
import com.welvavio.social.im.gift.dialog.ReceiveGiftDialog_ViewBinding;

public class ReceiveGiftClickListener2 extends DebouncingOnClickListener {
    public final ReceiveGiftDialog_ViewBinding binding;
    public final ReceiveGiftDialog dialog;

    public ReceiveGiftClickListener2(ReceiveGiftDialog_ViewBinding receiveGiftDialog_ViewBinding, ReceiveGiftDialog receiveGiftDialog) {
        this.binding = receiveGiftDialog_ViewBinding;
        this.dialog = receiveGiftDialog;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks that pass its debounce, so rapid repeat
     * taps reach the dialog once.
     */
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
