/*
 * Runs the registration form where the user enters a nickname, age, WeChat ID and avatar, starting
 * from a RegisterDetail passed in the intent and prefilling any values it already holds. Text
 * watchers, the age picker listener and the editor action listener get this activity, and the
 * static accessors expose birthday, policyModel and updateNextButton to them. The avatar upload
 * goes through registerHelper: onPolicyLoaded hands it the policy, and onPolicyResult keeps the
 * successful PolicyCallbackModel. submit checks the fields, copies them into registerDetail, shows
 * the loading dialog and calls presenter.register. onRegisterSuccess then chooses the next screen.
 * EventBus is registered in initView and unregistered in onDestroy, and its events close the
 * screen or clear the form.
 */
package com.welvavio.social.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.netease.nim.uikit.R;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;

import com.bumptech.glide.Glide;

import app.base.BaseMvpActivity;
import app.event.CouponBean;
import app.event.GiftBean;
import app.event.ShareInfo;
import app.login.listener.AgeDatePickedListener;
import app.login.listener.AgeTextWatcher;
import app.login.listener.NickTextWatcher;
import app.login.listener.RegisterEditorActionListener;
import app.login.listener.RegisterUploadListener;
import app.login.listener.WechatTextWatcher;
import app.login.presenter.RegisterPresenter;
import app.login.presenter.RegisterView;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.util.ActivityUtils;
import app.util.ImageLoadUtils;
import app.util.PrefKeys;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.dialog.CountdownDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 注册信息
 */
public class RegisterDetailActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterView, EasyPermissions.PermissionCallbacks {

    /**
     * 昵称
     */
    @BindView(R.id.et_nick)
    public EditText nickEt;
    /**
     * 微信
     */
    @BindView(R.id.et_wechat)
    public EditText wechatEt;
    /**
     * 年龄
     */
    @BindView(R.id.et_age)
    public EditText ageEt;
    /**
     * 上传头像
     */
    @BindView(R.id.iv_photo)
    public ImageView photoIv;
    /**
     * 上传提示
     */
    @BindView(R.id.tv_upload)
    public TextView uploadTv;
    /**
     * 下一步Layout
     */
    @BindView(R.id.ll_next)
    public LinearLayout nextLL;
    /**
     * 下一步
     */
    @BindView(R.id.tv_next)
    public TextView nextTv;
    /**
     * 上传
     */
    public UploadManager registerHelper;
    /**
     * 注册信息
     */
    public RegisterDetail registerDetail;

    /**
     * 时间选择
     */
    public TimePickerView timePicker;
    /**
     * 头像上传结果
     */
    public PolicyCallbackModel policyModel;
    /**
     * Copied into registerDetail on submit when not null; set by the age picker, so it is
     * null until an age is picked.
     */
    public String birthday;

    // Accessors used by the listener classes.
    public static void setBirthday(RegisterDetailActivity activity, String birthday) {
        // Stores the picked date string on the given activity, where submit copies it into
        // registerDetail.
        activity.birthday = birthday;
    }

    /**
     * Returns null until an avatar is known, either from a prefilled head picture in initView or
     * from a successful upload result.
     */
    public static PolicyCallbackModel getPolicyModel(RegisterDetailActivity activity) {
        return activity.policyModel;
    }

    /**
     * Lets code holding only the activity reference recompute the next button style.
     */
    public static void refreshNextButton(RegisterDetailActivity activity) {
        activity.updateNextButton();
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Created with the head image type and the presenter; showPolicyError sets the same type
        // again after a policy error.
        registerHelper = new UploadManager(this, app.util.UploadManager.userHeadImageType, presenter);
    }

    @Override
    public void initView() {
        ENTER_CODE = 1133;
        StatusBarUtils.setStatusBarColor(this, R.color.text_fff);
        // The starting intent must carry a RegisterDetail under "detail". It is used here, in
        // submit and in onRegisterSuccess without any null check.
        registerDetail = (RegisterDetail) getIntent().getSerializableExtra("detail");
        EventBus.getDefault().register(this);
        loadingDialog = new CountdownDialog(this, false);

        // The lower year bound moves with the current year, 80 years back, while the upper bound
        // stays at 2001.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 80, 2001);
        timePicker.setTime(new Date());
        timePicker.setCyclic(true);
        photoIv.setBackground(getResources().getDrawable(R.drawable.icon_default));
        timePicker.setTitle("请选择年龄");

        //设置默认时间
        Calendar defaultCal = Calendar.getInstance();
        // Overrides the setTime(new Date()) above, so the picker opens on 1 January 1995, with
        // month index 0 meaning January.
        defaultCal.set(Calendar.YEAR, 1995); // 年
        defaultCal.set(Calendar.MONTH, 0); // 月 月份比实际月份少一个月
        defaultCal.set(Calendar.DAY_OF_MONTH, 1); // 日
        timePicker.setTime(defaultCal.getTime());
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new AgeDatePickedListener(this));

        // The watchers are attached before the prefill below, so prefilled text also reaches them.
        nickEt.addTextChangedListener(new NickTextWatcher(this));
        ageEt.addTextChangedListener(new AgeTextWatcher(this));
        wechatEt.addTextChangedListener(new WechatTextWatcher(this));
        // The shared listener is a field initialised at construction, so it already exists when
        // initView runs.
        nickEt.setOnEditorActionListener(editorActionListener);
        wechatEt.setOnEditorActionListener(editorActionListener);

        if (!TextUtils.isEmpty(registerDetail.getNickName())) {
            nickEt.setText(registerDetail.getNickName());
        }

        // A null or zero age counts as not set and leaves the field empty.
        if (registerDetail.getAge() != null && registerDetail.getAge() != 0) {
            ageEt.setText(registerDetail.getAge() + "");
        }

        if (!TextUtils.isEmpty(registerDetail.getWechatId())) {
            wechatEt.setText(registerDetail.getWechatId());
        }

        // A known head picture is wrapped in a PolicyCallbackModel, so updateNextButton and submit
        // treat the avatar as uploaded without a new upload.
        if (!TextUtils.isEmpty(registerDetail.getHeadPic())) {
            ImageLoadUtils.loadImageSimple(photoIv, registerDetail.getHeadPic());
            PolicyCallbackModel policyCallbackModel = new PolicyCallbackModel();
            policyCallbackModel.setResourceId(registerDetail.getHeadPicCode());
            policyCallbackModel.setAlbumUrl(registerDetail.getHeadPic());
            policyModel = policyCallbackModel;
            uploadTv.setVisibility(View.GONE);
        }

        // Runs after every prefill, so the button style matches the restored values.
        updateNextButton();
    }

    /**
     * 更新下一步按钮样式
     */
    public final void updateNextButton() {
        // The enabled style needs all three fields non-empty and an avatar URL. The style does not
        // block clicks, because submit repeats the same checks.
        if (nickEt.getText().toString().length() == 0
                || ageEt.getText().toString().length() == 0
                || wechatEt.getText().toString().length() == 0
                || policyModel == null || TextUtils.isEmpty(policyModel.getAlbumUrl())) {
            nextTv.setTextColor(getResources().getColor(R.color.btn_text_disabled));
            nextLL.setBackground(getResources().getDrawable(R.drawable.button_uncheck_161314_4));
        } else {
            nextLL.setBackground(getResources().getDrawable(R.drawable.button_check_161314_4));
            nextTv.setTextColor(getResources().getColor(R.color.text_pink));
            nextLL.setAlpha(1f);
        }
    }

    public TextView.OnEditorActionListener editorActionListener = new RegisterEditorActionListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without a data intent are dropped; all others, such as the picker started with
        // request code 10001, go to registerHelper.
        if (data != null) {
            registerHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens a single-choice picker without camera in the given mode, and its result returns
     * through onActivityResult.
     */
    public final void openAlbum(int mode, int count) {
        PictureSelector.with(this)
                .showCamera(false)
                .single()
                .setMode(mode)
                .start(this, 10001);
    }

    /**
     * 注册提交
     */
    public final void submit() {
        // The checks run in the order nickname, age, WeChat ID, avatar; the first that fails shows
        // its toast and nothing is sent.
        if (nickEt.getText().toString().length() == 0) {
            ToastUtils.showToast("请输入昵称");
            return;
        }
        if (ageEt.getText().toString().length() == 0) {
            ToastUtils.showToast("请选择您的年龄");
            return;
        }
        if (wechatEt.getText().toString().length() == 0) {
            ToastUtils.showToast("请输入微信号");
            return;
        }
        if (policyModel == null || TextUtils.isEmpty(policyModel.getAlbumUrl())) {
            ToastUtils.showToast("请上传头像");
            return;
        }

        // The age text must parse as an integer, because parseInt throws on any other text.
        registerDetail.setAge(Integer.parseInt(ageEt.getText().toString()));
        if (birthday != null) {
            registerDetail.setBirthday(birthday);
        }
        registerDetail.setNickName(nickEt.getText().toString());
        registerDetail.setWechatId(wechatEt.getText().toString());
        // The URL and resource id come from policyModel, whether it was prefilled or set by the
        // last successful upload.
        registerDetail.setHeadPic(policyModel.getAlbumUrl());
        registerDetail.setHeadPicCode(policyModel.getResourceId());

        // The dialog is closed by onRegisterError or onRegisterSuccess when the presenter reports
        // back.
        showDialog();
        presenter.register(registerDetail);
    }

    @Override
    public void onPolicyLoaded(PolicyModel model, PolicyCallbackRequest request) {
        // Passes the policy the presenter loaded to registerHelper, which performs the upload.
        registerHelper.uploadWithPolicy(model, request);
    }

    @Override
    public void onPolicyResult(boolean isSuccess, PolicyCallbackModel model) {
        // Assigned only when the upload succeeded, so a failed result keeps any earlier model.
        if (isSuccess) {
            policyModel = model;
        }
        // registerHelper gets every result, failed ones too, together with a new
        // RegisterUploadListener bound to this activity.
        registerHelper.onItemFinished(isSuccess, model, new RegisterUploadListener(this));
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onCountUpdated(int count) {

    }

    @Override
    public void onRegisterError(String msg) {
        // Shows the presenter's message and closes the dialog opened in submit.
        ToastUtils.showToast(msg);
        dismissDialog();
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> list) {

    }

    @Override
    public void showPolicyError(String msg) {
        registerHelper.onError(msg);
        registerHelper.setType(app.util.UploadManager.userHeadImageType);
    }

    @Override
    public void onDone() {


    }

    @Override
    public void onRegisterSuccess() {
        // When albums exist, the first album with status 0 sends the user to the photo screen. If
        // none has status 0, a false reality flag leads to RealityActivity and a true one to
        // RegisterVerifyActivity. An empty list also leads to the photo screen. Each target gets
        // the updated registerDetail under "detail".
        dismissDialog();
        // getAlbums() must not return null. When there are albums, the loop opens the photo screen
        // at most once, for the first album with status 0. If it does not, one of the reality or
        // verify screens is started.
        if (registerDetail.getAlbums().size() > 0) {
            for (AlbumVO albumVO : registerDetail.getAlbums()) {
                if (albumVO.getAlbumStatus() == 0) {
                    Intent intent = new Intent(RegisterDetailActivity.this, RegisterPhotoActivity.class);
                    intent.putExtra("detail", registerDetail);
                    startActivity(intent);
                    return;
                }
            }
            if (!registerDetail.getRealityVerifyAuditFlag()) {
                Intent intent = new Intent(RegisterDetailActivity.this, RealityActivity.class);
                intent.putExtra("detail", registerDetail);
                startActivity(intent);
            } else {
                Intent intent = new Intent(RegisterDetailActivity.this, RegisterVerifyActivity.class);
                intent.putExtra("detail", registerDetail);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(RegisterDetailActivity.this, RegisterPhotoActivity.class);
            intent.putExtra("detail", registerDetail);
            startActivity(intent);
        }
    }

    /**
     * Both this event and GiftBean finish the activity, and they are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRegisterEvent(CouponBean couponBean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseNoRegisterEvent(GiftBean giftBean) {
        finish();
    }

    @SingleClick
    @OnClick({R.id.iv_back, R.id.et_age, R.id.iv_photo, R.id.ll_next})
    public void onClick(View v) {
        // Dispatches the four views bound with onClick by their id.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The keyboard is hidden and all three fields lose focus before timePicker.show(), so no
            // field keeps editing while the age is chosen.
            case R.id.et_age:
                ActivityUtils.hideKeyboard(this);
                nickEt.clearFocus();
                ageEt.clearFocus();
                wechatEt.clearFocus();
                timePicker.show();
                break;
            case R.id.iv_photo:
                // Tapping the photo opens the album only after storage access is settled.
                checkStoragePermission();
                break;
            case R.id.ll_next:
                submit();
                break;
            default:
                //DO NOTHING
                break;
        }
    }

    /**
     * 检查是否允许访问存储
     */
    public void checkStoragePermission() {
        // With storage access already granted the album opens at once. Otherwise the request uses
        // code 10002, whose outcome comes back through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, PrefKeys.STORAGE_PERMISSIONS)) {
            // 已经拥有权限则直接打开相册
            openAlbum(0, 1);
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的存储才能继续下面的操作，是否允许？", 10002, PrefKeys.STORAGE_PERMISSIONS);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRegisterEvent(ShareInfo shareInfo) {
        // Clears the form for a new entry, but policyModel is left as it was.
        nickEt.setText("");

        // Glide.with fails for a destroyed activity, so the image reset and the remaining clearing
        // are skipped then.
        if (isDestroyed()) {
            return;
        }
        // Shows icon_default in photoIv and brings back the upload hint.
        Glide.with(this).load("").placeholder(R.drawable.icon_default).error(R.drawable.icon_default).into(photoIv);
        uploadTv.setVisibility(View.VISIBLE);
        ageEt.setText("");
        wechatEt.setText("");
        // Dims the next button. updateNextButton restores full alpha once every item is filled.
        nextLL.setAlpha(0.5f);
    }

    /**
     * Created in initView. showDialog and dismissDialog check isShowing, so calling either one
     * twice does nothing more.
     */
    public CountdownDialog loadingDialog;

    public final void showDialog() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.showWithCountdown();
        }
    }

    public final void dismissDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so a finished screen gets no more events. Any
        // open dialog is also closed.
        EventBus.getDefault().unregister(this);
        dismissDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any granted request opens the album, whatever its request code.
        openAlbum(0, 1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Every denial for 10002 asks again with the same rationale, unless a permission was
        // permanently denied.
        if (requestCode == 10002 && !EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要获取您的存储才能继续下面的操作，是否允许？", 10002, PrefKeys.STORAGE_PERMISSIONS);
        }
    }

}
