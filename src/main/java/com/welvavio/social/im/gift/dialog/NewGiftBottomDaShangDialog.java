/*
 * Shows a gift panel aimed at one user, with that user's nickname and head picture above a
 * horizontally paged gift grid. Send checks that a gift is chosen, then requests the account
 * balance and passes the chosen gift to AccountBalanceSubscriber. The send listener is wrapped so
 * that each send sets sendSuccess, and dismiss reports that flag to the close listener.
 */
package com.welvavio.social.im.gift.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvavio.social.R;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;
import com.welvavio.social.utils.dialog.BaseDialog;

import app.gift.dialog.AccountBalanceSubscriber;
import app.gift.dialog.DaShangPagerListener;
import app.gift.dialog.GiftSelectCallback;
import app.gift.send.GiftAdapter2;
import app.net.callback.ApiClient;
import app.util.AsyncRunner;
import app.util.ImageLoadUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * Gift panel for one user of a given gift scene, with the user's head and name on top; send checks
 * the balance before the send listener sends.
 */
public class NewGiftBottomDaShangDialog extends BaseDialog {
    public RecyclerView mRecyclerView;
    public LinearLayout indicator;
    public LinearLayout remarkLly;
    public TextView mTvSend;
    public EditText remark;
    public ImageView headIV;
    public TextView nameTV;
    public ImageView sexIV;
    public ImageView closeTv;
    public TextView change;

    public Context context;
    public UserDetailModel user;
    public List<GiftInfoRespDto> giftInfos;
    public GiftInfoRespDto selectedGift;
    /** The number of grid pages, as the layout manager reports it. */
    public int selectedPage;
    public GiftAdapter2 adapter;
    /**
     * Set to true by the wrapped send listener; nothing in this class sets it back to false, so
     * once one send goes through every later dismiss reports true.
     */
    public boolean sendSuccess;
    public NewGiftBottomDialog.OnSendGiftListener giftSendListener;
    public OnCloseListener closeListener;
    /**
     * Read only through getRechargeListener; it stays null until something assigns the field.
     */
    public RechargeListener rechargeListener;

    public interface OnCloseListener {
        void onClose(boolean isSendSuccess);
    }

    public interface RechargeListener {
        void setRecharging(boolean recharging);
    }

    public NewGiftBottomDaShangDialog(Context context, UserDetailModel user, List<GiftInfoRespDto> giftInfos) {
        super(context);
        this.context = context;
        this.user = user;
        this.giftInfos = giftInfos;
        // A null result from preselect keeps send stopped by the check in onClick.
        selectedGift = NewGiftBottomDialog.preselect(giftInfos);
    }

    public static RechargeListener getRechargeListener(NewGiftBottomDaShangDialog dialog) {
        return dialog.rechargeListener;
    }

    public static int getGiftCount(NewGiftBottomDaShangDialog dialog) {
        // Returns 1 for every dialog, whatever its state.
        return 1;
    }

    public static NewGiftBottomDialog.OnSendGiftListener getGiftSendListener(NewGiftBottomDaShangDialog dialog) {
        return dialog.giftSendListener;
    }

    public static GiftAdapter2 getGiftAdapter(NewGiftBottomDaShangDialog dialog) {
        return dialog.adapter;
    }

    public static void selectPage(NewGiftBottomDaShangDialog dialog, int page) {
        // selectedPage goes in as the page count, next to the newly selected page index.
        NewGiftBottomDialog.showPageDots(dialog.indicator, dialog.selectedPage, page);
    }

    public void setOnSendGiftListener(NewGiftBottomDialog.OnSendGiftListener listener) {
        // The flag is set before the caller's listener runs, so it is true even if that listener
        // throws; the listener is called without a null check, so it must be non-null.
        giftSendListener = (gift, text) -> {
            sendSuccess = true;
            listener.onSendGift(gift, text);
        };
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public View createView() {
        View view = View.inflate(dialogContext, R.layout.dialog_gift_user, null);
        ButterKnife.bind(this, view);
        // user must be non-null here, since its nickname and head picture are read without a
        // check.
        nameTV.setText(user.getNickName());
        ImageLoadUtils.loadImageDefault(headIV, user.getHeadPic());
        remark.setOnClickListener(new NewGiftBottomDaShangDialog$4(this));
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        layoutManager.setPageListener(new DaShangPagerListener(this));
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GiftAdapter2();
        adapter.setItems(giftInfos);
        adapter.setListener(new GiftSelectCallback(this));
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send) {
            if (selectedGift == null) {
                ToastUtils.showToast("亲，你还未选择礼物也~");
                return;
            }
            // selectedGift is captured at the click, so picking another gift while the balance
            // request runs does not change what the subscriber gets.
            ApiClient.getInstance().getApiService().getAccountBalance(NewGiftBottomDialog.emptyBody())
                    .compose(AsyncRunner.getSchedulerTransformer())
                    .subscribe(new AccountBalanceSubscriber(this, selectedGift));
        } else if (id == R.id.closeTv) {
            remark.getText().clear();
        } else if (id == R.id.change) {
            NewGiftBottomDialog.changeRemark(selectedGift, remark);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The close listener runs only after the dialog is dismissed; it gets false when no send
        // went through the wrapped listener.
        if (closeListener != null) {
            closeListener.onClose(sendSuccess);
        }
    }
}
