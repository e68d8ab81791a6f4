/*
 * Base for the app's activities. onCreate sets the layout, binds views and optionally registers
 * with the event bus, then calls initView and initData in that order. onDestroy undoes the
 * binding, the status-bar setup and the registration. The status-bar helpers keep the ImmersionBar
 * they create in bar so it can be released later. A single loading dialog is reused for the whole
 * life of the activity.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.eventbus.AutoRegister;
import app.eventbus.EventBusHelper;
import app.dialog.CountdownDialog3;

public abstract class BaseActivity extends RxAppCompatActivity {
    public Unbinder unbinder;
    public Context mContext;

    public CountdownDialog3 mToastDialog;
    public ImmersionBar bar;


    public abstract int getLayoutResId();

    public abstract void initView();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher starts the app while its task already exists, this extra copy finishes
        // at once instead of stacking a second entry. The early return skips all setup, and the
        // null checks on unbinder and bar in onDestroy allow for that.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }

        }
        // A subclass that returns 0 sets no layout here.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        unbinder = ButterKnife.bind(this);
        mContext = this;
        // Only classes marked with AutoRegister subscribe, and onDestroy checks the same
        // annotation so registering and unregistering stay paired.
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            EventBusHelper.register(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        registerNetworkChangeReceiver();
        // initView runs before initData, so in BaseMvpActivity the presenter does not exist yet
        // while views are set up.
        initView();
        initData();
    }




    /**
     * 初始化数据
     */
    public void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the framework's own teardown runs.
        hideLoadingDialog();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (bar != null) {
            bar.destroy();
        }
        if (getClass().isAnnotationPresent(AutoRegister.class)) {
            EventBusHelper.unregister(this);
        }

    }

    /**
     * 是否支持软键盘与界面交互，适用于页面中包含编辑框的时候，防止出现软键盘遮挡在输入框的最下面问题
     *
     * @return 键盘模式，小于0时不启用
     */
    public int getKeyBoardMode() {
        // A negative value means off. compatStatusBar turns on keyboard handling only when a
        // subclass returns 0 or more, and then passes that value to keyboardMode.
        return -1;
    }


    /**
     * 设置状态栏字体颜色
     * @param isLight
     */
    public void setStatusBarTextColor(boolean isLight) {
        bar = ImmersionBar.with(this);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            bar.statusBarDarkFont(isLight, 0.2f);
        } else {
            bar.statusBarDarkFont(isLight);
        }
        bar.init();
    }

    /**
     * 兼容状态栏的长方形的白色背景颜色问题
     */
    public void compatStatusBar(boolean isLight) {
        compatStatusBar(isLight, "");
    }

    public void compatStatusBar(boolean isLight,String color) {
        bar = ImmersionBar.with(this);
        // Only devices that support dark status-bar text get the requested color. Others get the
        // empty string instead.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            bar.statusBarColor(color);
            bar.statusBarDarkFont(isLight, 0.2f);
        } else {
            bar.statusBarColor("");
            bar.statusBarDarkFont(isLight);
        }
        bar.navigationBarColor("");
        if (getKeyBoardMode() >= 0) {
            bar.keyboardEnable(true);
            bar.keyboardMode(getKeyBoardMode());
        }
        bar.init();
    }

    public void closeCompatStatusBar(){
        if(bar != null){
            // Setting bar to null stops onDestroy from destroying it a second time.
            bar.destroy();
            bar = null;
        }
    }
    private void registerNetworkChangeReceiver() {
    }
    /**
     * 显示加载框
     * @param touchDismiss 触摸是否关闭
     */
    public void showLoadingDialog(boolean touchDismiss) {
        // The dialog is created once, so the touchDismiss value from the first call sticks: a
        // later showLoadingDialog(false) reuses a dialog built with true. A call made while the
        // dialog is showing does nothing.
        if (mToastDialog == null) {
            mToastDialog =  new CountdownDialog3(mContext, touchDismiss);
        }
        if (mToastDialog.isShowing()) {

        } else {
            mToastDialog.startLoading();
        }
    }

    /**
     * 显示加载框，可以取消
     */
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    /**
     * 隐藏加载框
     */
    public void hideLoadingDialog() {
        if (mToastDialog != null && mToastDialog.isShowing()) {
            mToastDialog.dismiss();
        }
    }
}
