/*
 * Adds a presenter to BaseActivity. initData creates it with createPresenter and attaches this
 * activity as its view, and onDestroy detaches and drops it. ENTER_CODE stays 0 unless a subclass
 * sets it, and ActivityLifecycleTracker logs on resume and pause only for nonzero values.
 */
package app.base;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

import app.base.mvp.MvpPresenter;
import app.base.mvp.MvpView;

public abstract class BaseMvpActivity<P extends MvpPresenter> extends BaseActivity implements MvpView {
    public P presenter;

    public int ENTER_CODE = 0;

    public abstract P createPresenter();

    /**
     * 获取布局的id
     */
    @Override
    public abstract int getLayoutResId();

    @Override
    public void initData() {
        super.initData();
        // 获取presenter
        presenter = createPresenter();
        // 绑定view
        if (presenter != null) {
            presenter.attachView(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BaseActivity.onDestroy. The null check covers a createPresenter that returned
        // null, and an onCreate that returned before initData ran.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    public Context getContext() {
        return this;
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }
}
