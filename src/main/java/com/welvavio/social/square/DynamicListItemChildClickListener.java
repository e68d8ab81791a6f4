/*
 * Handles taps on child views inside feed rows and routes each one by view ID. A row tap can open
 * the detail screen, start a chat, send a heart, share, like, or open the poster's profile. Each
 * click first passes through a SingleClick check that drops a repeated tap on the same view within
 * the annotation's interval. The join-point description is built once in the static initializer.
 * onItemChildClick packs its arguments into a join point, and proceedClick does the real work. The
 * fragment is reached through its static accessors, and the position is used directly as an index
 * into its dynamic list.
 */
package com.welvavio.social.square;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.R;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.utils.SingleClick;

import app.event.MessageBean;
import app.net.callback.ApiRequests;
import app.square.listener.DismissCallback;
import app.square.listener.DynamicListLikeCallback;
import app.square.listener.DynamicListShareCallback;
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
import org.greenrobot.eventbus.EventBus;

public class DynamicListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Shared by every click; built once when the class loads.
     */
    public static JoinPoint.StaticPart factory = null;
    public final DynamicListFragment fragment;

    static
    {
        initJoinPoints();
    }

    public DynamicListItemChildClickListener(DynamicListFragment fragment)
    {
        this.fragment = fragment;
    }

    public static void initJoinPoints()
    {
        Factory joinPointFactory = new Factory("DynamicListFragment.java", DynamicListItemChildClickListener.class);
        // Describes the onItemChildClick signature, with its parameter types and names, so the
        // click check can reflect on that method and read its SingleClick annotation.
        factory = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onItemChildClick", "com.welvavio.social.square.DynamicListItemChildClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 182);
    }

    @Override
    @SingleClick
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        // The int position is boxed so that it can travel in the join point's Object argument
        // array.
        JoinPoint joinPoint = Factory.makeJP(factory, this, this, new Object[] { adapter, view, Conversions.intObject(position) });
        aroundSingleClick(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only if the clicked view was not clicked again within the @SingleClick interval
    public static final void aroundSingleClick(DynamicListItemChildClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
    {
        View clickedView = null;
        // Uses the first View among the arguments as the debounce key; with the arguments shown,
        // that is the clicked child view.
        for (Object arg : proceedingJoinPoint.getArgs())
        {
            if (arg instanceof View)
            {
                clickedView = (View) arg;
                break;
            }
        }
        // With no View argument there is nothing to key on, so the click proceeds with no
        // debounce.
        if (clickedView == null)
        {
            proceedClick(listener, adapter, view, position, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class))
        {
            return;
        }
        // The annotation's value is the interval passed to ClickDebouncer; the click proceeds only
        // when the debouncer does not report a fast double click on this view.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value()))
        {
            proceedClick(listener, adapter, view, position, proceedingJoinPoint);
        }
    }

    public static final void proceedClick(DynamicListItemChildClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint)
    {
        // IDs not listed here fall to the default case and are ignored.
        switch (view.getId())
        {
            case R.id.cl_content:
            case R.id.item_root:
            case R.id.ll_comment:
            case R.id.tv_content:
                // The row must exist at this index before the detail screen opens with its code,
                // entry type 1 and the same index.
                if (DynamicListFragment.getDynamicList(listener.fragment) != null && DynamicListFragment.getDynamicList(listener.fragment).get(position) != null)
                {
                    Intent detailIntent = new Intent(DynamicListFragment.getHostContext(listener.fragment), DynamicDetailActivity.class);
                    detailIntent.putExtra("dynamic_id", DynamicListFragment.getDynamicList(listener.fragment).get(position).getDynamicCode());
                    detailIntent.putExtra("entryType", 1);
                    detailIntent.putExtra("position", position);
                    listener.fragment.startActivity(detailIntent);
                }
                break;
            case R.id.layout_sixin:
            case R.id.tv_chat:
                if (DynamicListFragment.getDynamicList(listener.fragment) != null && DynamicListFragment.getDynamicList(listener.fragment).get(position) != null)
                {
                    ApiRequests.getInstance().logAction("1269", DynamicListFragment.getDynamicList(listener.fragment).get(position).getDynamicCode());
                    // A non-zero im_status blocks the chat and shows the stored reason, or the
                    // built-in text when none is stored.
                    if (UserPrefs.peekInstance().getInt2("im_status", 0) != 0)
                    {
                        ToastUtils.showToast(UserPrefs.peekInstance().getString2("banned_reason", "您已被禁言，有疑问请联系客服：0000-00000000"));
                        return;
                    }
                    UserPrefs.peekInstance().getInt2(PrefKeys.CHAT_PREF_KEY, 0);
                    DynamicListFragment.openChatOf(listener.fragment, position);
                }
                break;
            case R.id.ll_give_heart:
                // The go_heart event is posted before sendHeart marks the row.
                EventBus.getDefault().post(new MessageBean("go_heart"));
                listener.fragment.sendHeart(position);
                break;
            case R.id.ll_share:
                if (DynamicListFragment.getDynamicList(listener.fragment) != null && DynamicListFragment.getDynamicList(listener.fragment).get(position) != null)
                {
                    // Video stops before the share dialog appears over the list.
                    DynamicListFragment.getAdapter(listener.fragment).pauseVideo();
                    ApiRequests.getInstance().logAction("1266", DynamicListFragment.getDynamicList(listener.fragment).get(position).getDynamicCode());
                    // The share dialog is created once and reused afterwards. Later clicks swap in
                    // the dynamic for the clicked row and its callback.
                    if (DynamicListFragment.getShareDialog(listener.fragment) == null)
                    {
                        DynamicListFragment fragment = listener.fragment;
                        DynamicListFragment.setShareDialog(fragment, new ShareDynamicDialog(fragment.getActivity(), DynamicListFragment.getDynamicList(listener.fragment).get(position), new DynamicListShareCallback(listener, position)));
                        // The dismiss listener is attached only when the dialog is created, and it
                        // stays on the dialog across reuse.
                        DynamicListFragment.getShareDialog(listener.fragment).setOnDismissListener(new DismissCallback(listener));
                    }
                    else
                    {
                        DynamicListFragment.getShareDialog(listener.fragment).setDynamic(DynamicListFragment.getDynamicList(listener.fragment).get(position));
                        DynamicListFragment.getShareDialog(listener.fragment).listener = new DynamicListShareCallback(listener, position);
                    }
                    DynamicListFragment.getShareDialog(listener.fragment).showWindow();
                }
                break;
            case R.id.ll_zan:
                if (DynamicListFragment.getDynamicList(listener.fragment) != null && DynamicListFragment.getDynamicList(listener.fragment).get(position) != null)
                {
                    // Shows the loading dialog and fetches the dynamic's detail;
                    // DynamicListLikeCallback receives the result along with the row index.
                    DynamicListFragment.getLoadingDialog(listener.fragment).startLoading();
                    ApiRequests.getInstance().logAction("1267", DynamicListFragment.getDynamicList(listener.fragment).get(position).getDynamicCode());
                    DynamicListFragment fragment = listener.fragment;
                    ApiRequests.getInstance().fetchDynamicDetail(fragment, DynamicListFragment.getDynamicList(fragment).get(position).getDynamicCode(), new DynamicListLikeCallback(listener, position));
                }
                break;
            case R.id.user_icon:
                if (DynamicListFragment.getDynamicList(listener.fragment) != null && DynamicListFragment.getDynamicList(listener.fragment).get(position) != null)
                {
                    // Logs the poster's user id, not the dynamic code, and then opens that user's
                    // profile page.
                    ApiRequests.getInstance().logAction("1265", DynamicListFragment.getDynamicList(listener.fragment).get(position).getUserId());
                    Intent userIntent = new Intent(DynamicListFragment.getHostContext2(listener.fragment), NewUserInfoActivity.class);
                    userIntent.putExtra("user_id_key", DynamicListFragment.getDynamicList(listener.fragment).get(position).getUserId());
                    DynamicListFragment.getHostContext3(listener.fragment).startActivity(userIntent);
                }
                break;
            default:
                break;
        }
    }
}
