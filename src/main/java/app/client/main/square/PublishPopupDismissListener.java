/*
 * Points the newest/nearby label's arrow down again whenever that popup is dismissed, by calling
 * CommonUtils.setArrowState with false on the fragment's newPublishTv.
 */
package app.client.main.square;

import android.widget.PopupWindow;

import com.welvavio.social.square.SquareNewFragment;

import app.util.CommonUtils;

/**
 * The newest/nearby filter closed: its label's arrow points down again.
 */
public class PublishPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SquareNewFragment fragment;

    public PublishPopupDismissListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        CommonUtils.setArrowState(false, fragment.newPublishTv, fragment.getContext());
    }
}
