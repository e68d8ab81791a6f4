/*
 * Base for fragments that inflate a layout supplied by the subclass, bind it with ButterKnife and
 * then hand it to initViews and initData in that order. Classes carrying the AutoRegister
 * annotation are registered with EventBus in onCreate and unregistered in onDestroy. Visibility
 * hints from the host drive onFragmentVisible, which calls lazyLoad, and onFragmentInvisible. The
 * host context is captured in both onAttach overloads.
 */
package com.welvavio.social.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

import app.eventbus.AutoRegister;
import app.eventbus.EventBusHelper;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends RxFragment {

    public Context hostContext;

    public Unbinder unbinder;

    public boolean isPrepared;
    public boolean isUserVisible;
    public boolean isReady;



    public void onFragmentVisible() {
        lazyLoad();
    }

    public void onFragmentInvisible() {

    }

    public void lazyLoad() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostContext = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            EventBusHelper.register(this);
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews so ButterKnife-annotated fields are already filled when
        // the subclass sets up its views. The Unbinder is kept in a field.
        unbinder = ButterKnife.bind(this, contentView);
        initViews(contentView);
        initData();
        return contentView;
    }

    public abstract void initViews(View rootView);

    public abstract void initData();

    public abstract int getLayoutId();


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every switch to visible calls lazyLoad again, not just the first one, so a subclass that
        // should load once must track that itself.
        if (getUserVisibleHint()) {
            isUserVisible = true;

            onFragmentVisible();

        } else {
            isUserVisible = false;
            onFragmentInvisible();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }
}
