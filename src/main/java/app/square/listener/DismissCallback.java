/*
 * Dismiss listener for a dialog that keeps a reference to the list item click listener but does
 * nothing when the dialog closes.
 */
package app.square.listener;

import android.content.DialogInterface;

import com.welvavio.social.square.DynamicListItemChildClickListener;

public class DismissCallback implements DialogInterface.OnDismissListener {

    public final DynamicListItemChildClickListener clickListener;

    public DismissCallback(DynamicListItemChildClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //noop
    }
}
