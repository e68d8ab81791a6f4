/*
 * Shows a bottom panel of gifts for rewarding one dynamic, identified by dynamicCode.
 * createContentView builds a horizontally paged gift grid, with page and selection listeners that
 * hold this dialog, and selectedGift starts from NewGiftBottomDialog.preselect. Pressing send
 * first checks that a gift is chosen, then starts the balance request with DaShangBalanceCallback.
 * sendGift submits the reward for dynamicCode and the chosen gift's giftCode.
 */
package com.welvavio.social.im.gift.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvavio.social.R;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;

import app.gift.dialog.BaseBottomDialog2;
import app.gift.dialog.DaShangBalanceCallback;
import app.gift.dialog.DaShangSuccessCallback;
import app.gift.dialog.GiftInfoListener;
import app.gift.dialog.GiftPageChangeListener;
import app.gift.send.GiftAdapter2;
import app.net.callback.ApiHelper;
import app.util.ToastUtils;

import java.util.List;

/**
 * Reward (打赏) panel of a dynamic: pick a gift, the balance is checked, then dynamic/reward sends
 * it.
 */
public class DaShangGiftBottomDialog extends BaseBottomDialog2<DaShangGiftBottomDialog> {
    public RecyclerView mRecyclerView;
    public LinearLayout indicator;
    public LinearLayout remarkLly;
    public TextView mTvSend;
    public EditText remark;
    public LinearLayout ll_question;
    public ImageView iv_question;
    public LinearLayout ll_question_show;
    public TextView tv_title;
    public ImageView closeTv;
    public TextView change;

    /**
     * Identifies the dynamic the reward goes to; it is passed unchanged to submitGiftReward.
     */
    public String dynamicCode;
    public List<GiftInfoRespDto> giftInfos;
    public GiftInfoRespDto selectedGift;
    /** The number of grid pages, as the layout manager reports it. */
    public int currentPage;
    public GiftAdapter2 adapter;

    public DaShangGiftBottomDialog(Context context, String dynamicCode, List<GiftInfoRespDto> giftInfos) {
        super(context);
        this.dynamicCode = dynamicCode;
        this.giftInfos = giftInfos;
        // The initial choice comes from the same preselect call the other gift panel uses; a null
        // result leaves send stopped by the check in onClick.
        selectedGift = NewGiftBottomDialog.preselect(giftInfos);
    }

    public static void selectPage(DaShangGiftBottomDialog dialog, int page) {
        // currentPage goes in as the page count, per its field, next to the newly selected page
        // index.
        NewGiftBottomDialog.showPageDots(dialog.indicator, dialog.currentPage, page);
    }

    public static int getPrice(DaShangGiftBottomDialog dialog) {
        // Returns 1 for every dialog, whatever its state.
        return 1;
    }

    public static GiftAdapter2 getAdapter(DaShangGiftBottomDialog dialog) {
        return dialog.adapter;
    }

    public static void sendGift(DaShangGiftBottomDialog dialog) {
        // Reads selectedGift.giftCode directly, so it needs a chosen gift; onClick's send branch
        // checks that before the balance request begins.
        ApiHelper.submitGiftReward(dialog.dynamicCode, dialog.selectedGift.giftCode, null, new DaShangSuccessCallback(dialog));
    }

    @Override
    public View createContentView() {
        View view = View.inflate(contextRef.get(), R.layout.dialog_gift_panel, null);
        ButterKnife.bind(this, view);
        tv_title.setText("打赏");
        // Gifts are laid out in horizontally scrolling pages built with 2 and 4 as the grid sizes;
        // page changes reach this dialog through GiftPageChangeListener.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        layoutManager.setPageListener(new GiftPageChangeListener(this));
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GiftAdapter2();
        adapter.setItems(giftInfos);
        adapter.setListener(new GiftInfoListener(this));
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void setupLayout() {
        setDimBehind(true);
        // Dims the screen behind and pins the panel to the bottom edge.
        root.setGravity(Gravity.BOTTOM);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send) {
            if (selectedGift == null) {
                ToastUtils.showToast("亲，你还未选择礼物也~");
                return;
            }
            // Only the balance request starts here; no reward is sent in this method.
            ApiHelper.fetchTopicList(new DaShangBalanceCallback(this));
        } else if (id == R.id.ll_question) {
            // VISIBLE becomes GONE, while GONE or INVISIBLE both become VISIBLE.
            ll_question_show.setVisibility(ll_question_show.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.closeTv) {
            // Empties the remark field and leaves the panel open.
            remark.getText().clear();
        } else if (id == R.id.change) {
            NewGiftBottomDialog.changeRemark(selectedGift, remark);
        }
    }
}
