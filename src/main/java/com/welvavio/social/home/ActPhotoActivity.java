/*
 * Lets the user pick photos and uploads them through an UploadManager. initView sets the texts and
 * at once asks for an upload policy under a loading dialog, with the reply going to
 * ActPhotoConditionCallback. When no upload is running, the upload button asks for permission
 * through ActPhotoPermissionCallback, and the picker opened by openPicker returns under request
 * code 10001 to onActivityResult, which keeps the chosen images and passes the result on to the
 * uploader. onPolicyLoaded and onPolicyResult also feed the uploader, which is assigned only
 * through setUploader and so must be set before any of these calls reach it.
 */
package com.welvavio.social.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;

import app.album.contract.AlbumView;
import app.album.contract.PolicyPresenter;
import app.base.BaseMvpActivity;
import app.listeners.ActPhotoConditionCallback;
import app.listeners.ActPhotoPermissionCallback;
import app.listeners.PhotoStartListener;
import app.net.callback.ApiClient2;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.util.PermissionRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动图片选择页面
 */

public class ActPhotoActivity extends BaseMvpActivity<PolicyPresenter> implements AlbumView {
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.tv_upload_photo)
    public TextView mTvUploadPhoto;
    public UploadManager uploader;
    /**
     * Changed only through setUploading; while it is true, taps on the upload button are ignored.
     */
    public boolean uploading;

    public int page = 1;
    /**
     * Read by the listener classes through getMaxSelectCount.
     */
    public int maxSelectCount = 9;
    /**
     * Filled from the "image_result" extra of the picker result.
     */
    public ArrayList<Image> selectedImages;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_photo;
    }

    @Override
    public void showAlbums(List<AlbumVO> beans) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        mTxtTitle.setText(R.string.app_show_theme);
        mTvUploadPhoto.setText(R.string.select_photo);
        requestUploadPolicy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JLog.d("图片地址 --1-- " + requestCode);
        JLog.d("图片地址 --1-- " + resultCode);
        // Cancelled results return at once, so the uploader never sees them.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // 10001 is the request code both openPicker branches use, and results with other codes or
        // with no data are ignored.
        if (requestCode == 10001) {
            JLog.d("上传相册 ----    111");
            if (data != null) {
                selectedImages = (ArrayList<Image>) data.getSerializableExtra("image_result");
                uploader.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick({ R.id.txt_back, R.id.tv_upload_photo })
    @SingleClick()
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.txt_back:
            finish();
            break;
        case R.id.tv_upload_photo:
            if (uploading) return;
            requestStoragePermission();
            break;
        }
    }

    @Override
    public void showPolicyError(String st) {
        JLog.d("上传图片成功 ----- " + st);
        // Hides the dialog opened by requestUploadPolicy so that it does not stay on screen when
        // the policy request fails.
        hideLoadingDialog();
    }

    @Override
    public void onCountUpdated(int count) {
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> albums) {
    }

    @Override
    public void onDone() {
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    public void requestUploadPolicy() {
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        // The policy request sends an empty parameter map.
        ApiClient2.getInstance().queryUploadPolicy(params, new ActPhotoConditionCallback(this));
    }

    public void requestStoragePermission() {
        // ActPhotoPermissionCallback, built with this activity, handles the outcome of the
        // permission request.
        PermissionRequester.requestCameraPermission(this, new ActPhotoPermissionCallback(this));
    }

    /**
     * Type 1 opens a plain gallery picker, and any other type sets the maximum count to code and
     * turns on cropping and compression. Both start the picker for result 10001, and page becomes
     * type + 1, for example 2 for type 1.
     */
    public final void openPicker(int type, int code) {
        if (type == 1) {
            PictureSelector.create(mContext)
                    .showCamera(false)
                    .gallery()
                    .selectMode(type)
                    .startForResult(this, 10001);
        } else {
            PictureSelector.create(mContext)
                    .showCamera(false)
                    .maxCount(code)
                    .crop()
                    .compress(true)
                    .selectMode(type)
                    .startForResult(this, 10001);

        }
        page = type + 1;
    }

    @Override
    public void onPolicyLoaded(PolicyModel policyModel, PolicyCallbackRequest request) {
        JLog.d("上传图片成功 ----- " + new Gson().toJson(policyModel));
        JLog.d("上传图片成功 ----- " + new Gson().toJson(request));
        JLog.d("上传图片成功 ----- " + request.getCallbackCode());
        // The uploader needs both the policy and the callback request to start the upload.
        uploader.uploadWithPolicy(policyModel, request);
    }

    @Override
    public void onPolicyResult(boolean bSuccess, PolicyCallbackModel policyCallbackModel) {
        JLog.d("上传图片成功 ----- " + new Gson().toJson(policyCallbackModel));
        // The success toast appears only when bSuccess is true, but the uploader is told about
        // every item, and the dialog is hidden in either case.
        if (bSuccess) {
            ToastHelper.showToast(mContext, getString(R.string.toast_upload_avatar_success));
        }
        uploader.onItemFinished(bSuccess, policyCallbackModel, new PhotoStartListener(this));
        hideLoadingDialog();
    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static Context getActivityContext(ActPhotoActivity actPhotoActivity) {
        return actPhotoActivity.mContext;
    }

    /**
     * This, getContextOf and getToastContext all return the same mContext as getActivityContext.
     */
    public static Context getContextFor(ActPhotoActivity actPhotoActivity) {
        return actPhotoActivity.mContext;
    }

    public static Context getContextOf(ActPhotoActivity actPhotoActivity) {
        return actPhotoActivity.mContext;
    }

    public static int getMaxSelectCount(ActPhotoActivity actPhotoActivity) {
        return actPhotoActivity.maxSelectCount;
    }

    public static Context getToastContext(ActPhotoActivity actPhotoActivity) {
        return actPhotoActivity.mContext;
    }

    /**
     * Both setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static UploadManager setUploader(ActPhotoActivity actPhotoActivity, UploadManager value) {
        actPhotoActivity.uploader = value;
        return value;
    }

    public static boolean setUploading(ActPhotoActivity actPhotoActivity, boolean value) {
        actPhotoActivity.uploading = value;
        return value;
    }
}
