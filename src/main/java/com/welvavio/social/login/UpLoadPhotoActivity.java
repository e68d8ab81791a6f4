/*
 * Runs a screen where the user supplies three verification photos (slots 1, 2 and 3, the
 * full-body, face and life photos) plus an ID typed into mEtWeChat, then submits them. On start it
 * loads existing audit data, shows photos already on the server, and locks or flags each slot by
 * its audit status. A picked or captured photo goes through onPhotoPicked to UploadManager and the
 * presenter, whose results arrive in onPolicyLoaded and onPolicyResult. Per-slot path, uploaded,
 * locked and verify-code fields are shared with outside listener classes through the static
 * accessors. photoType names the slot in progress, so it must be set before a pick or upload
 * result arrives.
 */
package com.welvavio.social.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.R;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.bean.UserVerifyAuditInfoRespDto;
import com.welvavio.social.bean.UserVerifyRespDto;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.common.ui.ActionSheet;
import app.login.listener.DeletePhotoObserver;
import app.login.listener.UploadCameraCallback;
import app.login.listener.UploadPermissionCallback;
import app.login.listener.UploadVerifyCallback;
import app.login.listener.UploadWeChatFillCallback;
import app.login.listener.UploadWeChatWatcher;
import app.login.listener.WeChatUploadCallback;
import app.login.presenter.PolicyBaseView;
import app.login.presenter.PolicyPresenter;
import app.net.callback.ApiClient;
import app.net.callback.ApiClient2;
import app.net.callback.ApiHelper;
import app.core.picker.UploadManager;
import app.util.AsyncRunner;
import app.util.ClickDebouncer;
import app.util.ImageLoadManager;
import app.util.PermissionRequester;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.UriPathResolver;
import app.util.UserPrefs;
import app.dialog.CountdownDialog3;
import app.dialog.PhotoMenuDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements PolicyBaseView so the presenter can report upload policy, upload results and
 * completion back to this screen.
 */
public class UpLoadPhotoActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyBaseView {

    /**
     * Used for toasts, image loading and dialogs, and handed to listener classes through
     * getContextOf.
     */
    public Context mContext = this;
    public PhotoMenuDialog tipDialog;//提示
    /**
     * Written only through setPhotoType; its default of 0 matches no case, so results arriving
     * before a slot is chosen change nothing.
     */
    public int photoType;// 上传照片类型
    @BindView(R.id.tv_next)
    public TextView mTvNext;//下一步
    @BindView(R.id.iv_all)
    public ImageView mIvAll;//全身照
    @BindView(R.id.iv_face)
    public ImageView mIvFace;//头像
    @BindView(R.id.iv_life)
    public ImageView mIvLife;//生活照

    @BindView(R.id.iv_close_all)
    public ImageView mIvCloseAll;
    @BindView(R.id.iv_close_face)
    public ImageView mIvCloseFace;
    @BindView(R.id.iv_close_life)
    public ImageView mIvCloseLife;


    @BindView(R.id.et_we_chat)
    public EditText mEtWeChat;

    /**
     * Each slot keeps a path, an uploaded flag, a locked flag and a verify code; resetPhoto clears
     * the path and the flag but leaves the code and the lock as they are.
     */
    public String allPhotoPath;//全身照照片地址
    public boolean allUploaded;//全身照上传完成

    public String faceVerifyCode;//头像验证码
    public String facePhotoPath;//头像照片地址
    public boolean faceUploaded;//头像上传完成

    public String lifeVerifyCode;//生活照验证码
    public String lifePhotoPath;//生活照片地址
    public boolean lifeUploaded;//生活照上传完成

    /**
     * Set to true by showVerifyFile for a photo already on the server, and back to false when that
     * photo has status 0 or auditStatus is null; a locked slot that is not uploaded ignores taps.
     */
    public boolean allLocked;//全身照锁定
    public boolean faceLocked;//头像锁定
    public boolean lifeLocked;//生活照锁定

    /**
     * Comes either from the server list or from the album code of a successful upload;
     * submitVerifyCode needs it to delete a photo, and allReady needs all three.
     */
    public String allVerifyCode;//全身照验证码

    /**
     * Set to true when any server photo has status 0; nothing in this class sets it back to false.
     */
    public boolean hasErrorPhoto;//是否有错误照片
    /**
     * Set to true in showVerifyFile once all three verify codes are non-empty, and never cleared
     * here.
     */
    public boolean allReady;//全部准备
    /**
     * Created lazily in onPhotoPicked; onPolicyLoaded uses it directly, so a policy result must
     * follow an upload that onPhotoPicked started.
     */
    public UploadManager photoUploader;//照片上传器

    @BindView(R.id.tv_error_1)
    public TextView tv_error_1;
    @BindView(R.id.tv_error_2)
    public TextView tv_error_2;
    @BindView(R.id.tv_error_3)
    public TextView tv_error_3;
    @BindView(R.id.tv_we_error)
    public TextView tv_we_error;

    /**
     * An Integer, so the server may leave it null, and showVerifyFile treats null as meaning every
     * slot is editable.
     */
    public Integer auditStatus = 0;
    public String checkMsg;
    public CountdownDialog3 loadingDialog;


    /**
     * The isShowing check lets this be called from any callback, even when no dialog is up.
     */
    public final void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_up_photo_layout;
    }

    @Override
    public void initView() {
        // Makes the status bar transparent; the boolean argument is passed through to the base
        // activity.
        compatStatusBar(true, "#00ffffff");
        mEtWeChat.addTextChangedListener(new UploadWeChatWatcher(this));
        // Must be created before loadUserInfo, which calls startLoading on it straight away.
        loadingDialog = new CountdownDialog3(this, false);
        loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch ignores data and relies on the slot's path field already naming the
        // capture file; any exception is printed and swallowed.
        if (requestCode == 100 && resultCode == RESULT_OK) {//拍照返回
            try {
                switch (photoType) {
                    case 1:
                        onPhotoPicked(allPhotoPath, photoType);
                        break;
                    case 2:
                        onPhotoPicked(facePhotoPath, photoType);
                        break;
                    case 3:
                        onPhotoPicked(lifePhotoPath, photoType);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {//相册选择返回
            try {
                Uri fileUri = data.getData();
                switch (photoType) {
                    case 1:
                        allPhotoPath = UriPathResolver.getPath(this, fileUri);
                        onPhotoPicked(allPhotoPath, photoType);
                        break;
                    case 2:
                        facePhotoPath = UriPathResolver.getPath(this, fileUri);
                        onPhotoPicked(facePhotoPath, photoType);
                        break;
                    case 3:
                        lifePhotoPath = UriPathResolver.getPath(this, fileUri);
                        onPhotoPicked(lifePhotoPath, photoType);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-showing loading dialog from outliving the activity's
        // window.
        dismissDialog();
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    /**
     * 上传照片
     */
    public final void submitPhotos() {
        // The presenter call takes two nulls and 1; onDone then closes the dialog and sends the
        // ID.
        presenter.submitCounts(null, null, 1);
    }

    /**
     * 验证码提交
     */
    public void submitVerifyCode(int type) {

        // Maps slot type to its verify code; an unknown type leaves it empty.
        String verifyCode = "";

        switch (type) {
            case 3: {
                verifyCode = lifeVerifyCode;
                break;
            }
            case 2: {
                verifyCode = faceVerifyCode;
                break;
            }
            case 1: {
                verifyCode = allVerifyCode;
                break;
            }
        }

        // With no code there is nothing on the server to delete, so this returns before showing
        // loading, e.g. tapping the face close button while faceVerifyCode is null.
        if (TextUtils.isEmpty(verifyCode)) {//验证码为空
            return;
        }

        loadingDialog.startLoading();

        // Sends {"verifyCode": code} as a JSON body; the observer gets the slot type so it can
        // apply the outcome to that slot.
        JsonObject bean = new JsonObject();
        bean.addProperty("verifyCode", verifyCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), bean.toString());
        ApiClient.getInstance().getApiService().deleteVerifyPhoto(requestBody)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new DeletePhotoObserver(UpLoadPhotoActivity.this, type));
    }

    /**
     * 刷新页面
     */
    public final void loadUserInfo() {
        // Starts two independent requests, one for verify status and audit info and one with an
        // empty map for the stored ID; each callback keeps a reference to this activity.
        loadingDialog.startLoading();
        //查询验证状态和审核信息
        ApiHelper.getInstance().fetchVerifyStatus(UpLoadPhotoActivity.this, new UploadVerifyCallback(this));
        Map<String, String> gMap = new HashMap<>();
        ApiClient2.getInstance().queryGoddessVerify(gMap, new UploadWeChatFillCallback(this));
    }

    /**
     * 开启下一步
     */
    public void updateNextButton() {

        // Close-button visibility is refreshed first, but only for the slot in photoType.
        updateCloseButtons();

        // A slot's error text is hidden once that slot has a successful new upload.
        if (tv_error_1.getVisibility() == View.VISIBLE && allUploaded) {//去掉错误提示
            tv_error_1.setVisibility(View.GONE);
        }

        if (tv_error_2.getVisibility() == View.VISIBLE && faceUploaded) {//去掉错误提示
            tv_error_2.setVisibility(View.GONE);
        }

        if (tv_error_3.getVisibility() == View.VISIBLE && lifeUploaded) {//去掉错误提示
            tv_error_3.setVisibility(View.GONE);
        }

        // Next is highlighted in three cases, each needing a non-blank ID: all three codes known;
        // an error photo exists and at least one slot was re-uploaded; or all three slots uploaded
        // here. Example: hasErrorPhoto true, only faceUploaded true, ID "abc" hits the second
        // branch. The highlight is only a visual state, and onClick repeats its own checks.
        if (allReady && !TextUtils.isEmpty(mEtWeChat.getText().toString().trim())) {//完成
            mTvNext.setSelected(true);
            JLog.d("上传图片 ---- 9");
        } else if (hasErrorPhoto && (allUploaded || faceUploaded || lifeUploaded) &&
                !TextUtils.isEmpty(mEtWeChat.getText().toString().trim())) {
            mTvNext.setSelected(true);
            JLog.d("上传图片 ---- 6");
        } else if (allUploaded && faceUploaded && lifeUploaded
                && !TextUtils.isEmpty(mEtWeChat.getText().toString().trim())) {
            mTvNext.setSelected(true);
        } else {
            mTvNext.setSelected(false);
            JLog.d("上传图片 ---- 7");
        }
    }

    /**
     * 开启错误清除
     */
    public void updateCloseButtons() {

        // A slot's close button shows when the slot was uploaded here or is not locked; e.g.
        // allUploaded false and allLocked true hides it, so an accepted server photo cannot be
        // deleted.
        switch (photoType) {
            case 1: {
                mIvCloseAll.setVisibility(allUploaded || !allLocked ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                mIvCloseFace.setVisibility(faceUploaded || !faceLocked ? View.VISIBLE : View.GONE);
                break;
            }
            case 3: {
                mIvCloseLife.setVisibility(lifeUploaded || !lifeLocked ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    public final void submitWechatId() {
        Map<String, String> map = new HashMap<>();
        // userId is read from preferences with "" as the default; the ID is trimmed before
        // sending.
        map.put("userId", UserPrefs.peekInstance().getString2(PrefKeys.PK_USER_ID, ""));
        map.put("wechatId", mEtWeChat.getText().toString().trim());
        ApiClient2.getInstance().updateWechatId(map, new WeChatUploadCallback(this));
    }

    public void showPickDialog(int type) {
        ActionSheet s = new ActionSheet(mContext);
        // The sheet gets three string labels, and the callback receives the slot type to act on
        // the chosen option.
        s.setButtons(getString(R.string.video_dialog_button_label_dele),
                getString(R.string.sign_up_social_dialog_text_cancel), getString(R.string.take_photo2),
                new UploadCameraCallback(this, type));
        s.showSheet();
    }

    public void pickPhoto(int type) {
        // Camera permission is requested first, and the callback continues the pick for this slot
        // type.
        PermissionRequester.requestCameraPermission(this, new UploadPermissionCallback(this, type));
    }

    /**
     * 清除照片
     */
    public final void resetPhoto(int type) {
        // Restores the slot's placeholder image, empties its path, clears its uploaded flag and
        // hides its close button and error text.
        switch (type) {
            case 1: {
                allPhotoPath = "";
                mIvAll.setImageResource(R.drawable.up_all);
                allUploaded = false;
                mIvCloseAll.setVisibility(View.GONE);
                if (tv_error_1.getVisibility() == View.VISIBLE) {
                    tv_error_1.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                facePhotoPath = "";
                mIvFace.setImageResource(R.drawable.up_face);
                faceUploaded = false;
                mIvCloseFace.setVisibility(View.GONE);
                if (tv_error_2.getVisibility() == View.VISIBLE) {
                    tv_error_2.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                lifePhotoPath = "";
                mIvLife.setImageResource(R.drawable.up_life);
                lifeUploaded = false;
                mIvCloseLife.setVisibility(View.GONE);
                if (tv_error_3.getVisibility() == View.VISIBLE) {
                    tv_error_3.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * 显示审核信息
     */
    public final void showAuditInfo(UserVerifyAuditInfoRespDto dto) {
        // A null dto leaves every field and view unchanged.
        if (dto != null) {
            auditStatus = dto.getAuditStatus();
            JLog.d("女神认证 ---- " + dto.getAuditStatus());
            JLog.d("女神认证 ---- " + auditStatus);
            // checkMsg is stored before the loop because showVerifyFile puts it into the error
            // text of rejected photos.
            checkMsg = dto.getCheckMsg();
            List<UserVerifyRespDto> verifyFileList = dto.getVerifyFileList();
            if (verifyFileList != null) {
                for (int i = 0; i < verifyFileList.size(); i++) {
                    UserVerifyRespDto verifyFile = verifyFileList.get(i);
                    if (verifyFile != null) {
                        // Each non-null entry goes to the slot named by its verifyIndex; an index
                        // outside 1–3 only runs the shared checks at the end of showVerifyFile.
                        showVerifyFile(verifyFile.getVerifyIndex(), verifyFile);
                    }
                }
            }
            if (!TextUtils.isEmpty(dto.getWechatErrorMsg())) {
                tv_we_error.setVisibility(View.VISIBLE);
                tv_we_error.setText(dto.getWechatErrorMsg());
            } else {
                // INVISIBLE rather than GONE keeps the error line's space in the layout.
                tv_we_error.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 显示已提交的照片
     */
    public void showVerifyFile(int index, UserVerifyRespDto dto) {
        // Status 0 marks a photo whose error text is shown; any other status keeps the slot
        // locked.
        int status = dto.getAuditStatus();
        switch (index) {
            case 1: {
                ImageLoadManager.getInstance().loadImage(mContext, mIvAll, dto.getVideoCoverUrl(), R.drawable.up_all);
                allVerifyCode = dto.getVerifyCode();
                allLocked = true;
                if (status == 0) {//显示错误提示
                    tv_error_1.setVisibility(View.VISIBLE);
                    tv_error_1.setText(checkMsg);
                    mIvCloseAll.setVisibility(View.VISIBLE);
                    hasErrorPhoto = true;
                    allLocked = false;
                }
                break;
            }
            case 2: {
                ImageLoadManager.getInstance().loadImage(mContext, mIvFace, dto.getVideoCoverUrl(), R.drawable.up_face);
                faceVerifyCode = dto.getVerifyCode();
                faceLocked = true;
                if (status == 0) {//显示错误提示
                    tv_error_2.setVisibility(View.VISIBLE);
                    tv_error_2.setText(checkMsg);
                    mIvCloseFace.setVisibility(View.VISIBLE);
                    hasErrorPhoto = true;
                    faceLocked = false;
                }
                break;
            }
            case 3: {
                ImageLoadManager.getInstance().loadImage(mContext, mIvLife, dto.getVideoCoverUrl(), R.drawable.up_life);
                lifeVerifyCode = dto.getVerifyCode();
                lifeLocked = true;
                if (status == 0) {//显示错误提示
                    tv_error_3.setVisibility(View.VISIBLE);
                    tv_error_3.setText(checkMsg);
                    mIvCloseLife.setVisibility(View.VISIBLE);
                    hasErrorPhoto = true;
                    lifeLocked = false;
                }
                break;
            }
        }
        JLog.d("女神认证 ---- " + auditStatus);
        // A null overall audit status unlocks all three slots and shows all close buttons,
        // whatever the single photo statuses were.
        if (auditStatus == null) {
            allLocked = false;
            lifeLocked = false;
            faceLocked = false;
            mIvCloseAll.setVisibility(View.VISIBLE);
            mIvCloseFace.setVisibility(View.VISIBLE);
            mIvCloseLife.setVisibility(View.VISIBLE);
        }
        JLog.d("上传图片 ---- 4");
        // Example: after entries for indexes 1, 2 and 3 each carry a verify code, the third call
        // sets allReady and highlights Next.
        if (!TextUtils.isEmpty(allVerifyCode) && !TextUtils.isEmpty(faceVerifyCode)
                && !TextUtils.isEmpty(lifeVerifyCode)) {
            allReady = true;
            mTvNext.setSelected(true);
            JLog.d("上传图片 ---- 5");
        }
    }


    @Override
    public void onDone() {
        // Closes the dialog, then sends the ID as the last step of submission.
        dismissDialog();
        submitWechatId();
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> list) {

    }

    @Override
    public void onCountUpdated(int type) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showPolicyError(String error) {
        // Only logs and closes the dialog; the slot flags stay as they were.
        JLog.d("上传图片失败 ----- " + error);
        dismissDialog();
    }

    @Override
    public void onPolicyLoaded(PolicyModel policy, PolicyCallbackRequest request) {
        // The uploader performs the actual upload with the policy and request the presenter
        // returned.
        photoUploader.uploadWithPolicy(policy, request);
        JLog.d("上传图片成功 ----- " + new Gson().toJson(policy));
        JLog.d("上传图片成功 ----- " + new Gson().toJson(request));
    }

    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel model) {
        // A result without data only closes the dialog.
        if (model == null) {
            dismissDialog();
            return;
        }
        // Audit status 1 accepts the upload: the album code becomes the slot's verify code, the
        // slot is marked uploaded, and the local file replaces the placeholder.
        if (model.getAuditStatus() == 1) {
            switch (photoType) {
                case 1: {
                    allVerifyCode = model.getAlbumCode();
                    allUploaded = true;
                    ImageLoadManager.getInstance().loadLocalImage(mContext, mIvAll, allPhotoPath);
                    break;
                }
                case 2: {
                    faceVerifyCode = model.getAlbumCode();
                    faceUploaded = true;
                    ImageLoadManager.getInstance().loadLocalImage(mContext, mIvFace, facePhotoPath);
                    break;
                }
                case 3: {
                    lifeVerifyCode = model.getAlbumCode();
                    lifeUploaded = true;
                    ImageLoadManager.getInstance().loadLocalImage(mContext, mIvLife, lifePhotoPath);
                    break;
                }
            }
            // Called after the flag is set so the close button and Next state reflect this upload.
            updateNextButton();//开启下一步
            ToastHelper.showToast(mContext, "图片上传成功");
            dismissDialog();
        } else {
            // Any other status marks the current slot as not uploaded; its verify code and image
            // are left unchanged.
            ToastHelper.showToast(mContext, "审核失败,请重新选择图片上传");
            dismissDialog();
            switch (photoType) {
                case 1: {
                    allUploaded = false;
                    break;
                }
                case 2: {
                    faceUploaded = false;
                    break;
                }
                case 3: {
                    lifeUploaded = false;
                    break;
                }
            }
        }
    }

    /**
     * 选择照片
     */
    public void onPhotoPicked(String photoPath, int type) {

        JLog.d("当前图片地址 ---- " + photoPath);

        // The dialog is closed before checking the path; an empty path returns silently, and a
        // path to a missing file shows a toast.
        dismissDialog();
        if (!TextUtils.isEmpty(photoPath)) {
            File pickedFile = new File(photoPath);
            if (!pickedFile.exists()) {
                ToastHelper.showToast(mContext, "图片选择有错,请返回重新选择");
                dismissDialog();
                return;
            }
        } else {
            return;
        }

        loadingDialog.startLoading();

        // One uploader is reused for all slots, and setVerifySeq tells it which slot the next
        // image belongs to.
        if (photoUploader == null) {
            photoUploader = new UploadManager(this, app.util.UploadManager.goddessVerifyVideoBPlanType, presenter);
        }
        photoUploader.setVerifySeq(type);
        photoUploader.uploadSingleImage(photoPath);
    }

    // Accessors used by the listener and callback classes.
    public static Context getContextOf(UpLoadPhotoActivity activity) {
        return activity.mContext;
    }

    public static void dismissLoading(UpLoadPhotoActivity activity) {
        activity.dismissDialog();
    }

    public static void applyAuditInfo(UpLoadPhotoActivity activity, UserVerifyAuditInfoRespDto dto) {
        activity.showAuditInfo(dto);
    }

    public static void clearPhoto(UpLoadPhotoActivity activity, int type) {
        activity.resetPhoto(type);
    }

    public static void setPhotoType(UpLoadPhotoActivity activity, int type) {
        activity.photoType = type;
    }

    public static boolean isAllReady(UpLoadPhotoActivity activity) {
        return activity.allReady;
    }

    public static boolean getHasErrorPhoto(UpLoadPhotoActivity activity) {
        return activity.hasErrorPhoto;
    }

    public static boolean isAllUploaded(UpLoadPhotoActivity activity) {
        return activity.allUploaded;
    }

    public static boolean isFaceUploaded(UpLoadPhotoActivity activity) {
        return activity.faceUploaded;
    }

    public static boolean isLifeUploaded(UpLoadPhotoActivity activity) {
        return activity.lifeUploaded;
    }

    public static void setAllPhotoPath(UpLoadPhotoActivity activity, String path) {
        activity.allPhotoPath = path;
    }

    public static String getAllPhotoPath(UpLoadPhotoActivity activity) {
        return activity.allPhotoPath;
    }

    public static void setFacePhotoPath(UpLoadPhotoActivity activity, String path) {
        activity.facePhotoPath = path;
    }

    public static String getFacePhotoPath(UpLoadPhotoActivity activity) {
        return activity.facePhotoPath;
    }

    public static void setLifePhotoPath(UpLoadPhotoActivity activity, String path) {
        activity.lifePhotoPath = path;
    }

    public static String getLifePhotoPath(UpLoadPhotoActivity activity) {
        return activity.lifePhotoPath;
    }

    /**
     * Describes the onClick method; built once in ajc$preClinit and reused for each click.
     */
    public static JoinPoint.StaticPart clickJoinPoint;

    static {
        // Runs during class initialisation, so clickJoinPoint exists before any click arrives.
        ajc$preClinit();
    }

    @OnClick({R.id.tv_back, R.id.rl_photo_1, R.id.rl_photo_2,
            R.id.iv_close_all, R.id.iv_close_face, R.id.iv_close_life,
            R.id.rl_photo_3, R.id.iv_photo_menu, R.id.tv_next})
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        // Wraps this call and its View argument in a join point and routes it through the debounce
        // logic instead of handling it here.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickAroundAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void handleClick(UpLoadPhotoActivity upLoadPhotoActivity, View v, JoinPoint joinPoint) {

        // Each handled click is first reported to VdsAgent.onClick.
        VdsAgent.onClick(upLoadPhotoActivity, v);
        switch (v.getId()) {
            case R.id.tv_back: {
                upLoadPhotoActivity.finish();
                break;
            }
            case R.id.rl_photo_1: {//全身照
                // A slot tap does nothing if the slot is already uploaded or locked; otherwise it
                // starts the permission and pick flow for that slot.
                if (!upLoadPhotoActivity.allUploaded) {
                    if (upLoadPhotoActivity.allLocked) return;
                    upLoadPhotoActivity.pickPhoto(1);
                }
                break;
            }
            case R.id.rl_photo_2: {//头像
                if (!upLoadPhotoActivity.faceUploaded) {
                    if (upLoadPhotoActivity.faceLocked) return;
                    upLoadPhotoActivity.pickPhoto(2);
                }
                break;
            }
            case R.id.rl_photo_3: {//生活
                if (!upLoadPhotoActivity.lifeUploaded) {
                    if (upLoadPhotoActivity.lifeLocked) return;
                    upLoadPhotoActivity.pickPhoto(3);
                }
                break;
            }
            // The close buttons delete the slot's server photo by its verify code.
            case R.id.iv_close_all: {//全身照
                upLoadPhotoActivity.submitVerifyCode(1);
                break;
            }
            case R.id.iv_close_face: {//头像
                upLoadPhotoActivity.submitVerifyCode(2);
                break;
            }
            case R.id.iv_close_life: {
                upLoadPhotoActivity.submitVerifyCode(3);
                break;
            }
            case R.id.tv_next: {

                // When allReady is true, the ID must be non-blank, and an error photo needs at
                // least one re-uploaded slot. Example: hasErrorPhoto true with no slot uploaded
                // shows the fix-error toast.
                if (upLoadPhotoActivity.allReady) {

                    if (TextUtils.isEmpty(upLoadPhotoActivity.mEtWeChat.getText().toString().trim())) {
                        ToastHelper.showToast(upLoadPhotoActivity.mContext, "请填写微信号");
                        return;
                    }

                    if (upLoadPhotoActivity.hasErrorPhoto && !(upLoadPhotoActivity.allUploaded || upLoadPhotoActivity.faceUploaded || upLoadPhotoActivity.lifeUploaded)) {
                        ToastHelper.showToast(upLoadPhotoActivity.mContext, "请修改错误照片再上传");
                        return;
                    }

                } else {
                    // When allReady is false, all three slots must have been uploaded here; e.g.
                    // only face and life uploaded shows the three-photos toast.
                    if (!(upLoadPhotoActivity.allUploaded && upLoadPhotoActivity.faceUploaded && upLoadPhotoActivity.lifeUploaded)) {
                        ToastHelper.showToast(upLoadPhotoActivity.mContext, "请至少上传三张照片");
                        return;
                    }
                }
                // This check covers the path where allReady was false.
                if (TextUtils.isEmpty(upLoadPhotoActivity.mEtWeChat.getText().toString().trim())) {
                    ToastHelper.showToast(upLoadPhotoActivity.mContext, "请填写微信号");
                    return;
                }
                upLoadPhotoActivity.submitPhotos();//提交照片
                break;
            }
            case R.id.iv_photo_menu: {//提示
                // The tip dialog is created on the first tap and reused afterwards.
                if (upLoadPhotoActivity.tipDialog == null) {
                    upLoadPhotoActivity.tipDialog = new PhotoMenuDialog(upLoadPhotoActivity);
                }
                upLoadPhotoActivity.tipDialog.showDialog();
                break;
            }
        }
    }

    // 防重复点击：找到点击的View，只有带@SingleClick且不是快速重复点击时才执行
    public static final void onClickAroundAdvice(UpLoadPhotoActivity upLoadPhotoActivity, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Uses the first View among the call's arguments as the debounce key.
        View view = null;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        for (int i = 0; i < length; i++) {
            Object obj = args[i];
            if (obj instanceof View) {
                view = (View) obj;
                break;
            }
        }
        // With no View argument the click is handled without any debounce check.
        if (view == null) {
            handleClick(upLoadPhotoActivity, v, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // A method without @SingleClick is dropped here, so the click is never handled.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value goes to ClickDebouncer together with the view, and only a click
        // it does not treat as a fast repeat is handled.
        if (!ClickDebouncer.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value())) {
            handleClick(upLoadPhotoActivity, v, proceedingJoinPoint);
        }
    }

    public static void ajc$preClinit() {
        // Records onClick(View v) of this class, returning void, as a method-execution join point.
        Factory factory = new Factory("UpLoadPhotoActivity.java", UpLoadPhotoActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onClick", "com.welvavio.social.login.UpLoadPhotoActivity", "android.view.View", "v", "", "void"), 0);
    }
}
