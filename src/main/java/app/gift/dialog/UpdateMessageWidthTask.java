/*
 * Runnable posted by LoadingDialog.updateMessage that sets the message view's max width to the
 * larger of DimenUtils' value for 200 and the icon's current width. For example, a value of 400
 * against an icon 96 wide gives 400.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.widget.DimenUtils;

public class UpdateMessageWidthTask implements Runnable {
    public final LoadingDialog owner;

    public UpdateMessageWidthTask(LoadingDialog loadingDialog) {
        this.owner = loadingDialog;
    }

    public void run() {
        int dipToPxRounded = DimenUtils.dipToPxRounded(200.0f);
        // An icon that has not been laid out yet reports 0, so the DimenUtils value wins in that
        // case.
        int width = LoadingDialog.getIconView(this.owner).getWidth();
        if (dipToPxRounded > width) {
            LoadingDialog.getMessageView(this.owner).setMaxWidth(dipToPxRounded);
        } else {
            LoadingDialog.getMessageView(this.owner).setMaxWidth(width);
        }
    }
}
