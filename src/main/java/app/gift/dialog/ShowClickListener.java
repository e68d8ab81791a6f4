package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.GiftBottomDialog;
import com.welvavio.social.im.gift.dialog.GiftBottomDialog_ViewBinding;

/**
 * Butter Knife's debouncing click of the gift panel's show view; the dialog's onClick branches on
 * the view.
 */
public class ShowClickListener extends DebouncingOnClickListener {
    public final GiftBottomDialog_ViewBinding binding;

    public final GiftBottomDialog dialog;

    public ShowClickListener(GiftBottomDialog_ViewBinding viewBinding, GiftBottomDialog dialog) {
        binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onClick(v);
    }
}
