/*
 * Collects the IM ids of the checked users when the RecommendListDialog confirm button is pressed,
 * then routes them by the stored recommend type and step. Type 1 opens one of three follow-ups: a
 * gift-send dialog, a buy prompt when too few greetings remain, or the gift provider's picker.
 * Type 2 opens RecommendNextDialog to send a text greeting to each id. Each path that opens a
 * follow-up dismisses the list, and PrefKeys.DIALOG_STATE records which follow-up is showing.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.welvavio.social.bean.UserRecomInfoRespDto;
import com.welvavio.social.bean.UserRecomPopupRespDto;
import com.welvavio.social.utils.SingleClick;

import app.util.PrefKeys;
import app.util.ToastUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class RecommendListConfirmListener implements View.OnClickListener {

    public final RecommendListDialog owner;
    public final Context context;
    public final UserRecomPopupRespDto dto;

    public RecommendListConfirmListener(RecommendListDialog owner, Context context, UserRecomPopupRespDto dto) {
        this.owner = owner;
        this.context = context;
        this.dto = dto;
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Reset first, so a click that opens no follow-up (empty selection, another type) leaves
        // no stale state.
        PrefKeys.DIALOG_STATE = 0;
        final List<String> selectedList = new ArrayList<>();
        for (UserRecomInfoRespDto user : owner.recommendList) {
            if (user.isCheck()) {
                selectedList.add(user.getImId());
            }
        }
        if (selectedList.size() == 0) {
            ToastUtils.showToast("您还没有选择要打招呼的用户");
            return;
        }
        // Cleared here and set again only on the step 2 path, where RecommendListDialog.showLayout
        // later reopens the gift dialog instead of the list.
        owner.sending = false;
        int step = UserPrefs.peekInstance().getInt2(PrefKeys.RECOMMEND_STEP, 0);
        int type = UserPrefs.peekInstance().getInt2(PrefKeys.RECOMMEND_TYPE, 0);
        if (type == 1) {
            if (step == 2) {
                owner.sending = true;
                owner.callback = new GiftSendDialog(context, new DismissListener(this));
                owner.callback.showLayout();
                owner.dismiss();
            } else if (step == 3 && owner.surplusCount < selectedList.size()) {
                // 展示打招呼数不足界面
                PrefKeys.DIALOG_STATE = 2;
                // Reached when, for example, surplusCount is 2 and 3 users are checked; with 2
                // checked the else branch below requests gifts instead.
                owner.nextDialog = new RecommendOpenBuyDialog(context, true);
                owner.nextDialog.showCentered();
                owner.dismiss();
            } else {
                if (NimUIKitImpl.getGiftProvider() != null) {
                    owner.dismiss();
                    PrefKeys.DIALOG_STATE = 3;
                    NimUIKitImpl.getGiftProvider()
                            .requestGifts(context, selectedList, new GiftSendCallback(this), new RecommendCancelCallback(this));
                }
            }
        } else if (type == 2) {
            new RecommendNextDialog(context, selectedList, dto.getDefaultChatPhrase()).showLayout();
            owner.dismiss();
        }
    }
}
