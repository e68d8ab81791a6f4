/*
 * Dialog item listener with an empty body, used for the cancel choice.
 */
package app.im.session;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;

public final class CancelDialogAction implements CustomAlertDialog.onSeparateItemClickListener {

    @Override
    public void onClick() {
    }
}
