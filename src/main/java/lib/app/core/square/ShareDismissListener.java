package lib.app.core.square;

import android.content.DialogInterface;

import com.welvavio.social.square.ItemChildClickListener;

/**
 * The share sheet closed; the list stays as it is.
 */
public class ShareDismissListener implements DialogInterface.OnDismissListener {
    public final ItemChildClickListener listener;

    public ShareDismissListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
