/*
 * Dialog choice that clears a session's history on the server through the two-argument
 * clearServerHistory call. It then tells the message panel to clear that session's displayed
 * messages.
 */
package app.im.session;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

public final class ClearServerHistoryAction implements CustomAlertDialog.onSeparateItemClickListener {
    /**
     * Supplies the session id and type used by both calls.
     */
    public final PopupMenuItem item;

    public ClearServerHistoryAction(PopupMenuItem item) {
        this.item = item;
    }

    @Override
    public void onClick() {
        NIMClient.getService(MsgService.class).clearServerHistory(item.getSessionId(), item.getSessionTypeEnum());
        MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
    }
}
