/*
 * Shows a gift record in a dimmed dialog 80% of the screen wide, either to the sender (direction
 * 1) or to the receiver (direction 2). createContentView inflates the layout, binds the annotated
 * views and fills them through bindGiftInfo. There, the receive status chooses between a running
 * countdown, an expired notice and a plain record view. A receiver can accept a pending gift
 * through receiveGift, which posts the record code and passes the reply to a detail observer. The
 * check-all view opens the web gift history, and dismiss cancels any countdown that binding
 * started.
 */
package com.welvavio.social.im.gift.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.net.callback.ApiClient;
import app.gift.dialog.BaseBottomDialog2;
import app.gift.dialog.LoadingDialog;
import app.gift.dialog.ReceiveGiftCountdownListener;
import app.gift.dialog.ReceiveGiftDetailObserver;
import app.util.AsyncRunner;
import app.dialog.WeakCountDownTimer;
import app.util.ImageLoadUtils;
import app.util.PrefKeys;
import app.util.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 接收礼物
 *
 */
public class ReceiveGiftDialog extends BaseBottomDialog2<ReceiveGiftDialog> {

    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.gift_name)
    public TextView giftName;
    @BindView(butterknife.R.id.time)
    public TextView time;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.gift_pic)
    public ImageView giftPic;
    @BindView(R.id.ll_check_all)
    public TextView llCheckAll;
    @BindView(R.id.tv_yanbi)
    public TextView tv_yanbi;

    /**
     * Source of every label and of the status checks in bindGiftInfo and onClick; when it is null,
     * binding leaves the views as inflated.
     */
    public GiftInfoRespDto giftInfo;
    public int giftDirection;//1：发送， 2：接收
    public Context context;
    /**
     * Created only when binding finds a pending gift with time left, and null otherwise, which is
     * why dismiss checks it.
     */
    public WeakCountDownTimer<ReceiveGiftDialog> countDownTimer;
    /**
     * Identifies the gift record and is sent as recordCode in the receive request.
     */
    public String recordCode;
    public GiftProvider.Callback callback;

    public ReceiveGiftDialog(Context context, int giftDirection, GiftInfoRespDto giftInfo, String recordCode, GiftProvider.Callback callback) {
        super(context);
        this.context = context;
        this.giftInfo = giftInfo;
        this.giftDirection = giftDirection;
        this.recordCode = recordCode;
        this.callback = callback;
    }

    public static int getGiftDirection(ReceiveGiftDialog dialog) {
        return dialog.giftDirection;
    }


    @Override
    public View createContentView() {
        View view = View.inflate(contextRef.get(), R.layout.dialog_receive_gift, null);
        // Binding has to happen before bindGiftInfo, because that method writes to the injected
        // view fields.
        ButterKnife.bind(this, view);
        bindGiftInfo();
        return view;
    }

    @Override
    public void setupLayout() {
        setDimBehind(true);
        setWidthRatio(0.8f);
    }


    @Override
    public void dismiss() {
        // Cancelling first stops the countdown from ticking after the dialog is gone; the timer
        // exists only for pending gifts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    public final void bindGiftInfo() {
        if (null == giftInfo) {
            return;
        }
        giftName.setText(giftInfo.giftName);
        tv_yanbi.setText(giftInfo.giftAmount);
        ImageLoadUtils.loadImageDefault(giftPic, giftInfo.giftPicUrl);
        // Direction picks the headline and which action shows: receivers get the confirm button,
        // senders get the history link, and any other value leaves both as inflated.
        if (giftDirection == 2) {
            userName.setText(String.format("%s送了您一个礼物", giftInfo.nickName));
            confirm.setVisibility(View.VISIBLE);
            llCheckAll.setVisibility(View.GONE);
        } else if (giftDirection == 1) {
            userName.setText("您送出了一个礼物");
            confirm.setVisibility(View.GONE);
            llCheckAll.setVisibility(View.VISIBLE);
        }
        // Status 3 with time remaining starts a countdown over getTime() with one-second ticks,
        // reported to a listener built with this dialog. Statuses 2 and 0 hide confirm and show
        // the history link, overriding the direction choice above.
        if (giftInfo.receiveStatus == 3 && giftInfo.getTime() > 0) {
            countDownTimer = new WeakCountDownTimer<>(giftInfo.getTime(), 1000, ReceiveGiftDialog.this, new ReceiveGiftCountdownListener(ReceiveGiftDialog.this));
            countDownTimer.start();
        } else if (giftInfo.receiveStatus == 2) {//已经过期
            confirm.setVisibility(View.GONE);
            llCheckAll.setVisibility(View.VISIBLE);
            if (giftDirection == 1) {
                time.setText("已超时失效");
            } else if (giftDirection == 2) {
                time.setText(String.format("TA送出%s礼物，您未接收已超时", giftInfo.giftName));
            }
        } else if (giftInfo.receiveStatus == 0) {
            confirm.setVisibility(View.GONE);
            llCheckAll.setVisibility(View.VISIBLE);
        }
    }

    public void receiveGift() {
        // The JSON body carries the client type, receiveStatus "1" and the record code, and is
        // sent as application/json.
        JsonObject argsMap = new JsonObject();
        argsMap.addProperty("clientType", "android");
        argsMap.addProperty("receiveStatus", "1");
        argsMap.addProperty("recordCode", recordCode);
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.createDialog();
        loadingDialog.updateMessage("加载中", 5);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), argsMap.toString());
        ApiClient.getInstance().getApiService().receiveGift(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe((disposable) -> {
                    loadingDialog.show();
                })
                .doOnTerminate(loadingDialog::dismiss2)
                .subscribe(new ReceiveGiftDetailObserver(this));
    }

    @OnClick({R.id.close, R.id.confirm, R.id.ll_check_all})
    @Instrumented
    public void onClick(View view) {
        // Each click is reported to the GrowingIO agent before it is dispatched by id.
        VdsAgent.onClick(this, view);
        int i = view.getId();
        if (i == R.id.close) {
            dismiss();
            return;
        } else if (i == R.id.confirm) {
            // Only receivers act on confirm. The same status-3-with-time-left test used in binding
            // gates the request; anything else shows a timeout toast. A sender's click does
            // nothing.
            if (giftDirection == 2) {//接收方可以点接收
                if (giftInfo.receiveStatus == 3 && giftInfo.getTime() > 0) {//准备接收
                    receiveGift();
                } else {//超时
                    ToastUtils.showToast("礼物已经超时，不能接收");
                }
            }
            return;
        } else if (i == R.id.ll_check_all) {
            // selectId is "0" for the sender and "1" for any other direction, appended to the base
            // web URL of the gift record page.
            X5WebActivity.startWithUrl(contextRef.get(), PrefKeys.WEB_BASE_URL + "userCenter/giftRecord?selectId=" + (giftDirection == 1 ? "0" : "1"), false);
        }

    }
}
