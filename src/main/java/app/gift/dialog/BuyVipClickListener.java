/*
 * Debounced click handler that passes clicks on views bound by BuyVipDialog_ViewBinding to
 * BuyVipDialog.onClick, which decides the action from the view.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.BuyVipDialog;
import com.welvavio.social.im.gift.dialog.BuyVipDialog_ViewBinding;

public class BuyVipClickListener extends DebouncingOnClickListener {
    public final BuyVipDialog_ViewBinding binding;
    public final BuyVipDialog dialog;

    public BuyVipClickListener(BuyVipDialog_ViewBinding buyVipDialog_ViewBinding, BuyVipDialog dialog) {
        this.binding = buyVipDialog_ViewBinding;
        this.dialog = dialog;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks its debounce lets through, so rapid
     * repeat taps reach the dialog once.
     */
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
