/*
 * Points the city label's arrow down again when the city popup is dismissed, by calling
 * CommonUtils.setArrowState with false on the fragment's cityTv.
 */
package app.client.main.square;

import android.widget.PopupWindow;

import com.welvavio.social.square.SquareNewFragment;

import app.util.CommonUtils;

/**
 * The city filter closed: its label's arrow points down again.
 */
public class CityPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SquareNewFragment fragment;

    public CityPopupDismissListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        CommonUtils.setArrowState(false, fragment.cityTv, fragment.getContext());
    }
}
