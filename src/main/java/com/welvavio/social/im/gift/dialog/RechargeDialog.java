package com.welvavio.social.im.gift.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.im.gift.model.RechargeConfigDetailRespDto;

import app.client.main.common.Analytics;
import app.client.main.common.ApiClient;
import app.client.main.feature.gift.RechargeAdapter;
import app.client.main.feature.gift.dialog.RechargeItemClickListener;
import app.client.main.feature.gift.dialog.RechargeConfigCallback;
import app.client.main.feature.gift.dialog.RechargeSendCallback;
import app.client.main.feature.gift.dialog.LoadingDialog;
import app.client.main.feature.gift.dialog.BaseDialog;
import app.client.main.util.AppState;
import app.client.main.util.RxUtils;
import app.client.main.util.ClickFilter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Horizontal list of recharge options. They are loaded from the server on creation, and choosing
 * one creates an order.
 */
public class RechargeDialog extends BaseDialog {

    @BindView(2131297148)
    public RecyclerView mRecyclerView;
    public RechargeAdapter adapter;

    public RechargeConfigDetailRespDto selectedConfig;

    public RechargeDialog(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        View view = View.inflate(dialogContext, 2131492987, null);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new RechargeAdapter();
        mRecyclerView.setAdapter(adapter);
        loadConfigs();
        adapter.itemClickListener = new RechargeItemClickListener(this);
        return view;
    }


    /**
     * Sends an empty "{}" body. The loading dialog is shown at once and again on subscribe, then
     * hidden on completion or error.
     */
    public void loadConfigs() {
        JsonElement object = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.init();
        loadingDialog.show("加载中", 5);
        ApiClient.getInstance().getService()
                .getRechargeConfigs(body)
                .compose(RxUtils.schedulersTransformer)
                .doOnSubscribe(subscription -> loadingDialog.showLoading())
                .doOnTerminate(loadingDialog::hideLoading)
                .subscribe(new RechargeConfigCallback(this));
    }

    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("RechargeDialog.java", RechargeDialog.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.welvavio.social.im.gift.dialog.RechargeDialog", "android.view.View", "v", "", "void"), 0);
    }

    @OnClick(2131296646)
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
        ClickFilter.reset();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // drop repeated clicks that arrive within the filter interval
        if (System.currentTimeMillis() - ClickFilter.lastClickTime >= ClickFilter.filterInterval) {
            ClickFilter.lastClickTime = System.currentTimeMillis();
            try {
                VdsAgent.onClick(this, view);
                if (view.getId() == 2131296646) {
                    // With no selection, selectConfig throws NullPointerException, which the catch
                    // below prints.
                    selectConfig(selectedConfig);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Log.e("ClickFilterHook", "重复点击,已过滤");
        }
    }

    @Override
    public void onDismiss() {

    }

    /**
     * The chosen config is stored globally in AppState before any tracking or request.
     * rechargeSource 1 or 2 logs a first-recharge or a repeat event, then a general one. For
     * example, source 2 with firstRechargeFlag 1 logs 1111 then 1113. Other sources log nothing.
     */
    public void selectConfig(RechargeConfigDetailRespDto configDto) {
        AppState.rechargeConfig = configDto;
        if (AppState.rechargeSource == 1) {
            if (AppState.rechargeConfig.firstRechargeFlag == 1) {
                Analytics.init();
                Analytics.track("1105", AppState.rechargeConfig.configCode);
            } else {
                Analytics.init();
                Analytics.track("1106", AppState.rechargeConfig.configCode);
            }
            Analytics.init();
            Analytics.track("1107", AppState.rechargeConfig.configCode);
        } else if (AppState.rechargeSource == 2) {
            if (AppState.rechargeConfig.firstRechargeFlag == 1) {
                Analytics.init();
                Analytics.track("1111", AppState.rechargeConfig.configCode);
            } else {
                Analytics.init();
                Analytics.track("1112", AppState.rechargeConfig.configCode);
            }
            Analytics.init();
            Analytics.track("1113", AppState.rechargeConfig.configCode);
        }
        // Example body: {"configCode":"A1","localUrlType":"Native"}.
        JsonObject object = new JsonObject();
        object.addProperty("configCode", configDto.configCode);
        object.addProperty("localUrlType", "Native");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.init();
        loadingDialog.show("加载中", 5);
        ApiClient.getInstance().getService()
                .createRechargeOrder(body)
                .compose(RxUtils.schedulersTransformer)
                .doOnSubscribe(subscription -> loadingDialog.showLoading())
                .doOnTerminate(loadingDialog::hideLoading)
                .subscribe(new RechargeSendCallback(this));
    }
}
