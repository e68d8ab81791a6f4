package app.square.listener;

import android.content.DialogInterface;

import com.welvavio.social.square.DynamicListFragment$1;

/**
 * Dismissing the dialog does nothing.
 */
public class DismissCallback implements DialogInterface.OnDismissListener {

    public final DynamicListFragment$1 outer;

    public DismissCallback(DynamicListFragment$1 dynamicListFragment) {
        outer = dynamicListFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //noop
    }
}
