/*
 * Collects the second registration step (nickname, age from a date picker, a chat ID and an
 * uploaded avatar), checks it and sends it to the presenter for registration. bindCallback must
 * supply the step callback and the shared RegisterDetail before initViews runs, because initViews
 * reads the detail's head picture. The avatar path runs pickPhoto, then the storage permission
 * check, the picker, onActivityResult and the UploadManager helper, which calls back through the
 * policy methods. onPolicyResult stores the successful PolicyCallbackModel, whose album URL gates
 * both the next button's look and onClick's final check. A ShareInfo event on the default EventBus
 * resets the inputs.
 */
package com.welvavio.social.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.core.login.AgeTextWatcher;
import com.app.core.login.BirthdaySelectListener;
import com.app.core.login.EditorActionHandler;
import com.app.core.login.HeadPicUploadCallback;
import com.app.core.login.NickTextWatcher;
import com.app.core.login.WechatTextWatcher;
import com.app.core.login.callback.RegisterStepCallback;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelTime;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;

import app.common.ui.LoadingDialog2;
import app.constant.Constants;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.event.ShareInfo;
import app.login.presenter.RegisterPresenter;
import app.login.presenter.RegisterView;
import app.util.CommonUtils;
import app.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * description: 注册步骤2
 */
public class TwoFragment extends BaseMVPFragment<RegisterPresenter> implements EasyPermissions.PermissionCallbacks, RegisterView {

    @BindView(R.id.et_nick)
    public EditText nickEt;
    @BindView(R.id.et_age)
    public EditText ageEt;
    @BindView(R.id.photoIv)
    public ImageView photoIv;
    @BindView(R.id.tv_upload)
    public TextView uploadTv;
    @BindView(R.id.et_wechat)
    public EditText wechatEt;
    @BindView(R.id.button_next)
    public LinearLayout nextLL;

    public TimePickerView datePicker;
    public RegisterDetail registerDetail;
    /**
     * Not assigned in this class; onClick copies whatever it holds into registerDetail.
     */
    public String birthday;
    public LoadingDialog2 loadingDialog;

    /**
     * May be null; each use checks it first.
     */
    public RegisterStepCallback callback;

    /**
     * Created in initData with the presenter reference held at that moment, and receives every
     * picker result and policy callback.
     */
    public UploadManager policyHelper;

    /**
     * Holds the last successful upload result only; a failed upload leaves the earlier value in
     * place.
     */
    public PolicyCallbackModel policyCallbackModel;

    /**
     * One handler instance shared by the nickname and chat ID fields.
     */
    public TextView.OnEditorActionListener editorActionListener = new EditorActionHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_two;
    }

    @Override
    public void initData() {
        initPolicyHelper();
    }

    @Override
    public void initViews(View view) {
        CommonUtils.setStatusBar(getActivity(), true, R.color.text_fff);
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog2(getActivity(), false, false);
        datePicker = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        // The start year moves with the clock, 80 years before the current year, while the end
        // year is fixed at 2001.
        int startYear = calendar.get(Calendar.YEAR) - 80;
        // 设置可选年份范围
        datePicker.setRange(startYear, 2001);

        datePicker.setTime(new Date());
        // 各滚轮循环滚动
        datePicker.setCyclic(true);
        photoIv.setBackground(getResources().getDrawable(R.drawable.icon_default));
        datePicker.setTitle("请选择年龄");
        // 默认选中 1995-01-01
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.YEAR, 1995);
        calendar1.set(Calendar.MONTH, 0);
        calendar1.set(Calendar.DAY_OF_MONTH, 1);
        datePicker.setTime(calendar1.getTime());
        // 点击选择器外部区域可取消
        datePicker.setCancelable(true);
        datePicker.setOnTimeSelectListener(new BirthdaySelectListener(this));
        nickEt.addTextChangedListener(new NickTextWatcher(this));
        ageEt.addTextChangedListener(new AgeTextWatcher(this));
        wechatEt.addTextChangedListener(new WechatTextWatcher(this));

        nickEt.setOnEditorActionListener(editorActionListener);
        wechatEt.setOnEditorActionListener(editorActionListener);

        // A head picture already in registerDetail is shown at once and the upload hint is hidden.
        if (!TextUtils.isEmpty(registerDetail.getHeadPic())) {
            uploadTv.setVisibility(View.GONE);
            ImageLoadUtils.loadImageSimple(photoIv, registerDetail.getHeadPic());
        }
    }

    /**
     * Gives the next button full opacity only when all three trimmed fields are non-empty and an
     * album URL has come back; otherwise it is dimmed to 0.5. This only changes how it looks, and
     * onClick repeats the same checks itself.
     */
    public static void updateNextButton(TwoFragment fragment) {
        if (fragment.nickEt.getText().toString().trim().length() != 0 &&
                fragment.ageEt.getText().toString().trim().length() != 0 &&
                fragment.wechatEt.getText().toString().trim().length() != 0 &&
                fragment.policyCallbackModel != null && !TextUtils.isEmpty(fragment.policyCallbackModel.getAlbumUrl())) {
            fragment.nextLL.setAlpha(1f);
        } else {
            fragment.nextLL.setAlpha(0.5f);
        }
    }

    @OnClick({R.id.button_next, R.id.button_before, R.id.et_age, R.id.photoIv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_before:
                // Copied to a local so the null check and the call use the same reference.
                RegisterStepCallback callback = this.callback;
                if (callback != null) {
                    callback.onBack(1);
                    // This fragment subscribes to ShareInfo itself, so going back also clears its
                    // inputs through onRefreshRegisterEvent.
                    EventBus.getDefault().post(new ShareInfo());
                }
                break;
            case R.id.button_next:
                if (nickEt.getText().toString().trim().length() == 0) {
                    CommonUtils.showToast(getActivity(), "请输入昵称");
                    return;
                }
                if (ageEt.getText().toString().trim().length() == 0) {
                    CommonUtils.showToast(getActivity(), "请选择您的年龄");
                    return;
                }
                if (wechatEt.getText().toString().trim().length() == 0) {
                    CommonUtils.showToast(getActivity(), "请输入微信号");
                    return;
                }
                // Checks run in field order and stop at the first failure, so only one toast shows
                // per tap.
                if (policyCallbackModel == null || TextUtils.isEmpty(policyCallbackModel.getAlbumUrl())) {
                    CommonUtils.showToast(getActivity(), "请上传头像");
                    return;
                }
                // The stored values are the raw field text, not the trimmed text the checks used.
                registerDetail.setAge(Integer.parseInt(ageEt.getText().toString()));
                registerDetail.setBirthday(birthday);
                registerDetail.setNickName(nickEt.getText().toString());
                registerDetail.setWechatId(wechatEt.getText().toString());
                registerDetail.setHeadPic(policyCallbackModel.getAlbumUrl());
                registerDetail.setHeadPicCode(policyCallbackModel.getResourceId());
                // Shown only when not already visible; showMessage and onRegisterSuccess dismiss
                // it.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.showLoading();
                }
                presenter.register(registerDetail);
                break;
            case R.id.et_age:
                // 收起软键盘
                Activity activity = getActivity();
                // With no focused view there is no window token to pass, so hiding the keyboard is
                // skipped.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                nickEt.clearFocus();
                wechatEt.clearFocus();
                // 显示时间选择器，已显示时不再重复添加
                datePicker.show();
                break;
            case R.id.photoIv:
                pickPhoto();
                break;
            default:
        }
    }

    public void pickPhoto() {
        // The picker opens directly only when the permissions are already held. Otherwise a
        // request goes out with code 10002, the code onPermissionsDenied checks.
        boolean is = EasyPermissions.hasPermissions(getActivity(), Constants.STORAGE_PERMISSIONS);
        if (is) {
            openImagePicker(0, 1);
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的存储才能继续下面的操作，是否允许？", 10002, Constants.STORAGE_PERMISSIONS);
        }
    }

    /**
     * Request code 10001 sends the chosen images back to onActivityResult.
     */
    public final void openImagePicker(int mMaxChoiceSize, int selectMode) {
        PictureSelector.with(getActivity()).showCamera(false).setMode(selectMode).setMaxCount(mMaxChoiceSize).start(this, 10001);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRegisterEvent(ShareInfo event) {
        nickEt.setText("");

        // 头像恢复为默认图
        FragmentActivity context = getActivity();
        // The default drawable is set both as placeholder and as error image, so the view shows it
        // for this load.
        Glide.with(context).load("").placeholder(R.drawable.icon_default).error(R.drawable.icon_default).into(photoIv);
        uploadTv.setVisibility(View.VISIBLE);
        ageEt.setText("");
        wechatEt.setText("");
        nextLL.setAlpha(0.5f);
    }

    /**
     * The dialog is dismissed before the callback moves the flow on, passing the same
     * RegisterDetail filled in by onClick.
     */
    @Override
    public void onRegisterSuccess() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        RegisterStepCallback callback = this.callback;
        if (callback != null) {
            callback.onNext(1, this.registerDetail);
        }
    }

    /**
     * Goes through showMessage so the error also dismisses the loading dialog.
     */
    @Override
    public void onRegisterError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        CommonUtils.showToast(getActivity(), message);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDone() {

    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void onCountUpdated(int index) {

    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> albums) {

    }

    /**
     * A null Intent, as when the picker is left without a choice, is ignored; otherwise the helper
     * gets the request code unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            ArrayList items = (ArrayList) data.getSerializableExtra("image_result");
            policyHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void initPolicyHelper() {
        policyHelper = new UploadManager(getActivity(), app.util.UploadManager.userHeadImageType, presenter);
    }

    /**
     * The helper does the actual upload with the fetched policy.
     */
    @Override
    public void onPolicyLoaded(PolicyModel policyModel, PolicyCallbackRequest request) {
        policyHelper.uploadWithPolicy(policyModel, request);
    }

    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel policyCallbackModel) {
        // The model is stored only when success is true, and before the helper runs. onClick's
        // avatar check also needs its album URL.
        if (success) {
            this.policyCallbackModel = policyCallbackModel;
        }
        // The helper is told of both outcomes, receiving the model even when success is false.
        policyHelper.onItemFinished(success, policyCallbackModel, new HeadPicUploadCallback(this));
    }

    @Override
    public void showPolicyError(String msg) {
        // Policy errors are passed on to the helper rather than shown here.
        policyHelper.onError(msg);
    }

    /**
     * Opens the picker for any granted request code, with the same arguments pickPhoto uses.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        openImagePicker(0, 1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the storage request is repeated, with the same prompt and code, unless a permission
        // was permanently denied.
        if (requestCode == 10002 && !EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要获取您的存储才能继续下面的操作，是否允许？", 10002, Constants.STORAGE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Must run before initViews, which dereferences registerDetail, and before any back or next
     * tap uses the callback.
     */
    public void bindCallback(RegisterStepCallback callback, RegisterDetail detail) {
        this.callback = callback;
        this.registerDetail = detail;
    }

}
