/*
 * Shows a modal list of recommended users the current user can greet. The constructor reads the
 * list and the remaining greeting count from the response, preselects entries by the stored
 * recommend type, and wires the confirm, close and per-item listeners.
 * RecommendListConfirmListener then fills callback, nextDialog and sending. showLayout reads these
 * fields to choose between showing this list and showing a follow-up again. Messages sent through
 * sendMessage report to InviteSendCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.bean.UserRecomInfoRespDto;
import com.welvavio.social.bean.UserRecomPopupRespDto;
import com.welvavio.social.square.adapter.RecommendListAdapter;
import com.welvavio.social.utils.dialog.RecommendRecycleView;

import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.List;

public class RecommendListDialog extends Dialog {

    public RecommendListAdapter adapter;

    public RecommendRecycleView recyclerView;

    public Context context;

    public TextView confirmButton;

    public TextView closeButton;

    public List<UserRecomInfoRespDto> recommendList;

    /**
     * Gift-send dialog created on the type 1, step 2 path; showLayout shows it again while sending
     * is true.
     */
    public GiftSendDialog callback;

    /**
     * Remaining greetings from the response, compared with the number of checked users on step 3.
     */
    public int surplusCount;

    /**
     * Buy prompt created when greetings run out; showLayout shows it again before the list.
     */
    public RecommendOpenBuyDialog nextDialog;

    public boolean sending;

    public RecommendListDialog(Context context, UserRecomPopupRespDto dto) {
        super(context);
        // With a null response or list the constructor stops before setContentView, so no views,
        // listeners or fields are set.
        if (dto == null || dto.getList() == null) {
            return;
        }
        this.context = context;
        surplusCount = dto.getSurplusImCount();
        recommendList = dto.getList();
        // type 2 preselects every recommended user, otherwise only the first one
        if (UserPrefs.peekInstance().getInt2(PrefKeys.RECOMMEND_TYPE, 0) == 2) {
            for (UserRecomInfoRespDto respDto : recommendList) {
                respDto.setCheck(true);
            }
        } else {
            // An empty list reaches get(0) here and throws IndexOutOfBoundsException whenever the
            // type is not 2.
            recommendList.get(0).setCheck(true);
        }
        setContentView(R.layout.dialog_recommend_list);
        confirmButton = findViewById(R.id.tv_confirm);
        closeButton = findViewById(R.id.tv_close);
        recyclerView = findViewById(R.id.rv_list);
        // Neither an outside touch nor back closes the list, so the user leaves it through its
        // buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_title)).setText(dto.getCopywriter());
        confirmButton.setOnClickListener(new RecommendListConfirmListener(this, context, dto));
        closeButton.setOnClickListener(new RecommendListCloseListener(this));
        adapter = new RecommendListAdapter(context, recommendList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    public static List<UserRecomInfoRespDto> getRecommendList(RecommendListDialog dialog) {
        return dialog.recommendList;
    }

    public static int getSurplusCount(RecommendListDialog dialog) {
        return dialog.surplusCount;
    }

    /**
     * Returns the stored value, so a caller can assign and test in one expression.
     */
    public static boolean setSending(RecommendListDialog dialog, boolean sending) {
        dialog.sending = sending;
        return sending;
    }

    /**
     * Results go to an InviteSendCallback bound to this dialog; unlike RecommendNextDialog, the
     * message itself is not handed to the callback.
     */
    public final void sendMessage(IMMessage message) {

        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new InviteSendCallback(this));
    }

    public void showLayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogCenterAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // While a gift send is in progress the list stays hidden: its gift dialog is shown and
        // this dialog is dismissed.
        if (sending) {
            if (callback != null) {
                callback.showLayout();
            }
            dismiss();
        } else {
            // a pending gift dialog is shown again instead of this one
            if (NimUIKitImpl.getGiftProvider() != null
                    && NimUIKitImpl.getGiftProvider().getGiftBottomDialog() != null) {
                NimUIKitImpl.getGiftProvider().setSendSuccess(false);
                NimUIKitImpl.getGiftProvider().getGiftBottomDialog().show();
            } else {
                // The buy prompt is shown first and this list right after, so both are open
                // together.
                if (nextDialog != null) {
                    nextDialog.showCentered();
                }
                show();
                VdsAgent.showDialog(this);
            }
        }


    }
}
