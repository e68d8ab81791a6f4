/*
 * Debounced click handler that passes clicks on views bound by RechargeDialog_ViewBinding to
 * RechargeDialog.onClick, which picks the action from the view.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.RechargeDialog;
import com.welvavio.social.im.gift.dialog.RechargeDialog_ViewBinding;

public class RechargeClickListener extends DebouncingOnClickListener {
    public final RechargeDialog_ViewBinding binding;
    public final RechargeDialog dialog;

    public RechargeClickListener(RechargeDialog_ViewBinding rechargeDialog_ViewBinding, RechargeDialog rechargeDialog) {
        this.binding = rechargeDialog_ViewBinding;
        this.dialog = rechargeDialog;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks that pass its debounce, so rapid repeat
     * taps reach the dialog once.
     */
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
