/*
 * Builds the gift picker dialog: gifts in a paged grid of two rows by four columns, plus, for a
 * single receiver, a remark box filled from the chosen gift's preset messages. The constructor
 * preselects the first recommended gift. createView then binds the views and wires the layout
 * manager's page listener and the adapter's callback, both built around this dialog, which read
 * its public fields through the static accessors. Send asks the server for the account balance and
 * passes the reply and the selected gift to GiftBalanceObserver. The send listener set here
 * records a success, and dismiss reports it to the close listener.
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
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;
import com.welvavio.social.utils.dialog.BaseDialog;

import app.gift.dialog.GiftBalanceObserver;
import app.gift.dialog.GiftListCallback;
import app.gift.dialog.GiftPagerListener;
import app.gift.send.GiftAdapter2;
import app.net.callback.ApiClient;
import app.util.AsyncRunner;
import app.util.ToastUtils;

import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gift panel of a chat (one receiver) or of the welcome gifts (several): a paged grid of gifts, a
 * remark with the gift's preset messages, and send, which checks the balance against price x
 * receivers before the send listener sends.
 */
public class NewGiftBottomDialog extends BaseDialog {
    public RecyclerView mRecyclerView;
    public LinearLayout indicator;
    public TextView title;
    public LinearLayout remarkLly;
    public TextView mTvSend;
    public EditText remark;
    public LinearLayout ll_question;
    public ImageView iv_question;
    public LinearLayout ll_question_show;

    /**
     * preselect sets isSelected directly on an element of this list, before createView passes the
     * list to the adapter.
     */
    public List<GiftInfoRespDto> giftInfos;
    /**
     * True hides the remark row, uses the other title and skips the remark prefill; false shows
     * the remark and fills it with the first preset message.
     */
    public boolean multiSelect;
    /**
     * Stored from the constructor and read here only through getGiftCount.
     */
    public int giftCount;
    /**
     * Null when no gift is recommended; send and change then show the no-gift toast and do nothing
     * else.
     */
    public GiftInfoRespDto selectedGift;
    /** The number of grid pages, as the layout manager reports it. */
    public int selectedPage;
    public GiftAdapter2 adapter;
    /**
     * Set to true by the wrapped send listener and never reset, so after one send every later
     * dismiss reports true.
     */
    public boolean sendSuccess;
    /**
     * Holds the wrapper built in setOnSendGiftListener, not the listener the caller passed in.
     */
    public OnSendGiftListener sendGiftListener;
    public OnCloseListener closeListener;
    public GiftDialogListener giftDialogListener;

    public interface OnSendGiftListener {
        void onSendGift(GiftInfoRespDto gift, String remark);
    }

    public interface OnCloseListener {
        void onClose(boolean isSendSuccess);
    }

    public interface GiftDialogListener {
        void onRechargeShowing(boolean showing);
    }

    public NewGiftBottomDialog(Context context, List<GiftInfoRespDto> giftInfos, boolean multiSelect, int giftCount) {
        super(context);
        this.giftInfos = giftInfos;
        this.multiSelect = multiSelect;
        this.giftCount = giftCount;
        // Runs before createView, so the remark prefill there already sees the recommended gift.
        selectedGift = preselect(giftInfos);
    }

    /** Marks and returns the first recommended gift, or null. */
    public static GiftInfoRespDto preselect(List<GiftInfoRespDto> gifts) {
        // Stops at the first match and leaves the other gifts' flags as they are: for statuses [0,
        // 1, 1], only index 1 is marked and returned. An empty list returns null, and a null list
        // throws.
        for (GiftInfoRespDto gift : gifts) {
            if (gift.giftRecommendStatus == 1) {
                gift.isSelected = true;
                return gift;
            }
        }
        return null;
    }

    /**
     * These static accessors let the helper classes built in createView and onClick read the
     * dialog's fields.
     */
    public static GiftDialogListener getGiftDialogListener(NewGiftBottomDialog dialog) {
        return dialog.giftDialogListener;
    }

    public static int getGiftCount(NewGiftBottomDialog dialog) {
        return dialog.giftCount;
    }

    public static OnSendGiftListener getSendGiftListener(NewGiftBottomDialog dialog) {
        return dialog.sendGiftListener;
    }

    public static GiftAdapter2 getGiftAdapter(NewGiftBottomDialog dialog) {
        return dialog.adapter;
    }

    public static void selectPage(NewGiftBottomDialog dialog, int page) {
        // selectedPage is passed as the dot count and page as the highlighted index: selectedPage
        // 3 and page 1 give three dots with the second one highlighted.
        showPageDots(dialog.indicator, dialog.selectedPage, page);
    }

    /** One dot per page under the grid, the shown page highlighted. */
    public static void showPageDots(LinearLayout indicator, int pages, int page) {
        // The row is rebuilt on every call, so dots never pile up. A count of 0 leaves it empty,
        // and the padding is in pixels.
        indicator.removeAllViews();
        for (int i = 0; i < pages; i++) {
            ImageView dot = new ImageView(indicator.getContext());
            dot.setPadding(9, 0, 9, 0);
            dot.setImageResource(i == page ? R.drawable.page_yellow : R.drawable.page_grey3);
            indicator.addView(dot);
        }
    }

    /** Shows the next preset message of the gift in the remark, or says there is none. */
    public static void changeRemark(GiftInfoRespDto gift, EditText remark) {
        if (gift == null) {
            ToastUtils.showToast("亲，你还未选择礼物也~");
        } else if (gift.giftMessageList != null && gift.giftMessageList.size() > 1) {
            // The index is random, so the same message can come up again, for example nextInt(3)
            // gives 0 to 2. A gift with exactly one message falls through to the second toast.
            remark.setText(gift.giftMessageList.get(new Random().nextInt(gift.giftMessageList.size())).giftMessage);
        } else {
            ToastUtils.showToast("亲，小甜词穷了，请小主手动输入哦~");
        }
    }

    /** Body of account/queryAccountBalance. */
    public static RequestBody emptyBody() {
        // An empty JSON object sent as application/json.
        return RequestBody.create(MediaType.parse("application/json"), "{}");
    }

    public void setOnSendGiftListener(OnSendGiftListener listener) {
        // sendSuccess is set before the caller's listener runs, so it stays true even if that
        // listener then fails.
        sendGiftListener = (gift, text) -> {
            sendSuccess = true;
            listener.onSendGift(gift, text);
        };
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public View createView() {
        View view = View.inflate(dialogContext, R.layout.dialog_gift_panel, null);
        ButterKnife.bind(this, view);
        title.setText(multiSelect ? "送甜心礼物聊天更好玩" : "送个见面礼开启聊天");
        remarkLly.setVisibility(multiSelect ? View.GONE : View.VISIBLE);
        // Prefills only in single-receiver mode and only with the first message; a null or empty
        // list leaves the remark as laid out.
        if (selectedGift != null && !multiSelect && selectedGift.giftMessageList != null && selectedGift.giftMessageList.size() > 0) {
            remark.setText(selectedGift.giftMessageList.get(0).giftMessage);
        }
        // Eight gifts per page, so ten gifts make two pages, the second holding two.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        // The manager is not attached yet, so setPageListener's immediate updatePages sees no
        // items and reports zero pages. The real count arrives with the first layout.
        layoutManager.setPageListener(new GiftPagerListener(this));
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GiftAdapter2();
        adapter.setItems(giftInfos);
        adapter.setListener(new GiftListCallback(this));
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
            // The balance call is asynchronous. The observer keeps the gift that was selected at
            // click time, so picking another gift before the reply does not change what it checks.
            ApiClient.getInstance().getApiService().getAccountBalance(emptyBody())
                    .compose(AsyncRunner.getSchedulerTransformer())
                    .subscribe(new GiftBalanceObserver(this, selectedGift));
        } else if (id == R.id.ll_question) {
            // Toggles the help panel on each tap.
            ll_question_show.setVisibility(ll_question_show.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.closeTv) {
            // This button only clears the remark text and leaves the dialog open.
            remark.getText().clear();
        } else if (id == R.id.change) {
            changeRemark(selectedGift, remark);
        }
    }

    @Override
    public void dismiss() {
        // The close listener runs after the dialog is dismissed; without one, dismiss does nothing
        // more.
        super.dismiss();
        if (closeListener != null) {
            closeListener.onClose(sendSuccess);
        }
    }
}
