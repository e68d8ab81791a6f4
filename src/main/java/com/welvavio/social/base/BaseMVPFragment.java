/*
 * Extends the base fragment with a presenter and page-view reporting. onCreate asks the subclass
 * for a presenter and attaches this fragment as its view, and onDestroy detaches and drops it.
 * Page visits are reported through ApiHelper as a numeric action id derived from pageId, and that
 * id tells visible and hidden events apart.
 */
package com.welvavio.social.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.trello.rxlifecycle2.LifecycleTransformer;
import app.eventbus.AutoRegister;
import app.eventbus.EventBusHelper;
import app.base.mvp.MvpPresenter;
import app.base.mvp.MvpView;
import app.net.callback.ApiHelper;

public abstract class BaseMVPFragment<P extends MvpPresenter> extends BaseFragment implements MvpView {

    public boolean reportEnabled = true;
    public int pageId = 0;
    public P presenter;
    public Context hostContext;

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostContext = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so any EventBus registration has already happened.
        // createPresenter may return null, which skips attaching.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        reportPageStat(false);

        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        // unregister event bus
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            EventBusHelper.unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike onPause and onResume, this path and onDestroy do not check reportEnabled.
        // reportPageStat still returns early when pageId is 0.
        reportPageStat(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (reportEnabled && pageId != 0) {
            reportPageStat(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reportEnabled && pageId != 0) {
            reportPageStat(true);
        }
    }

    public abstract P createPresenter();


    public final void reportPageStat(boolean on) {
        if (pageId == 0) {
            return;
        }
        // Visible events report pageId itself and hidden ones report pageId + 1: with pageId 100,
        // resume logs "100" and pause logs "101".
        int adjId = on ? pageId : (pageId + 1);

        //上报数据
        ApiHelper.getInstance().logAction(String.valueOf(adjId), "");
    }
}
