/*
 * Points the sex filter label's arrow down again when its popup is dismissed, by calling
 * CommonUtils.setArrowState with false on the fragment's sexTv.
 */
package app.client.main.square;

import android.widget.PopupWindow;

import com.welvavio.social.square.SquareNewFragment;

import app.util.CommonUtils;

/**
 * The sex filter closed: its label's arrow points down again.
 */
public class SexPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SquareNewFragment fragment;

    public SexPopupDismissListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        CommonUtils.setArrowState(false, fragment.sexTv, fragment.getContext());
    }
}
