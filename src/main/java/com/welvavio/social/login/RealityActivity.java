/*
 * Lets a user supply a real-person photo during registration, upload it and move on to the next
 * screen. On start it reads a RegisterDetail from the intent: if that carries an earlier reality
 * resource, it shows that photo, its verify code and any error in re-confirm mode, and otherwise
 * it shows the empty placeholder. Camera permission goes through EasyPermissions before
 * TakeVideoActivity opens, and a captured photo comes back as a SelectImageOrVideoEvent on the
 * EventBus. A confirm tap starts an UploadManager upload with the presenter; the callbacks
 * onPolicyLoaded, onPolicyResult and onDone then finish the upload, submit a count and navigate
 * away, and an empty result, a policy error or completion closes the loading dialog.
 */
package com.welvavio.social.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.utils.CollectionsUtil;
import com.welvavio.social.MainActivity;
import com.welvavio.social.R;
import com.welvavio.social.bean.RealityResourceVO;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.event.SelectImageOrVideoEvent;
import com.welvavio.social.image.ShowImageOrVideoActivity;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.event.CouponBean;
import app.event.GiftBean;
import app.login.presenter.PolicyBaseView;
import app.login.presenter.PolicyPresenter;
import app.core.picker.UploadManager;
import app.util.PrefKeys;
import app.util.ImageLoadUtils;
import app.dialog.CountdownDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RealityActivity extends BaseMvpActivity<PolicyPresenter> implements
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, PolicyBaseView{
    @BindView(R.id.ll_photo_null)
    public LinearLayout llPhotoNull;
    @BindView(R.id.photo_rv)
    public RelativeLayout photoRv;
    @BindView(R.id.fail_tv)
    public TextView failTv;
    @BindView(R.id.confirm_tv)
    public TextView confirmTv;
    @BindView(R.id.ll_confirm)
    public LinearLayout llConfirm;
    @BindView(R.id.ll_re_confirm)
    public LinearLayout llReConfirm;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    /**
     * path is the image that is displayed and uploaded; staticPath is only passed on to the
     * preview screen.
     */
    public String path, staticPath;
    /**
     * photoSelected is set only by a fresh capture and cleared after an upload result, and confirm
     * uploads only while it is set; reConfirmMode picks which of the two confirm bars
     * updateConfirmState shows.
     */
    public boolean photoSelected, reConfirmMode;
    public CountdownDialog loadingDialog;
    /**
     * A new uploader is made on each confirm tap, and onPolicyLoaded uses it, so a policy can only
     * be handled after an upload has started.
     */
    public UploadManager photoUploader;
    /**
     * Holds the code from an earlier resource or from the latest upload result, and is cleared
     * when a new photo is captured.
     */
    public String verifyCode;
    public RegisterDetail registerDetail;
    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reality;
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        // Registration happens before any capture or close event can be delivered; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        registerDetail = (RegisterDetail) getIntent().getSerializableExtra("detail");
        // Runs after registerDetail is read, because init decides the layout from it.
        init();
        // Made after init, which never touches it; every dismissDialog call relies on this having
        // run.
        loadingDialog = new CountdownDialog(this, false);
    }

    /**
     * Only the first entry of the resource list is used, so a list of two resources shows the
     * first one. If that first entry is null, neither branch runs and the layout stays as
     * inflated.
     */
    public final void init() {
        if (registerDetail != null && !CollectionsUtil.isEmpty(registerDetail.getRealityResourceList())) {
            RealityResourceVO realityResourceVO = registerDetail.getRealityResourceList().get(0);
            if (realityResourceVO != null) {
                reConfirmMode = true;
                photoRv.setVisibility(View.VISIBLE);
                llPhotoNull.setVisibility(View.GONE);
                path = realityResourceVO.getFileNarrowUrl();
                staticPath = realityResourceVO.getFileStaticUrl();
                verifyCode = realityResourceVO.getVerifyCode();
                showPhotoState(true);
                // A non-empty earlier error marks the frame red and dims confirm.
                showFailMessage(realityResourceVO.getErrorMsg());
            }
        } else {
            // With no earlier photo, reConfirmMode is still false, so the first confirm bar shows
            // at full opacity.
            updateConfirmState(false);
            llPhotoNull.setVisibility(View.VISIBLE);
            photoRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPolicyLoaded(PolicyModel dataBean, PolicyCallbackRequest imgObj) {
        // Hands the policy to the uploader created by the latest confirm tap.
        photoUploader.uploadWithPolicy(dataBean, imgObj);
    }

    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel responseBean) {
        // A result without data only closes the dialog.
        if (responseBean == null) {
            dismissDialog();
            return;
        }
        // The returned album code replaces verifyCode, and clearing photoSelected stops a second
        // confirm tap from uploading the same file again. The dialog stays open here; onDone or
        // showPolicyError closes it.
        verifyCode = responseBean.getAlbumCode();
        photoSelected = false;
        presenter.submitCounts(null, Integer.valueOf(1), null);
    }

    /**
     * A non-empty message gives red text, the error border and confirm dimmed to 0.5 alpha. Null
     * or empty gives the default lighting hint, the normal border and full opacity.
     */
    public final void showFailMessage(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            failTv.setText(errorMessage);
            failTv.setTextColor(getResources().getColor(R.color.color_F15142));
            photoRv.setBackground(getResources().getDrawable(R.drawable.shape_border_product));
            updateConfirmState(true);
        } else {
            failTv.setText("确保光线充足，请正面面对摄像头");
            failTv.setTextColor(getResources().getColor(R.color.color_white_85));
            photoRv.setBackground(getResources().getDrawable(R.drawable.shape_border));
            updateConfirmState(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The return from the settings screen is handled even without data, while every other
        // request code needs data.
        if (data != null || requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            switch (requestCode) {
                case 1001:
                    path = data.getStringExtra("path");
                    staticPath = data.getStringExtra("path");
                    // Both paths come from the same extra. Passing false shows the placeholder and
                    // hides the photo frame without loading the image, and photoSelected is left
                    // unchanged.
                    showPhotoState(false);
                    break;
                case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                    // returning from the app settings screen
                    if (EasyPermissions.hasPermissions(this, PrefKeys.CAMERA_PERMISSIONS)) {
                        openTakeVideo();
                    }
                    break;
            }
        }
    }

    @SingleClick
    @OnClick({R.id.iv_back, R.id.ll_confirm, R.id.switch_photo, R.id.confirm_tv, R.id.iv_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_confirm:
            case R.id.switch_photo:
                //打开拍照或者摄像
                requestCameraPermission();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_photo:
                Intent preview = new Intent(this, ShowImageOrVideoActivity.class);
                preview.putExtra("path", path);
                preview.putExtra("staticPath", staticPath);
                preview.putExtra("preview", true);
                preview.putExtra("type", 1);
                startActivity(preview);
                break;
            case R.id.confirm_tv:
                // Uploads only a fresh capture. A path restored from RegisterDetail leaves
                // photoSelected false, so tapping confirm does nothing.
                if (!TextUtils.isEmpty(path) && photoSelected) {
                    loadingDialog.showWithCountdown();
                    // Each tap builds a new uploader for the reality image type that receives the
                    // presenter, then shows the countdown dialog before the upload starts.
                    photoUploader  = new UploadManager(this, app.util.UploadManager.verifyRealityImageType, presenter);
                    photoUploader.uploadSingleImage(path);
                }
                break;
            default:

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectImageOrVideoEvent(SelectImageOrVideoEvent selectImageOrVideoEvent) {
        // A new capture replaces both paths and switches to re-confirm mode. verifyCode stays null
        // until an upload returns one.
        path = selectImageOrVideoEvent.path;
        staticPath = selectImageOrVideoEvent.staticPath;
        photoSelected = true;
        reConfirmMode = true;
        verifyCode = null;
        photoRv.setVisibility(View.VISIBLE);
        llPhotoNull.setVisibility(View.GONE);
        failTv.setText("确保光线充足，请正面面对摄像头");
        failTv.setTextColor(getResources().getColor(R.color.color_white_85));
        photoRv.setBackground(getResources().getDrawable(R.drawable.shape_border));
        // Loads the new image and sets confirm to full opacity; because reConfirmMode is now true,
        // the re-confirm bar is the one shown.
        refreshPhotoView(false);
    }

    public final void refreshPhotoView(boolean preConditionFail) {
        showPhotoState(true);
        updateConfirmState(preConditionFail);
    }

    /**
     * true shows the frame and loads path into it; false shows only the placeholder and loads
     * nothing.
     */
    public final void showPhotoState(boolean success) {
        if (success) {
            llPhotoNull.setVisibility(View.GONE);
            photoRv.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageSimple(ivPhoto, path);
        } else {
            llPhotoNull.setVisibility(View.VISIBLE);
            photoRv.setVisibility(View.GONE);
        }
    }

    /**
     * disabled only changes the alpha to 0.5, so taps still reach onClick.
     */
    public final void updateConfirmState(boolean disabled) {
        if (reConfirmMode) {
            llConfirm.setVisibility(View.GONE);
            llReConfirm.setVisibility(View.VISIBLE);
        } else {
            llReConfirm.setVisibility(View.GONE);
            llConfirm.setVisibility(View.VISIBLE);
        }
        if (disabled) {
            confirmTv.setAlpha(0.5f);
        } else {
            confirmTv.setAlpha(1f);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseNoRegisterEvent(GiftBean closeNoRegisterEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRegisterEvent(CouponBean closeNoRegisterEvent) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void requestCameraPermission() {
        // Opens capture at once if the permission is already held; otherwise it asks with request
        // code 1001, and the answer arrives through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, PrefKeys.CAMERA_PERMISSIONS)) {
            openTakeVideo();
        } else {
            EasyPermissions.requestPermissions(this,
                    "需要获取您的摄像头权限才能继续下面的操作，是否允许？",
                    1001, PrefKeys.CAMERA_PERMISSIONS);
        }
    }

    public final void openTakeVideo() {
        Intent intent = new Intent(RealityActivity.this, TakeVideoActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCountUpdated(int countB1) {

    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> albumListVOS) {

    }

    @Override
    public void showPolicyError(String message) {
        dismissDialog();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onDone() {
        // Closes the dialog first, then starts the next screen. finish() removes this screen, so
        // Back does not return to it.
        dismissDialog();
        // PrefKeys.REGISTER_VERIFY_ENABLED picks the next screen. The registration detail is forwarded only
        // on the verify path.
        if (PrefKeys.REGISTER_VERIFY_ENABLED) {
            Intent intent = new Intent(this, RegisterVerifyActivity.class);
            intent.putExtra("detail", registerDetail);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    public final void dismissDialog() {
        // The guard makes calls harmless when nothing is showing, for example a policy error
        // arriving before any upload.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setRationale("没有摄像头权限可能无法正常工作，请打开应用设置界面以修改应用权限");
            builder.setTitle("必需权限");
            builder.build().show();
        } else {
            // If the denial is not permanent, it asks again straight away, so each ordinary denial
            // brings the request back.
            EasyPermissions.requestPermissions(this,
                    "需要获取您的摄像头权限才能继续下面的操作，是否允许？",
                    1001, PrefKeys.CAMERA_PERMISSIONS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens capture only if every requested permission was granted; for example, two requested
        // and one granted does nothing here, and onPermissionsDenied handles the rest.
        if (perms.size() == PrefKeys.CAMERA_PERMISSIONS.length) {
            openTakeVideo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // After the rationale is accepted, it asks again with the same request code as
        // requestCameraPermission.
        EasyPermissions.requestPermissions(this,
                "需要获取您的摄像头权限才能继续下面的操作，是否允许？",
                1001, PrefKeys.CAMERA_PERMISSIONS);
    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
