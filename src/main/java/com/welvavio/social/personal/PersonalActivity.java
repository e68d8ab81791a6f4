/*
 * Builds the profile screen: setup opens a countdown loading dialog, adds a photo fragment into
 * the fl_photo container and paints every view from UserPrefs, and each onResume asks the
 * presenter for base info and balance again. The updateUserInfo and updateAccountBalance callbacks
 * store the new values in UserPrefs and then repaint from preferences, not from the models. Two
 * flags shared by those callbacks, showError and dismissLoadingIfReady decide when the dialog may
 * close. A click either finishes the screen, opens a native screen, starts the fragment's photo
 * picker, or opens a page under PrefKeys.H5_BASE_URL in X5WebActivity.
 */
package com.welvavio.social.personal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvavio.social.R;
import com.welvavio.social.bean.AccountBalanceModel;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.bean.UserRelationStatisticsVO;
import com.welvavio.social.html.X5WebActivity;

import app.base.BaseMvpActivity;
import app.dialog.CountdownDialog;
import app.event.SwitchBean;
import app.net.callback.ApiRequests;
import app.personal.listener.MinePresenter;
import app.personal.listener.PersonalView;
import app.util.ImageLoadManager;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen. It first shows the profile and balances cached in UserPrefs, then
 * overwrites them when the presenter's callbacks arrive. The loading dialog waits for both the
 * user-info and balance callbacks.
 */
public class PersonalActivity extends BaseMvpActivity<MinePresenter> implements PersonalView {

    @BindView(R.id.iv_face)
    public ImageView faceImage;
    @BindView(R.id.tv_title_name)
    public TextView nameTv;
    @BindView(R.id.tv_introduce)
    public TextView introduceTv;
    @BindView(R.id.tv_yanbi_value)
    public TextView yanbiTv;
    @BindView(R.id.tv_ask_value)
    public TextView askValueTv;
    @BindView(R.id.tv_upload)
    public TextView uploadTv;
    @BindView(R.id.tv_pay_owner)
    public TextView payOwnerTv;
    @BindView(R.id.owner_money)
    public TextView ownMoneyTv;
    public FragmentManager fragmentManager;
    /**
     * Created once in initView with a "type" argument of TYPE_IMAGE; the upload button delegates
     * to its selectPhoto.
     */
    public PhotoFragment photoFragment;
    public UserPrefs preferenceHelper;
    /**
     * Each presenter callback sets one of these flags; the dialog closes only when both are true,
     * and both are cleared again when it does.
     */
    public boolean userInfoLoaded, balanceLoaded;
    public CountdownDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal;
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView() {
        //沉浸式状态栏 背景设置为透明
        compatStatusBar(true,"#00ffffff");
        fragmentManager = getSupportFragmentManager();
        loadingDialog = new CountdownDialog(this, false);
        // Shown before any data arrives; the only code that closes it is dismissLoadingIfReady.
        loadingDialog.showWithCountdown();
        PrefKeys.CACHED_LIST.clear();//每次填充之前清除之前的旧数据
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The null check creates the fragment only once per activity instance, while the add
        // transaction below runs on every initView call.
        if (photoFragment == null) {
            photoFragment = new PhotoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", PhotoFragment.TYPE_IMAGE);
            photoFragment.setArguments(bundle);
        }
        transaction.add(R.id.fl_photo, photoFragment);
        transaction.commit();
        // Must be assigned before refreshUi, which reads every value through it.
        preferenceHelper = UserPrefs.peekInstance();
        // Shows the cached values at once; the presenter callbacks overwrite them later.
        refreshUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, not only the first, so values refresh after returning
        // from pages opened by onClick.
        super.presenter.loadBaseInfo();
        super.presenter.loadAccountBalance();
    }

    @OnClick({R.id.iv_face, R.id.tv_title_name, R.id.iv_edit
            , R.id.ll_yanbi, R.id.tv_upload, R.id
            .tv_photo, R.id.icon_photo,
            R.id.button_before, R.id.cl_setting, R.id.cl_ask, R.id.cl_photo_us,
            R.id.rv_introduce})
    public void onClick(View view) {
        // Cases that set url fall through to the single X5WebActivity launch at the end; cases
        // that handle the click themselves return early, and unknown ids return without opening
        // anything.
        String url = null;
        switch (view.getId()) {
            case R.id.button_before:
                finish();
                return;
            case R.id.iv_face:
            case R.id.tv_title_name:
            case R.id.iv_edit:
                url = PrefKeys.H5_BASE_URL + "userCenter/editInfo";//详细资料
                break;
            case R.id.tv_photo:
            case R.id.icon_photo: {//跳转到相册列表
                Intent intent = new Intent(this, PhotoActivity.class);
                startActivity(intent);
                return;
            }
            case R.id.cl_setting://设置
                Intent intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                return;
            case R.id.tv_upload://上传照片
                photoFragment.selectPhoto();
                return;
            case R.id.cl_ask://邀请好友
                // Logs an action with a fixed code before opening the invitation page.
                ApiRequests.getInstance().logAction("1041", "");

                url = PrefKeys.H5_BASE_URL + "userCenter/invitation";
                break;
            case R.id.cl_photo_us://联系我们
                url = PrefKeys.H5_BASE_URL + "userCenter/contactUs";
                break;
            case R.id.ll_yanbi://跳转到余额页面
                url = PrefKeys.H5_BASE_URL + "balance/index";
                break;
            case R.id.rv_introduce://跳转到推广页面
                url = PrefKeys.H5_BASE_URL + "balance/popularize";
                break;
            default:
                return;
        }
        // url is non-null here because each case that reaches this line assigns it.
        X5WebActivity.startWithUrl(PersonalActivity.this, url, false);
    }

    public final void refreshUi() {
        // Each value falls back to an empty string when the key is absent.
        ImageLoadManager.getInstance().loadAvatar(this, faceImage, preferenceHelper.getString2(PrefKeys.AVATAR, ""));
        nameTv.setText(preferenceHelper.getString2(PrefKeys.NICK_NAME, ""));
        introduceTv.setText(preferenceHelper.getString2(PrefKeys.INTRODUCE, ""));
        refreshBalanceViews();
    }

    public final void refreshBalanceViews() {
        yanbiTv.setText(preferenceHelper.getString2(PrefKeys.FACE_BALANCE, ""));
        askValueTv.setText(preferenceHelper.getString2(PrefKeys.REWARD_BALANCE, ""));
        // Recharge and income amounts get a fixed label in front, so a stored "12.5" shows as the
        // label followed by 12.5.
        payOwnerTv.setText(new StringBuilder("充值余额").append(preferenceHelper.getString2(PrefKeys.RECHARGE_BALANCE, "")).toString());//充值余额
        ownMoneyTv.setText(new StringBuilder("收益余额").append(preferenceHelper.getString2(PrefKeys.INCOME_BALANCE, "")).toString());//收益余额
    }

    @Override
    public void showError(String msg) {
        // An error sets neither flag, so the dialog closes here only if both callbacks had already
        // succeeded.
        dismissLoadingIfReady();
    }

    @Override
    public void updateUserInfo(UserModel userModel) {
        // Marks this half of the loading condition; if the balance already arrived, the dialog
        // closes on the next line.
        userInfoLoaded = true;
        dismissLoadingIfReady();
        UserPrefs.peekInstance().saveUser(userModel);
        // Repaints from preferences after the save rather than reading userModel directly.
        refreshUi();
    }

    @Override
    public void updateAccountBalance(AccountBalanceModel accountBalanceModel) {

        balanceLoaded = true;
        dismissLoadingIfReady();

        SharedPreferences.Editor editor = UserPrefs.peekInstance().getConfigEditor();
        // Concatenating with "" turns each amount into text, so an amount of 100 is stored as
        // "100".
        editor.putString(PrefKeys.FACE_BALANCE, accountBalanceModel.getFaceBalanceAmount() + "");
        editor.putString(PrefKeys.REWARD_BALANCE, accountBalanceModel.getRewardBalanceAmount() + "");
        editor.putString(PrefKeys.RECHARGE_BALANCE, accountBalanceModel.getRechargeBalanceAmount() + "");
        editor.putString(PrefKeys.INCOME_BALANCE, accountBalanceModel.getIncomeBalanceAmount() + "");
        // apply updates the in-memory SharedPreferences at once and writes to disk later.
        editor.apply();

        refreshBalanceViews();

    }

    public final void dismissLoadingIfReady() {
        // While the dialog is hidden the flags are left untouched; after a close they are reset,
        // so a later round must again collect both callbacks.
        if (loadingDialog.isShowing()) {
            if (userInfoLoaded && balanceLoaded) {
                loadingDialog.dismiss();
                //reset
                balanceLoaded = false;
                userInfoLoaded = false;
            }
        }
    }

    /**
     * Runs on the main thread because it changes a view; event.on shows the upload button,
     * otherwise it is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullPhotoEvent(SwitchBean event) {
        uploadTv.setVisibility(event.on ? View.VISIBLE : View.GONE);
    }

    /**
     * This screen shows no relation counts or labels.
     */
    @Override
    public void updateRelationStatistics(UserRelationStatisticsVO model) {
    }

    @Override
    public void showLabels(List<LabelVO> labelList) {
    }
}
