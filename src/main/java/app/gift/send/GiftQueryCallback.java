/*
 * Takes the gift list from ApiRequests and opens one of two dialogs on the GiftManager:
 * NewGiftBottomDaShangDialog for the given user when multiSelect is false, NewGiftBottomDialog
 * otherwise. In both paths the send handler calls GiftManager.sendGiftToUserStatic, marks success
 * and dismisses the dialog. A close listener then records the close result. DaShangStateListener
 * and GiftDialogCloseListener share this instance to reach the manager.
 */
package app.gift.send;

import android.content.Context;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.net.callback.ApiRequests;

import java.util.List;

public class GiftQueryCallback implements ApiRequests.ResultCallback {
    public final boolean multiSelect;
    public final Context context;
    public final UserDetailModel user;
    public final GiftProvider.Callback callback;
    public final GiftManager manager;

    public GiftQueryCallback(GiftManager manager, boolean multiSelect, Context context, UserDetailModel user, GiftProvider.Callback callback) {
        this.manager = manager;
        this.multiSelect = multiSelect;
        this.context = context;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is taken to be the gift list; at run time only the List type is checked, not
        // the element type.
        List<GiftInfoRespDto> queryGiftListResponse = (List<GiftInfoRespDto>) result;
        if (!multiSelect) {
            manager.giftDetailDialog = new NewGiftBottomDaShangDialog(context, user, queryGiftListResponse);
            manager.giftDetailDialog.setOnSendGiftListener((giftInfoRespDto, types) -> {
                GiftManager.sendGiftToUserStatic(manager, context, giftInfoRespDto, callback, user, types);
                // Marks success right after handing the gift to sendGiftToUserStatic, before the
                // dialog is dismissed.
                GiftManager.setSendSuccessFlag(manager,true);
                if (manager.giftDetailDialog != null && manager.giftDetailDialog.isShowing()) {
                    manager.giftDetailDialog.dismiss();
                }
            });

            // Reports the send event before show, so it happens even if the dialog is closed
            // without sending.
            GiftManager.reportSendGift(manager);
            manager.giftDetailDialog.show();
            manager.giftDetailDialog.setOnCloseListener(new DaShangStateListener(this));
        } else {
            // multiSelect is always true in this branch, so the dialog is built in multi-select
            // mode.
            manager.giftBottomDialog = new NewGiftBottomDialog(context, queryGiftListResponse, multiSelect, 1);

            manager.giftBottomDialog.setOnSendGiftListener((giftInfoRespDto, types) -> {
                GiftManager.sendGiftToUserStatic(manager, context, giftInfoRespDto, callback, user, types);
                GiftManager.setSendSuccessFlag(manager, true);
                // The shared field may already be null or the dialog hidden, so both are checked
                // before dismiss.
                if (manager.giftBottomDialog != null && manager.giftBottomDialog.isShowing()) {
                    manager.giftBottomDialog.dismiss();
                }
            });

            GiftManager.reportSendGift(manager);
            manager.giftBottomDialog.show();
            // Unlike DaShangStateListener, GiftDialogCloseListener also clears giftBottomDialog
            // and PrefKeys.giftDialogData on close.
            manager.giftBottomDialog.setOnCloseListener(new GiftDialogCloseListener(this));
        }
    }

    @Override
    public void onFail(String errCode, String msg) {

    }
}
