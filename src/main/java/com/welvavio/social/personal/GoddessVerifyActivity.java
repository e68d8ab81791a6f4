/*
 * Drives a verification screen where the user records or selects a video, uploads it, and follows
 * its review status. Every onResume fetches the status through ApiRequests with a callback that is
 * handed this activity. bindAuditInfo, reachable through the static showAuditInfo, copies the
 * fetched file's URLs and code into path, staticPath and verifyCode and picks one panel through
 * showStatusView. A new selection arrives as a SelectImageOrVideoEvent on the main thread and sets
 * pendingUpload. Confirm then builds an UploadManager whose policy and result come back through
 * the PolicyBaseView methods, while delete either drops a pending local selection or asks the
 * server to remove the file named by verifyCode.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.welvavio.social.R;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.bean.UserVerifyAuditInfoRespDto;
import com.welvavio.social.bean.UserVerifyRespDto;
import com.welvavio.social.event.SelectImageOrVideoEvent;
import com.welvavio.social.home.model.AuthUtil;
import com.welvavio.social.image.ShowImageOrVideoActivity;
import com.welvavio.social.login.TakeVideoActivity;
import com.welvavio.social.login.UpLoadPhotoActivity;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.common.ui.CommonDialog;
import app.event.MessageBean;
import app.home.dialog.CompleteProfileDialog;
import app.net.callback.ApiClient;
import app.net.callback.ApiRequests;
import app.login.presenter.PolicyBaseView;
import app.login.presenter.PolicyPresenter;
import app.personal.listener.GoddessCompleteProfileCallback;
import app.personal.listener.GoddessPhoneCallback;
import app.personal.listener.GoddessVerifyObserver;
import app.personal.listener.GoddessVerifyResultCallback;
import app.core.picker.UploadManager;
import app.util.AsyncRunner;
import app.util.UserPrefs;
import app.util.PrefKeys;
import app.util.RoundedCornersTransform;
import app.util.PriceFormatter;
import app.util.FileUtils;
import app.util.ImageLoadUtils;
import app.util.ImageLoadManager;
import app.dialog.CountdownDialog;

import com.bumptech.glide.request.RequestOptions;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AppSettingsDialog;

import java.io.File;
import java.util.List;

/**
 * 女神认证页
 */

public class GoddessVerifyActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyBaseView, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * These fields are assigned by GoddessVerifyActivity_ViewBinding and nulled again by its
     * unbind, so nothing may touch them after unbind.
     */
    @BindView(R.id.rv_photo)
    RelativeLayout photoRv;
    @BindView(R.id.tv_fail)
    TextView failTv;
    @BindView(R.id.tv_confirm)
    TextView confirmTv;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_photo_null)
    ConstraintLayout llPhotoNull;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.rv_verifying)
    RelativeLayout rvVerifying;
    @BindView(R.id.ll_content)
    ConstraintLayout llContent;
    @BindView(R.id.tv_te)
    LinearLayout teTv;
    @BindView(R.id.tv_tips_waiting)
    TextView tipWaitingTV;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.rv_fail)
    RelativeLayout rvFail;
    @BindView(R.id.iv_photo_verifying)
    ImageView ivPhotoVerifying;
    @BindView(R.id.iv_photo_fail)
    ImageView ivPhotoFail;
    /**
     * Created anew on each confirm click that starts an upload; onPolicyLoaded dereferences it, so
     * a policy is only expected after such a click.
     */
    private UploadManager uploadPresenter;

    /**
     * path is what gets uploaded and previewed, and staticPath is the image shown in the
     * thumbnails and passed as cover. A selection event sets them separately, activity result 1001
     * sets both to the same extra, and bindAuditInfo sets them to the server's file URL and cover
     * URL. verifyCode names the server-side file to delete.
     */
    private String path, staticPath, verifyCode;
    private UserPrefs userInfo;
    /**
     * Created in initView; dismissDialog, refreshStatus and submitVerify all dereference it, so
     * they rely on initView having run.
     */
    private CountdownDialog progressDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_godness_verify;
    }

    /**
     * 显示照片
     */
    private void showPhoto(boolean isShow) {
        // true switches to the photo panel (status -1), loads staticPath with a placeholder
        // fallback and rounded corners, and hides the confirm row; false switches to the empty
        // placeholder panel (status -2).
        if (isShow) {
            showStatusView(-1);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_photo)
                    .error(R.drawable.ic_default_photo);
            options = options.apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(this, PriceFormatter.dpToPx(this, 6.0f))));
            ImageLoadUtils.loadImage(ivPhoto, staticPath, options);
            llConfirm.setVisibility(View.GONE);
        } else {
            showStatusView(-2);
        }
    }

    /**
     * 显示失败状态
     */
    private void showFailState(boolean isShowFail) {
        // Only the fail text and the confirm dimming follow the flag; the photo panel is shown
        // either way.
        if (isShowFail) {
            failTv.setVisibility(View.VISIBLE);
        } else {
            failTv.setVisibility(View.GONE);
        }
        showPhoto(true);
        setConfirmAlpha(isShowFail);
    }

    private void dismissDialog() {
        // The isShowing check makes a call while no dialog is up, as from showPolicyError or a
        // null policy result, do nothing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void refreshStatus() {
        // The dialog is shown before the request so it covers the fetch;
        // GoddessVerifyResultCallback is given this activity.
        progressDialog.showWithCountdown();
        ApiRequests.getInstance().fetchVerifyStatus(this, new GoddessVerifyResultCallback(this));
    }

    private void openVideoRecord() {
        // Started as a plain activity, not for a result; type 2 is passed through as given.
        Intent i = new Intent(this, TakeVideoActivity.class);
        i.putExtra("type", 2);
        startActivity(i);
    }

    private void init() {
        userInfo = UserPrefs.peekInstance();
    }

    @Override
    public void initView() {
        // Registration here pairs with the unregister in onDestroy; without it neither @Subscribe
        // method would receive events.
        compatStatusBar(true, "#00ffffff");
        EventBus.getDefault().register(this);
        init();
        progressDialog = new CountdownDialog(this, false);
    }

    /**
     * 显示失败描述
     */
    private void showFailMessage(String message) {
        // A non-empty message shows the reason and dims confirm; an empty or null one hides the
        // text and restores full opacity. The confirm branch of onClick does nothing while the
        // text is visible, so the dimming matches that block.
        if (!TextUtils.isEmpty(message)) {
            failTv.setVisibility(View.VISIBLE);
            failTv.setText(message);
            setConfirmAlpha(true);
        } else {
            failTv.setVisibility(View.GONE);
            setConfirmAlpha(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored, except 16061 (the settings screen returns none).
        if (data != null || requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            switch (requestCode) {
                // A returned path replaces both path and staticPath with the same value and shows
                // the empty placeholder panel; pendingUpload and verifyCode keep their values.
                case 1001:
                    path = data.getStringExtra("path");
                    staticPath = data.getStringExtra("path");
                    showPhoto(false);
                    break;
                case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                    // Back from the system settings screen, recording opens only if all camera
                    // permissions are now held; otherwise nothing happens.
                    if (EasyPermissions.hasPermissions(this, PrefKeys.CAMERA_PERMISSIONS)) {
                        openVideoRecord();
                    }
                    break;
            }
        }

    }

    @SingleClick
    @OnClick({R.id.btn_back, R.id.ll_confirm, R.id.iv_photo, R.id.ll_submit, R.id.iv_delete,
            R.id.tv_delete, R.id.iv_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // The temporary verify folder is removed as the screen closes, so its files do not
                // remain after leaving this way.
                finish();
                if (new File(PrefKeys.VERIFY_TEMP_DIR).exists()) {
                    FileUtils.deleteDirectory(PrefKeys.VERIFY_TEMP_DIR);
                }
                break;
            case R.id.iv_photo:
                // The preview gets path as the media and staticPath as both its static image and
                // its cover.
                Intent intent1 = new Intent(this, ShowImageOrVideoActivity.class);
                intent1.putExtra("path", path);
                intent1.putExtra("staticPath", staticPath);
                intent1.putExtra("cover", staticPath);
                intent1.putExtra("preview", true);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.ll_confirm:
                // Confirm uploads only when a path exists, no failure text is shown and a
                // selection is still pending; in any other case it returns without feedback.
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                if (failTv.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (!pendingUpload) return;

                progressDialog.showWithCountdown();
                // Each upload gets its own UploadManager sharing this activity's presenter;
                // onPolicyLoaded later hands it the policy so the upload can continue.
                uploadPresenter = new UploadManager(this, app.util.UploadManager.goddessVerifyVideoType, presenter);
                uploadPresenter.uploadSingleImage(path);
                break;

            case R.id.tv_upload:
            case R.id.iv_upload:
            case R.id.ll_submit:
                // Already-verified users go straight to the photo upload screen. Everyone else
                // must first finish their profile and bind a phone. When both of those already
                // hold, the camera permission is checked and recording opens.
                if (AuthUtil.hasAuth("GODDESS_AUTH")) {
                    startActivity(new Intent(mContext, UpLoadPhotoActivity.class));
                    return;
                }

                if (!AuthUtil.isFinishInfo()) {
                    //弹窗
                    new CompleteProfileDialog(mContext, AuthUtil.getBenefitVO(), new GoddessCompleteProfileCallback(this))
                            .showAsFullWidth();
                    return;
                }

                if (!UserPrefs.peekInstance().hasPhoneNo()) {
                    new CommonDialog(mContext, "", "请先绑定手机", new GoddessPhoneCallback(this))
                            .showFullScreen();
                    return;
                }

                // Uses request code 1001 with the shown rationale; the answer comes back through
                // onRequestPermissionsResult to the EasyPermissions callbacks below.
                if (EasyPermissions.hasPermissions(this, PrefKeys.CAMERA_PERMISSIONS)) {
                    openVideoRecord();
                } else {
                    EasyPermissions.requestPermissions(this,
                            "\u9700\u8981\u83b7\u53d6\u60a8\u7684\u6444\u50cf\u5934\u6743\u9650\u624d\u80fd\u7ee7\u7eed\u4e0b\u9762\u7684\u64cd\u4f5c\uff0c\u662f\u5426\u5141\u8bb8\uff1f",
                            1001, PrefKeys.CAMERA_PERMISSIONS);
                }
                break;

            case R.id.iv_delete:
            case R.id.tv_delete:
                // Both delete controls route to submitVerify, which decides between a local
                // discard and a server delete.
                submitVerify();
                break;
            default:
                break;
        }
    }

    /**
     * Only the look changes: a dimmed row still receives clicks, and the guards in onClick decide
     * whether anything happens.
     */
    private void setConfirmAlpha(boolean isAlpha) {
        if (isAlpha) {
            llConfirm.setAlpha(0.5f);
        } else {
            llConfirm.setAlpha(1f);
        }
    }

    /**
     * Hides all five status panels, then shows the one for status: -2 empty placeholder, -1
     * selected photo, 0 failed review, 1 approved (which also hides llContent), 2 under review.
     * Any other value leaves every panel hidden.
     */
    private void showStatusView(int status) {
        photoRv.setVisibility(View.GONE);
        rvFail.setVisibility(View.GONE);
        llPhotoNull.setVisibility(View.GONE);
        llSuccess.setVisibility(View.GONE);
        rvVerifying.setVisibility(View.GONE);
        switch (status) {
            case -2:
                llPhotoNull.setVisibility(View.VISIBLE);
                break;
            case -1:
                photoRv.setVisibility(View.VISIBLE);
                break;
            case 0:
                rvFail.setVisibility(View.VISIBLE);
                break;
            case 1:
                llSuccess.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                break;
            case 2:
                rvVerifying.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is refetched on every resume, so coming back from another screen re-reads the
        // server state.
        refreshStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permissions marked permanently denied send the user to the app settings screen, whose
        // return lands in onActivityResult with the settings request code. Otherwise the same
        // request is simply repeated.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setRationale("\u6ca1\u6709\u6444\u50cf\u5934\u6743\u9650\u53ef\u80fd\u65e0\u6cd5\u6b63\u5e38\u5de5\u4f5c\uff0c\u8bf7\u6253\u5f00\u5e94\u7528\u8bbe\u7f6e\u754c\u9762\u4ee5\u4fee\u6539\u5e94\u7528\u6743\u9650");
            builder.setTitle("\u5fc5\u9700\u6743\u9650");
            builder.build().show();
        } else {
            EasyPermissions.requestPermissions(this,
                    "\u9700\u8981\u83b7\u53d6\u60a8\u7684\u6444\u50cf\u5934\u6743\u9650\u624d\u80fd\u7ee7\u7eed\u4e0b\u9762\u7684\u64cd\u4f5c\uff0c\u662f\u5426\u5141\u8bb8\uff1f",
                    1001, PrefKeys.CAMERA_PERMISSIONS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Recording opens only if every camera permission was granted in this result; when just
        // some of them are granted, the counts differ and nothing happens.
        if (perms.size() == PrefKeys.CAMERA_PERMISSIONS.length) {
            openVideoRecord();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // Accepting the rationale repeats the same request; declining it, below, does nothing.
        EasyPermissions.requestPermissions(this,
                "\u9700\u8981\u83b7\u53d6\u60a8\u7684\u6444\u50cf\u5934\u6743\u9650\u624d\u80fd\u7ee7\u7eed\u4e0b\u9762\u7684\u64cd\u4f5c\uff0c\u662f\u5426\u5141\u8bb8\uff1f",
                1001, PrefKeys.CAMERA_PERMISSIONS);
    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectImageOrVideoEvent(SelectImageOrVideoEvent event) {
        // A new local selection: pendingUpload marks it as not yet uploaded and verifyCode is
        // cleared, so delete discards it locally instead of asking the server.
        path = event.path;
        staticPath = event.staticPath;
        pendingUpload = true;
        verifyCode = null;
        showStatusView(-1);
        showFailState(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectImageOrVideoEvent(MessageBean bean) {
        // Only the update_status title triggers a refetch; other titles are ignored.
        switch (bean.getTitle()) {
            case "update_status":
                refreshStatus();
                break;
        }
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> photoListFirstVO) {

    }

    @Override
    public void onPolicyLoaded(PolicyModel policyModel, PolicyCallbackRequest callbackRequest) {
        // uploadPresenter is the one built by the last confirm click; the policy continues that
        // upload.
        uploadPresenter.uploadWithPolicy(policyModel, callbackRequest);
    }

    private boolean pendingUpload;

    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel model) {
        // The success flag is not checked. A result without data only closes the dialog. The
        // returned album code becomes verifyCode, and clearing pendingUpload stops confirm from
        // uploading the same file twice.
        if (model == null) {
            dismissDialog();
            return;
        }
        verifyCode = model.getAlbumCode();
        pendingUpload = false;
        presenter.submitCounts(null, null, 1);
    }

    @Override
    public void onCountUpdated(int count) {

    }

    @Override
    public void onDone() {
        // Closes the dialog, deletes the temporary verify folder and refetches the status so the
        // panels show the server's latest state.
        dismissDialog();
        FileUtils.deleteDirectory(PrefKeys.VERIFY_TEMP_DIR);
        refreshStatus();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showPolicyError(String errorMessage) {
        // Errors only close the dialog; errorMessage is not displayed.
        dismissDialog();
    }

    // Accessors used by the callback classes
    public static Context getContext(GoddessVerifyActivity activity) {
        return activity.mContext;
    }

    public static void showPhotoState(GoddessVerifyActivity activity, boolean isShow) {
        activity.showPhoto(isShow);
    }

    /**
     * Forwards fetched audit data to the private bindAuditInfo.
     */
    public static void showAuditInfo(GoddessVerifyActivity activity, UserVerifyAuditInfoRespDto bean) {
        activity.bindAuditInfo(bean);
    }

    public static void hideDialog(GoddessVerifyActivity activity) {
        activity.dismissDialog();
    }

    private UserVerifyAuditInfoRespDto auditInfo;


    private boolean hasVerifyFile;

    /**
     * Only the first file of a non-empty list is used; a null bean or an empty list leaves the
     * screen as it was. The file's URLs and code replace any local selection before the status is
     * applied, and pendingUpload is left unchanged. A null audit status falls back to the empty
     * placeholder panel.
     */
    private void bindAuditInfo(UserVerifyAuditInfoRespDto bean) {
        this.auditInfo = bean;
        if (this.auditInfo != null && this.auditInfo.getVerifyFileList().size() > 0) {
            hasVerifyFile = true;
            UserVerifyRespDto verifyBean = this.auditInfo.getVerifyFileList().get(0);
            path = verifyBean.getFileStaticUrl();
            staticPath = verifyBean.getVideoCoverUrl();
            verifyCode = verifyBean.getVerifyCode();
            showPhoto(true);

            if (this.auditInfo.getAuditStatus() == null) {
                showPhoto(false);
                return;
            }

            // The status chooses the panel first; the branches below then fill it.
            showStatusView(this.auditInfo.getAuditStatus());
            if (this.auditInfo.getAuditStatus() == 0) {//审核失败
                showStatusView(this.auditInfo.getAuditStatus());
                // The failed panel shows staticPath with 8dp rounded corners and the server's
                // error text through showFailMessage, which also dims confirm when a reason
                // exists.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_default_photo)
                        .error(R.drawable.ic_default_photo);
                options = options.apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(GoddessVerifyActivity.this,
                        PriceFormatter.dpToPx(GoddessVerifyActivity.this, 8.0f))));
                ImageLoadUtils.loadImage(ivPhotoFail, staticPath, options);
                showFailMessage(verifyBean.getErrorMsg());
            } else if (this.auditInfo.getAuditStatus() == 2) {//审核中
                // Confirm, the photo panel and the delete icon are hidden, and the cover is shown
                // blurred with radius 5, or the large default image when there is no cover.
                llConfirm.setVisibility(View.GONE);
                photoRv.setVisibility(View.GONE);
                if (staticPath == null) {
                    ImageLoadManager.getInstance().loadResourceImage(GoddessVerifyActivity.this, ivPhotoVerifying,
                            R.drawable.ic_default_photo_big);
                } else {
                    ImageLoadManager.getInstance().loadBlurImage(GoddessVerifyActivity.this, ivPhotoVerifying, staticPath,
                            R.drawable.ic_default_photo_big, 5);
                }
                ivDelete.setVisibility(View.GONE);
                tipWaitingTV.setText(getString(R.string.tip_waiting_verify));
            } else if (this.auditInfo.getAuditStatus() == 1) {//认证成功
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) teTv.getLayoutParams();
                // 30dp converted by screen density, e.g. 90 px at density 3.0; the int cast
                // truncates any fraction.
                params.topMargin = (int) (getResources().getDisplayMetrics().density * 30);
                teTv.setLayoutParams(params);
                clHead.setBackground(getResources().getDrawable(R.drawable.verify_verified_top_bg));
                llConfirm.setVisibility(View.GONE);
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GoddessVerifyActivity.class);
        // NEW_TASK lets the screen be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 删除认证文件
     */
    private void submitVerify() {

        // A selection that was never uploaded is dropped locally: paths and code become empty, the
        // placeholder shows and confirm is dimmed, and no request is sent.
        if (pendingUpload) {
            path = "";
            staticPath = "";
            verifyCode = "";
            showPhoto(false);
            setConfirmAlpha(true);
            return;
        }

        // Without a server code there is nothing to delete, so the call returns quietly.
        if (TextUtils.isEmpty(verifyCode)) {
            return;
        }

        progressDialog.showWithCountdown();

        JsonObject obj = new JsonObject();

        // The body is a JSON object with one field, e.g. {"verifyCode":"abc"}.
        obj.addProperty("verifyCode", verifyCode);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        // The AsyncRunner transformer applies its schedulers, and GoddessVerifyObserver is given
        // this activity to handle the response.
        ApiClient.getInstance().getApiService().delUserVerifyInfo(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new GoddessVerifyObserver(this));

    }

}
