/*
 * Debounced click handler that passes the clicked view to ReceiveGiftDialog.onClick, the same path
 * as ReceiveGiftClickListener2.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.ReceiveGiftDialog;
import com.welvavio.social.im.gift.dialog.ReceiveGiftDialog_ViewBinding;

public class ReceiveGiftCloseListener extends DebouncingOnClickListener {
    public final ReceiveGiftDialog_ViewBinding binding;
    public final ReceiveGiftDialog dialog;

    public ReceiveGiftCloseListener(ReceiveGiftDialog_ViewBinding receiveGiftDialog_ViewBinding, ReceiveGiftDialog receiveGiftDialog) {
        this.binding = receiveGiftDialog_ViewBinding;
        this.dialog = receiveGiftDialog;
    }

    /**
     * Only clicks that pass the DebouncingOnClickListener debounce arrive here, so a double tap
     * cannot run the handler twice.
     */
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
