package app.common.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvavio.social.dialog.UpdateDialog;

/**
 * Back does not close the update dialog while a forced upgrade is shown or the package is
 * downloading.
 */
public class UpdateKeyListener implements DialogInterface.OnKeyListener {
    public final UpdateDialog dialog;

    public UpdateKeyListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && (UpdateDialog.isForceUpgrade(dialog) || dialog.downloading);
    }
}
