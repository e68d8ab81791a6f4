/*
 * Routes taps on child views inside a square list item. onItemChildClick puts the adapter, child
 * view and position into a join point, applies the single-click check to the child view, then
 * calls onItemChildClickBody. That method switches on the view id: the avatar opens the user page,
 * share opens a reused share dialog, and sign-up and like show the loading dialog and call the
 * presenter. The presenter's results come back to the fragment's onSignUpSuccess or onLikeSuccess
 * with the same position. Position indexes fragment.squares, so it must match the adapter's data.
 */
package com.welvavio.social.square;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.R;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.home.dialog.ShareActivityDialog;
import com.welvavio.social.utils.SingleClick;

import app.client.main.square.DynamicPresenter;
import app.util.Analytics;
import app.util.AppConfig;
import app.util.ShareDialogCallback;
import app.net.callback.DynamicRequests;
import app.util.CommonUtils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

// 设置中间适配器监听
public class SquareItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Static description of onItemChildClick, built once and used for each join point.
     */
    public static final JoinPoint.StaticPart ON_ITEM_CHILD_CLICK_STATIC_PART;

    public final SquareNewFragment fragment;

    static {
        Factory factory = new Factory("SquareNewFragment.java", SquareItemChildClickListener.class);
        ON_ITEM_CHILD_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemChildClick", "com.welvavio.social.square.SquareItemChildClickListener",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
                        "void"), 181);
    }

    public SquareItemChildClickListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    public static final void onItemChildClickBody(SquareItemChildClickListener listener, View view, int position) {
        // Ids other than these four match no case, and the tap does nothing.
        switch (view.getId()) {
            case R.id.avatar_iv:
                // 查看用户主页
                Intent intent = new Intent(listener.fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("isItem", true);
                List<UserInfoModel> list = new ArrayList<>();
                UserInfoModel model = new UserInfoModel();
                model.setUserId(listener.fragment.squares.get(position).getUserId());
                list.add(model);
                // The cast selects the Serializable overload of putExtra; ArrayList implements
                // Serializable.
                intent.putExtra("list", (Serializable) list);
                listener.fragment.startActivity(intent);
                break;
            case R.id.share_tv:
                //分享
                // 埋点
                DynamicRequests.init();
                // The event is sent before the dialog is built, using the tapped square's activity
                // id.
                DynamicRequests.trackEvent("1083", listener.fragment.squares.get(position).getActId());

                // The dialog is created once and kept on the fragment; later taps only swap in the
                // tapped square before showing it again.
                if (listener.fragment.shareDialog == null) {
                    listener.fragment.shareDialog = new ShareActivityDialog(listener.fragment.getActivity(), listener.fragment.squares.get(position), new ShareDialogCallback(listener.fragment.getActivity()));
                } else {
                    listener.fragment.shareDialog.setSquare(listener.fragment.squares.get(position));
                }
                listener.fragment.shareDialog.showDialog();
                break;
            case R.id.sign_up_tv:
                // 埋点
                DynamicRequests.init();
                // This is tracked before the login check, so it is sent even when sign-up stops
                // there.
                DynamicRequests.trackEvent("1084", listener.fragment.squares.get(position).getActId());// 埋点

                //报名
                if (!AppConfig.INSTANCE.isLoggedIn()) {
                    return;
                }
                // The loading dialog is shown first; the fragment's callbacks that hide it are
                // onSignUpSuccess, showError and showLoginTip.
                listener.fragment.loadingDialog.showLoading();
                ((DynamicPresenter) SquareNewFragment.getPresenterForSignUp(listener.fragment)).signUp(position, listener.fragment.squares.get(position).getActId());
                break;
            case R.id.like_rl:
                // This branch has no login check. The dialog is hidden again by onLikeSuccess,
                // showError or showLoginTip.
                listener.fragment.loadingDialog.showLoading();
                //点赞
                ((DynamicPresenter) SquareNewFragment.getPresenterForLike(listener.fragment)).like(position, listener.fragment.squares.get(position).getActId());
                // 埋点
                DynamicRequests.init();
                DynamicRequests.trackEvent("1082", listener.fragment.squares.get(position).getActId());// 埋点
                break;
        }
    }

    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is boxed so it can sit in the join point's argument array with the adapter
        // and the view.
        Object[] joinPointArgs = new Object[]{adapter, view, new Integer(position)};
        JoinPoint joinPoint = Factory.makeJP(ON_ITEM_CHILD_CLICK_STATIC_PART, this, this, joinPointArgs);
        Analytics.aspectOf();
        JoinPoint joinPointImpl = joinPoint;
        // The adapter is not a View, so the scan stops at the child view at index 1 and the double
        // click check keys on that child.
        Object[] args = joinPointImpl.getArgs();
        int length = args.length;
        int i = 0;
        View clickedView;
        while (true) {
            if (i >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            i++;
        }
        // 同一个 View 快速重复点击时忽略
        if (clickedView == null) {
            // A null child view skips the double click check.
            onItemChildClickBody(this, view, position);
        } else {
            Method method = ((MethodSignature) joinPointImpl.getSignature()).getMethod();
            // The body runs only when SingleClick is present on onItemChildClick and CommonUtils
            // does not see a repeat tap on this child within the annotation's value.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                onItemChildClickBody(this, view, position);
            }
        }
    }
}
