/*
 * Handles taps on child views of a dynamic item in PersonalDynamicFragment's list.
 * onItemChildClick wraps its arguments in an AspectJ join point and passes them to
 * checkSingleClick. checkSingleClick filters repeated taps through ClickDebouncer and the
 * @SingleClick value before calling dispatchChildClick. dispatchChildClick switches on the tapped
 * view's id to open the author's profile or the detail screen, show the share dialog, send a like
 * request or start a chat. It reaches fragment state through the fragment's public fields and
 * static accessors, and position indexes the fragment's dynamicList.
 */
package com.welvavio.social.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.R;
import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.utils.SingleClick;

import app.listeners.PersonalDynamicDismissListener;
import app.listeners.PersonalDynamicLikeCallback;
import app.listeners.ShareDynamicCallback;
import app.net.callback.ApiRequests;
import app.util.ClickDebouncer;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.ToastUtils;
import app.util.UserPrefs;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PersonalDynamicItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final PersonalDynamicFragment fragment;
    /**
     * Static description of onItemChildClick's execution; it is built once in the static
     * initializer and reused for every join point made in onItemChildClick.
     */
    public static JoinPoint.StaticPart joinPoint;

    public static void initJoinPoints() {
        // The signature strings name onItemChildClick's declaring type, parameter types, parameter
        // names and void return, so they must stay in step with that method.
        Factory factory = new Factory("PersonalDynamicFragment.java", PersonalDynamicItemChildClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemChildClick", "com.welvavio.social.home.PersonalDynamicItemChildClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 221);
    }

    public PersonalDynamicItemChildClickListener(PersonalDynamicFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // 防重复点击：点击间隔过短时不分发
    public static final void checkSingleClick(PersonalDynamicItemChildClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the call's arguments; when there is none, the click is
        // dispatched without any debounce check.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        View mView = null;
        for (int i = 0; i < length; i++) {
            Object arg = args[i];
            if (arg instanceof View) {
                mView = (View) arg;
                break;
            }
        }
        if (mView == null) {
            dispatchChildClick(listener, adapter, view, position, proceedingJoinPoint);
        } else {
            // When a View is found, the click runs only if onItemChildClick carries @SingleClick
            // and ClickDebouncer, given that view and the annotation's value, reports no fast
            // repeat.
            Method mMethod = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            if (!mMethod.isAnnotationPresent(SingleClick.class)) {
                return;
            }
            if (!ClickDebouncer.isFastDoubleClick(mView, mMethod.getAnnotation(SingleClick.class).value())) {
                dispatchChildClick(listener, adapter, view, position, proceedingJoinPoint);
            }
        }
    }

    public static final void dispatchChildClick(PersonalDynamicItemChildClickListener $this, BaseQuickAdapter adapter, View view, final int position, JoinPoint invocation) {
        // Every case reads dynamicList.get(position), so position must be a valid index into the
        // fragment's current list.
        switch (view.getId()) {
            case R.id.user_icon:
                // Passes the author's user id under "user_id_key", the same key
                // PersonalDynamicFragment uses for its own argument.
                Intent intent1 = new Intent($this.fragment.getContext(), NewUserInfoActivity.class);
                intent1.putExtra("user_id_key", $this.fragment.dynamicList.get(position).getUserId());
                $this.fragment.startActivity(intent1);
                break;
            case R.id.cl_content:
            case R.id.item_root:
            case R.id.ll_comment:

                // 进入详情页
                Intent intent = new Intent(PersonalDynamicFragment.getThemeContext($this.fragment), DynamicDetailActivity.class);
                intent.putExtra("dynamic_id", $this.fragment.dynamicList.get(position).getDynamicCode());
                intent.putExtra("entryType", 1);
                intent.putExtra("position", position);
                $this.fragment.startActivity(intent);

                break;
            case R.id.ll_share:
                // 分享
                PersonalDynamicFragment.getDynamicAdapter($this.fragment).pauseVideo();
                ApiRequests.getInstance().logAction("1266", $this.fragment.dynamicList.get(position).getDynamicCode());
                // One dialog is created and then reused; later shares swap in the new dynamic and
                // its callback.
                if (null == PersonalDynamicFragment.getShareDialog($this.fragment)) {
                    PersonalDynamicFragment.setShareDialog($this.fragment, new ShareDynamicDialog(PersonalDynamicFragment.getFragmentContext($this.fragment), $this.fragment.dynamicList.get(position), new ShareDynamicCallback($this, position)));
                    PersonalDynamicFragment.getShareDialog($this.fragment).setOnDismissListener(new PersonalDynamicDismissListener($this));
                } else {
                    // The dismiss listener from the first creation is kept; only the shown dynamic
                    // and the callback are replaced, so the callback holds the latest position.
                    PersonalDynamicFragment.getShareDialog($this.fragment).setDynamic($this.fragment.dynamicList.get(position));
                    PersonalDynamicFragment.getShareDialog($this.fragment).listener = new ShareDynamicCallback($this, position);
                }
                PersonalDynamicFragment.getShareDialog($this.fragment).showWindow();

                break;
            case R.id.ll_zan:
                // 点赞
                ApiRequests.getInstance().logAction("1267", $this.fragment.dynamicList.get(position).getDynamicCode());
                // The like goes through a detail fetch, and PersonalDynamicLikeCallback handles
                // its result for the same position.
                ApiRequests.getInstance().fetchDynamicDetailNoLife($this.fragment.dynamicList.get(position).getDynamicCode(), new PersonalDynamicLikeCallback($this, position));
                break;
            case R.id.layout_sixin:
            case R.id.tv_chat:
                if ($this.fragment.dynamicList != null && $this.fragment.dynamicList.get(position) != null) {
                    ApiRequests.getInstance().logAction("1269", $this.fragment.dynamicList.get(position).getDynamicCode());

                    if (UserPrefs.peekInstance().getInt2("im_status", 0) != 0) {// 非0表示已被禁言
                        // Shows the stored banned_reason, or the default text when none is stored,
                        // and returns before any chat starts.
                        ToastUtils.showToast(UserPrefs.peekInstance().getString2("banned_reason", "您已被禁言，有疑问请联系客服：0000-00000000"));
                        return;
                    }

                    UserPrefs.peekInstance().getInt2(PrefKeys.RULE_ID_KEY, 0);
                    PersonalDynamicFragment.startChatAt($this.fragment, position);
                }
                break;
        }
    }

    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The join point carries adapter, view and the boxed position, and is also passed as the
        // ProceedingJoinPoint whose arguments and method signature checkSingleClick inspects.
        JoinPoint invocation = Factory.makeJP(joinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        checkSingleClick(this, adapter, view, position, invocation, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) invocation);
    }

    static {
        // Runs once when the class loads, so joinPoint is set before the first click.
        initJoinPoints();
    }
}
