/*
 * Shows the account-security screen: the bound phone in masked form and whether WeChat and QQ are
 * linked. Tapping a row either opens an H5 page to add or change the phone, starts ShareHelper
 * authorization to bind a third-party account, or asks ApiClient2 to unbind one. The three bound
 * flags are seeded from UserPrefs in initData and rendered by refreshBindingState. Listener and
 * callback objects are built with this activity, and the static accessors at the end expose its
 * flags, dialog and prefs. Coming back from the phone page triggers a user-info refetch in
 * onResume.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.common.ui.CommonDialog;
import app.dialog.MessageLoadingDialog;
import app.event.MessageBean;
import app.net.callback.ApiClient;
import app.net.callback.ApiClient2;
import app.personal.listener.AccountSafeUserInfoObserver;
import app.personal.listener.ModifyPhoneConfirmListener;
import app.personal.listener.ModifyPhoneRetryListener;
import app.personal.listener.ShareLoginListener;
import app.personal.listener.AccountSafeWeChatLoginListener;
import app.personal.listener.ThirdPartyBindCallback;
import app.personal.listener.ThirdPartyUnbindCallback;
import app.util.AsyncRunner;
import app.util.PrefKeys;
import app.util.ShareHelper;
import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AccountSafeActivity extends BaseActivity {
    @BindView(R.id.mTvPhone)
    public TextView mTvPhone;
    @BindView(R.id.mTvPhoneState)
    public TextView mTvPhoneState;
    @BindView(R.id.mLayoutPhone)
    public RelativeLayout mLayoutPhone;
    @BindView(R.id.mTvWeState)
    public TextView mTvWeState;
    @BindView(R.id.mLayoutWe)
    public RelativeLayout mLayoutWe;
    @BindView(R.id.mTvStateQq)
    public TextView mTvStateQq;
    @BindView(R.id.mLayoutQq)
    public RelativeLayout mLayoutQq;


    /**
     * The activity itself, captured at construction; it is used for resources, toasts and dialogs
     * and is handed out by getContext.
     */
    public Context mContext = this;
    /**
     * Seeded in initData from non-empty cached values and writable through the static setters;
     * refreshBindingState renders the rows from them, and onClick uses them to choose between
     * bind, unbind and refuse.
     */
    public boolean phoneBound;
    public boolean weChatBound ;
    public boolean qqBound ;
    public UserPrefs userCache;

    @Override
    public int getLayoutResId() {
        return R.layout.m_activity_account_safe;
    }

    @Override
    public void initView() {
        compatStatusBar(true,"#00ffffff");
        // initData reads this, so it has to be set first; when peekInstance yields null, initData
        // skips the cache and every flag stays false.
        userCache = UserPrefs.peekInstance();
    }

    @Override
    public void initData() {
        super.initData();
        if(userCache!=null){
            String Phone = userCache.getString(PrefKeys.PHONE,"");
            if(!TextUtils.isEmpty(Phone)){
                // mask the middle four digits of the phone number
                String phoneNum = Phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                // For 12345678901 the pattern gives 123****8901; a value with fewer than eleven
                // digits has no match and is shown as stored.
                mTvPhone.setText(phoneNum);
                phoneBound = true;
            }

            if(!TextUtils.isEmpty(userCache.getString(PrefKeys.WECHAT_BIND,""))){
                weChatBound = true;
            }

            if(!TextUtils.isEmpty(userCache.getString(PrefKeys.QQ_BIND,""))){
                qqBound = true;
            }
        }

        refreshBindingState();
        // Created after the first render; until then dismissDialog does nothing because it checks
        // for null.
        progressDialog = new MessageLoadingDialog(this,"绑定成功");
    }

    /**
     * Bound rows get their bound text in color_13d4c2 and unbound rows their add or bind text in
     * color_ff5987; the static setters only change flags, so this must be called again to redraw.
     */
    public void refreshBindingState(){
        if(phoneBound){
            mTvPhoneState.setText("更换");
            mTvPhoneState.setTextColor(mContext.getResources().getColor(R.color.color_13d4c2));
        }else {
            mTvPhoneState.setText("添加");
            mTvPhoneState.setTextColor(mContext.getResources().getColor(R.color.color_ff5987));
        }

        if(weChatBound){
            mTvWeState.setText("已绑定");
            mTvWeState.setTextColor(mContext.getResources().getColor(R.color.color_13d4c2));
        }else {
            mTvWeState.setText("绑定");
            mTvWeState.setTextColor(mContext.getResources().getColor(R.color.color_ff5987));
        }

        if(qqBound){
            mTvStateQq.setText("已绑定");
            mTvStateQq.setTextColor(mContext.getResources().getColor(R.color.color_13d4c2));
        }else {
            mTvStateQq.setText("绑定");
            mTvStateQq.setTextColor(mContext.getResources().getColor(R.color.color_ff5987));
        }
    }



    @SingleClick
    @OnClick({R.id.iv_back,R.id.mLayoutPhone,R.id.mLayoutWe,R.id.mLayoutQq})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.mLayoutPhone:
                if(phoneBound){
                    // A bound phone opens the verification page and an unbound one the new-phone
                    // page; both carry the cached phone as a query parameter.
                    X5WebActivity.startWithUrl(this,PrefKeys.BASE_H5_URL+"userCenter/modifyPhone/verifCode?phone="+userCache.getString(PrefKeys.PHONE,""),false);
                }else {
                    X5WebActivity.startWithUrl(this,PrefKeys.BASE_H5_URL+"userCenter/modifyPhone/newPhone?phone="+userCache.getString(PrefKeys.PHONE,""),false);
                }
                // Makes onResume refetch user info when this screen resumes after the web page.
                needsReload = true;
                break;
            case R.id.mLayoutWe:
                // When QQ is the only linked account and there is no phone, binding WeChat is
                // refused with a toast asking for a phone; with nothing bound at all, the bind
                // still goes ahead.
                if(qqBound && !weChatBound && !phoneBound){
                    ToastHelper.showToast(mContext,"请先添加手机");
                    return;
                }
                if(weChatBound){
                    // Unbinding reaches the server only when a phone is bound; without one, a
                    // full-screen dialog with ModifyPhoneConfirmListener is shown instead.
                    if(phoneBound){
                        unbindAccount("1");
                    }else {
                        new CommonDialog(mContext,"","",new ModifyPhoneConfirmListener(this)).showFullScreen();
                    }
                }else {
                    bindWeChat();
                }
                break;
            case R.id.mLayoutQq:
                // Mirrors the WeChat rule: with WeChat as the only linked account and no phone,
                // binding QQ is refused; unbinding QQ needs a phone, otherwise the
                // ModifyPhoneRetryListener dialog is shown.
                if(!qqBound && weChatBound && !phoneBound){
                    ToastHelper.showToast(mContext,"请先添加手机");
                    return;
                }
                if(qqBound){
                    if(phoneBound){
                        unbindAccount("2");
                    }else {
                        new CommonDialog(mContext,"","",new ModifyPhoneRetryListener(this)).showFullScreen();
                    }
                }else {
                    bindQq();
                }
                break;
        }
    }



    public void bindWeChat(){
        // Authorization runs asynchronously, and its outcome goes to a listener built with this
        // activity.
        ShareHelper.authorizeWechat(new AccountSafeWeChatLoginListener(this));
    }

    public void bindQq(){
        ShareHelper.authorizeQq(new ShareLoginListener(this));
    }


    /**
     * Sends the bind request with a userId read fresh from prefs, plus type, openId, accessToken
     * and thirdCode; the callback is given type, thirdCode and openId but not the access token.
     */
    public void bindThirdParty(String type,String accessToken,String openId,String thirdCode) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", UserPrefs.peekInstance().getString(PrefKeys.USER_ID, ""));
        param.put("thirdCode", thirdCode);
        param.put("type",type);
        param.put("openId",openId);
        param.put("accessToken",accessToken);
        ApiClient2.getInstance().bindThird(param, new ThirdPartyBindCallback(this,type,thirdCode,openId));
    }



    public void unbindAccount(String type) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", UserPrefs.peekInstance().getString(PrefKeys.USER_ID, ""));
        param.put("type", type); //类型:1-微信,2-QQ
        // type is "1" or "2" as chosen in onClick, and the callback is given the same value.
        ApiClient2.getInstance().unbindThirdParty(param, new ThirdPartyUnbindCallback(this,type));
    }



    public MessageLoadingDialog progressDialog;

    public void dismissDialog(){
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        // Every EventBus subscriber for MessageBean receives a finish_auth message each time this
        // screen is destroyed.
        EventBus.getDefault().post(new MessageBean("finish_auth"));
        super.onDestroy();
    }

    public boolean needsReload;
    @Override
    public void onResume() {
        super.onResume();

        if(needsReload){
            refreshAccountStatus();
        }

    }


    public void refreshAccountStatus() {
        // The user-info request carries an empty JSON object, {}, as its body; AsyncRunner's
        // transformer sets the threads, and AccountSafeUserInfoObserver, built with this activity,
        // handles the result.
        RequestBody body = RequestBody.create(MediaType
                .parse("application/json"), (new JsonObject()).toString());

        ApiClient.getInstance()
            .getApiService().getUserInfo(body)
            .compose(AsyncRunner.getSchedulerTransformer())
            .subscribe(new AccountSafeUserInfoObserver(this));
    }

    /**
     * Static pass-throughs that take the activity as an explicit argument and read or write its
     * fields or dismiss its dialog; getUserCacheOf returns the prefs.
     */
    public static void dismissDialogOf(AccountSafeActivity activity) {
        activity.dismissDialog();
    }

    public static Context getContext(AccountSafeActivity activity) {
        return activity.mContext;
    }

    public static UserPrefs getUserCacheOf(AccountSafeActivity activity) {
        return activity.userCache;
    }

    /**
     * The "bound"/"unbound" notice dialog.
     */
    public static MessageLoadingDialog getUserCache(AccountSafeActivity activity) {
        return activity.progressDialog;
    }

    public static boolean isPhoneBound(AccountSafeActivity activity) {
        return activity.phoneBound;
    }

    public static void setPhoneBound(AccountSafeActivity activity, boolean bound) {
        activity.phoneBound = bound;
    }

    public static boolean isWeChatBound(AccountSafeActivity activity) {
        return activity.weChatBound;
    }

    public static void setWeChatBound(AccountSafeActivity activity, boolean bound) {
        activity.weChatBound = bound;
    }

    public static boolean isQqBound(AccountSafeActivity activity) {
        return activity.qqBound;
    }

    public static void setQqBound(AccountSafeActivity activity, boolean bound) {
        activity.qqBound = bound;
    }
}
