/*
 * Shows the user's NIM block list in a RecyclerView and lets each entry be unblocked after a
 * confirmation dialog. initData reads the blocked account ids, puts profiles already in the local
 * cache into the list, requests the rest in one batch through BlackListCallback, and switches
 * between the list and the empty-state layout. The back button's click goes from onClick through
 * checkSingleClick, which filters fast repeats, to handleClick, which closes the screen.
 * removeFromBlackList posts an unblock request to the server and passes the response to
 * DetailObserver, and the static getters expose blackUsers and adapter.
 */
package com.welvavio.social.im.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.growingio.android.sdk.utils.CollectionsUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.blacklist.BlackListCallback;
import app.blacklist.DetailObserver;
import app.blacklist.RemoveBlackAction;
import app.blacklist.CancelDialogListener;
import app.blacklist.adapter.BlackListAdapter;
import app.common.ui.CenterConfirmDialog;
import app.net.callback.ApiClient;
import app.util.ClickDebouncer;
import app.util.AsyncRunner;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class BlackListActivity extends BaseActivity {

    /**
     * Set once by ajc$preClinit from the static block below, so it is filled before any instance
     * can receive a click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public BlackListAdapter adapter;
    /**
     * Holds only profiles found in the local cache during initData; getBlackUsers returns this
     * same list object.
     */
    public List<UserInfo> blackUsers = new ArrayList<>();
    @BindView(R.id.empty)
    public ConstraintLayout constraintLayout;

    static {
        ajc$preClinit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_black_list;
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
    }

    @Override
    public void initData() {
        // If the block list is empty, initData returns before the adapter is created, so adapter
        // stays null and both views keep the visibility the layout gives them.
        List<String> blackAccounts = NIMClient.getService(FriendService.class).getBlackList();
        List<String> accounts = new ArrayList<>();
        if (CollectionsUtil.isEmpty(blackAccounts)) {
            return;
        }
        // Each id is looked up in the UIKit user info cache: a hit goes into blackUsers, a miss is
        // queued in accounts. For example, ids [a, b, c] with only b cached give blackUsers [b]
        // and accounts [a, c].
        for (String contact : blackAccounts) {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(contact);
            if (userInfo == null) {
                accounts.add(contact);
            } else {
                blackUsers.add(userInfo);
            }
        }
        // Visibility is decided from cache hits alone, so when every profile is a miss the empty
        // layout is shown at this point even though the block list is not empty.
        if (blackUsers.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.VISIBLE);
        }
        adapter = new BlackListAdapter();
        adapter.setUsers(blackUsers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only the ids that missed the cache are requested, in a single batch, with a
        // BlackListCallback that holds this activity.
        if (!accounts.isEmpty()) {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(accounts, new BlackListCallback(BlackListActivity.this));
        }
        // Each tap builds a new dialog for that user: the positive button runs RemoveBlackAction
        // for the user and the negative one runs CancelDialogListener, and both are given the
        // dialog. The dialog is also reported to VdsAgent after show().
        adapter.setListener(user -> {
            CenterConfirmDialog confirmDialog = new CenterConfirmDialog(mContext);
            confirmDialog.setMessage("解除拉黑对方后，你们之间相互发送消息、评论对方动态等将不再受限制");
            confirmDialog.setPositiveButton(mContext.getString(R.string.sure), new RemoveBlackAction(this, user, confirmDialog));
            confirmDialog.setNegativeButton(mContext.getString(R.string.cancel), new CancelDialogListener(this, confirmDialog));
            confirmDialog.show();
            VdsAgent.showDialog(confirmDialog);
        });
    }

    @OnClick( {R.id.left_menu})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The click is wrapped in a join point carrying this activity and the view, so
        // checkSingleClick can apply the debounce before handleClick runs.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Join point metadata used by the SingleClick aspect around onClick.
    public static void ajc$preClinit() {
        // checkSingleClick later resolves the annotated onClick method from this signature, so the
        // class name, method name and parameter type given here must match the real method.
        Factory factory = new Factory("BlackListActivity.java", BlackListActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick", "com.welvavio.social.im.view.BlackListActivity", "android.view.View", "v", "",
                        "void"), 0);
    }

    // Runs the click handler unless ClickDebouncer reports a repeated click on the same view.
    public static final void checkSingleClick(BlackListActivity activity, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The first View argument is the view that gets debounced; if there is none, the handler
        // runs with no check at all.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            handleClick(activity, view, proceedingJoinPoint);
            return;
        }
        // The SingleClick interval is read from the annotation on onClick; if that annotation were
        // absent, the click would be dropped rather than run.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // handleClick runs only when ClickDebouncer reports no earlier click on this view within
        // that interval.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            handleClick(activity, view, proceedingJoinPoint);
        }
    }

    public static final void handleClick(BlackListActivity activity, View view, JoinPoint joinPoint) {
        // The click is reported to VdsAgent before anything else, and left_menu is the only id
        // acted on.
        VdsAgent.onClick(activity, view);
        int id = view.getId();
        if (id == R.id.left_menu) {
            activity.finish();
        }
    }

    public static List getBlackUsers(BlackListActivity activity) {
        return activity.blackUsers;
    }

    /**
     * Returns null if initData returned early on an empty block list.
     */
    public static BlackListAdapter getAdapter(BlackListActivity activity) {
        return activity.adapter;
    }

    /**
     * 黑名单取消
     */
    public void removeFromBlackList(Context context, final String account) {
        // Sends the JSON body {operateType: 4, relationUserId: account} through operateRelation
        // with AsyncRunner's scheduler transformer applied. DetailObserver is given this activity
        // and receives the result.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("operateType", 4);
        jsonObject.addProperty("relationUserId", account);
        RequestBody requestPayload = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().operateRelation(requestPayload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new DetailObserver(BlackListActivity.this));

    }
}
