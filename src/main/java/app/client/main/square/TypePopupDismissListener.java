package app.client.main.square;

import android.widget.PopupWindow;

import com.welvavio.social.square.SquareNewFragment;

import app.util.CommonUtils;

/**
 * The activity type filter closed: its label's arrow points down again.
 */
public class TypePopupDismissListener implements PopupWindow.OnDismissListener {
    public final SquareNewFragment fragment;

    public TypePopupDismissListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        CommonUtils.setArrowState(false, fragment.allActivityTv, fragment.getContext());
    }
}
