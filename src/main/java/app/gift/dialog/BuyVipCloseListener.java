/*
 * Debounced click handler that passes the clicked view to BuyVipDialog.onClick, the same path as
 * BuyVipClickListener.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.BuyVipDialog;
import com.welvavio.social.im.gift.dialog.BuyVipDialog_ViewBinding;

public class BuyVipCloseListener extends DebouncingOnClickListener {
    public final BuyVipDialog_ViewBinding binding;
    public final BuyVipDialog dialog;

    public BuyVipCloseListener(BuyVipDialog_ViewBinding rechargeDialog_ViewBinding, BuyVipDialog rechargeDialog) {
        this.binding = rechargeDialog_ViewBinding;
        this.dialog = rechargeDialog;
    }

    /**
     * Only clicks that pass the DebouncingOnClickListener debounce arrive here.
     */
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
