package app.social.core.home;

import android.content.DialogInterface;
import com.welvavio.social.home.HomeFragment;

/**
 * A closed start-up dialog brings on the next one in the queue.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment fragment;

    public DialogDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.dialogIndex++;
        fragment.showDialogAt(fragment.dialogIndex);
    }
}
