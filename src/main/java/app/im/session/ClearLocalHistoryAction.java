/*
 * Confirmation handler for clearing a chat's locally stored messages. OK clears the local history
 * of the menu item's session and tells the message panel to empty that session's list. Cancel does
 * nothing.
 */
package app.im.session;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

public final class ClearLocalHistoryAction implements EasyAlertDialogHelper.OnDialogActionListener {

    /**
     * The menu item whose session id and type select the conversation to clear.
     */
    public final PopupMenuItem item;

    public ClearLocalHistoryAction(PopupMenuItem item) {
        this.item = item;
    }

    @Override
    public void doOkAction() {
        NIMClient.getService(MsgService.class).clearChattingHistory(item.getSessionId(), item.getSessionTypeEnum());
        MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
    }

    @Override
    public void doCancelAction() {
    }
}
