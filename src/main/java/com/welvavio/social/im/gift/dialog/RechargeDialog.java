/*
 * Shows recharge options in a horizontal list loaded from the server when the view is built. On
 * confirmation it stores the chosen option globally, logs analytics events and requests a recharge
 * order. Loaded options go to RechargeConfigObserver and the order result goes to
 * RechargePayObserver, both built with this dialog, while list taps go to RechargeListListener.
 * The confirm button acts only once selectedConfig is set, and it notifies the optional
 * RechargeCallback before the order request starts.
 */
package com.welvavio.social.im.gift.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.im.gift.model.RechargeConfigDetailRespDto;

import com.welvavio.social.utils.dialog.BaseDialog;

import app.gift.dialog.LoadingDialog;
import app.gift.dialog.RechargeConfigObserver;
import app.gift.dialog.RechargeListListener;
import app.gift.dialog.RechargePayObserver;
import app.gift.send.RechargeAdapter;
import app.net.callback.ApiClient;
import app.net.callback.ApiHelper;
import app.util.AsyncRunner;
import app.util.ClickDebouncer;
import app.util.PrefKeys;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RechargeDialog extends BaseDialog {

    @BindView(R.id.rv_gift)
    public RecyclerView mRecyclerView;
    public TextView tv_title;
    /**
     * Optional heading given by the second constructor; when it is null, the layout's title is
     * left as it is.
     */
    public String title;
    /**
     * Optional; it is notified before the order request is sent.
     */
    public RechargeCallback callback;
    public RechargeAdapter adapter;

    /**
     * Option the confirm button uses. Nothing in this class assigns it, and while it is null the
     * confirm button does nothing.
     */
    public RechargeConfigDetailRespDto selectedConfig;

    public RechargeDialog(Context context) {
        super(context);
    }

    public RechargeDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    /**
     * Called on confirm before the order is requested, so it runs without knowing the order's
     * result.
     */
    public interface RechargeCallback {
        void onRechargeConfirmed();
    }

    public void setCallback(RechargeCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createView() {
        View view = View.inflate(dialogContext, R.layout.dialog_complete_info, null);
        ButterKnife.bind(this, view);
        // The recharge section of the shared layout is made visible explicitly here.
        view.findViewById(com.welvavio.social.R.id.layout_recharge).setVisibility(View.VISIBLE);
        if (title != null) {
            tv_title.setText(title);
        }
        // Options scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new RechargeAdapter();
        mRecyclerView.setAdapter(adapter);
        loadConfigs();
        adapter.setListener(new RechargeListListener(this));
        return view;
    }


    /**
     * Requests all options with an empty JSON object as the body. The loading dialog opens on
     * subscribe and closes through dismiss2 on completion or error.
     */
    public void loadConfigs() {
        JsonElement object = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.createDialog();
        loadingDialog.updateMessage("加载中", 5);
        ApiClient.getInstance().getApiService()
                .queryRechargeConfigList(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(subscription -> loadingDialog.show())
                .doOnTerminate(loadingDialog::dismiss2)
                .subscribe(new RechargeConfigObserver(this));
    }

    /**
     * Join-point descriptor for onClick: public, one View parameter named v, returning void.
     */
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("RechargeDialog.java", RechargeDialog.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.welvavio.social.im.gift.dialog.RechargeDialog", "android.view.View", "v", "", "void"), 0);
    }

    /**
     * Unlike GiftBottomDialog, repeated clicks here are dropped without a log, and only
     * gift_recharge is handled; errors are printed, not thrown.
     */
    @OnClick(R.id.gift_recharge)
    @Instrumented
    public void onClick(View view) {
        // drop repeated clicks that arrive within the filter interval
        if (!ClickDebouncer.isFastDoubleClick(view, 500)) {
            try {
                VdsAgent.onClick(this, view);
                if (view.getId() == R.id.gift_recharge) {
                    if (selectedConfig == null) {
                        return;
                    }
                    // The callback runs before the order request, so it is called even if that
                    // request later fails.
                    if (callback != null) {
                        callback.onRechargeConfirmed();
                    }
                    // An order is created only for a selected option.
                    selectConfig(selectedConfig);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDismiss() {

    }

    /**
     * The chosen config is stored globally in PrefKeys before any tracking or request.
     * rechargeSource 1 or 2 logs a first-recharge or a repeat event, then a general one. For
     * example, source 2 with firstRechargeFlag 1 logs 1111 then 1113. Other sources log nothing.
     */
    public void selectConfig(RechargeConfigDetailRespDto configDto) {
        PrefKeys.payConfig = configDto;
        // payFrom selects the event set, and a null firstRechargeFlag counts as a repeat recharge;
        // source 1 with a null flag logs 1106 then 1107.
        if (PrefKeys.payFrom == 1) {
            if (PrefKeys.payConfig.firstRechargeFlag != null && PrefKeys.payConfig.firstRechargeFlag == 1) {
                ApiHelper.logAction("1105", PrefKeys.payConfig.configCode);
            } else {
                ApiHelper.logAction("1106", PrefKeys.payConfig.configCode);
            }
            ApiHelper.logAction("1107", PrefKeys.payConfig.configCode);
        } else if (PrefKeys.payFrom == 2) {
            if (PrefKeys.payConfig.firstRechargeFlag != null && PrefKeys.payConfig.firstRechargeFlag == 1) {
                ApiHelper.logAction("1111", PrefKeys.payConfig.configCode);
            } else {
                ApiHelper.logAction("1112", PrefKeys.payConfig.configCode);
            }
            ApiHelper.logAction("1113", PrefKeys.payConfig.configCode);
        }
        // The order carries the chosen config code and localUrlType Native. The PrefKeys write
        // happens first, so payConfig stays set even when this request fails.
        JsonObject object = new JsonObject();
        object.addProperty("configCode", configDto.configCode);
        object.addProperty("localUrlType", "Native");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.createDialog();
        loadingDialog.updateMessage("加载中", 5);
        // As in loadConfigs, the loading dialog opens on subscribe and closes via dismiss2 on
        // completion or error.
        ApiClient.getInstance().getApiService()
                .rechargeFaceCoin(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(subscription -> loadingDialog.show())
                .doOnTerminate(loadingDialog::dismiss2)
                .subscribe(new RechargePayObserver(this));
    }
}
