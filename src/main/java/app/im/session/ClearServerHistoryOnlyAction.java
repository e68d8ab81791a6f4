/*
 * Dialog choice that clears a session's server history through the three-argument
 * clearServerHistory call, passing false. It then asks the message panel to clear that session's
 * list.
 */
package app.im.session;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

public final class ClearServerHistoryOnlyAction implements CustomAlertDialog.onSeparateItemClickListener {
    public final PopupMenuItem item;

    public ClearServerHistoryOnlyAction(PopupMenuItem item) {
        this.item = item;
    }

    @Override
    public void onClick() {
        // The extra false flag is the only difference from ClearServerHistoryAction.
        NIMClient.getService(MsgService.class).clearServerHistory(item.getSessionId(), item.getSessionTypeEnum(), false);
        MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
    }
}
