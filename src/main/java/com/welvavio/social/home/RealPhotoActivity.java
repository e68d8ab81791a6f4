/*
 * Lets the user upload a single photo for real-photo verification. initView sets the texts and
 * then calls loadRealPhotoStatus, which shows a loading dialog and asks the server for the current
 * status. A tap on the upload button requests camera permission unless uploaded is already set.
 * The picker's result arrives in onActivityResult, and onPicked hands the first chosen image to
 * uploadManager. onPolicyLoaded passes the returned policy on to uploadManager, and onPolicyResult
 * closes the dialog and, on success, marks the screen as authenticated.
 */
package com.welvavio.social.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.welvavio.social.R;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.core.picker.UploadManager;
import app.listeners.RealPhotoApproveCallback;
import app.listeners.RealPhotoPermissionCallback;
import app.login.presenter.PolicyBaseView;
import app.login.presenter.PolicyPresenter;
import app.net.callback.ApiClient2;
import app.util.ClickDebouncer;
import app.util.PermissionRequester;
import app.util.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RealPhotoActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyBaseView {

    /**
     * Built once when the class loads and read by every onClick call to create its join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.tv_text)
    public TextView tv_text;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.tv_upload_photo)
    public TextView mTvUploadPhoto;
    /**
     * Resource id taken from the last policy received in onPolicyLoaded.
     */
    public String resourceId;
    /**
     * Created in initData, and onPicked and onPolicyLoaded both call it, so they need initData to
     * have run first.
     */
    public UploadManager uploadManager;
    /**
     * Set by a successful policy result or through setUploaded; while it is true, taps on the
     * upload button do nothing.
     */
    public boolean uploaded;

    static {
        ajc$preClinit();
    }

    // Runs the click body unless the SingleClick interval says this click is a repeat.
    public static final void onClickAdvice(RealPhotoActivity activity, View view, JoinPoint joinPoint,
                                           SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The only argument is v, so clickedView is v unless v is null; when no View is found, the
        // body runs without the interval check.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            onClickBody(activity, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The body runs only when isFastClick returns false for this view and the annotation's
        // interval; onClick carries SingleClick, so the check above passes for it.
        if (!ClickDebouncer.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("RealPhotoActivity.java", RealPhotoActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.RealPhotoActivity",
                        "android.view.View", "v", "", "void"), 0);
    }

    /**
     * These PolicyBaseView callbacks take no action on this screen.
     */
    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showPolicyError(String msg) {
        JLog.d("上传图片成功 ----- " + msg);
        // A policy error also closes the loading dialog, so the screen is not left blocked.
        hideLoadingDialog();
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> data) {

    }

    @Override
    public void onCountUpdated(int count) {

    }

    @Override
    public void onDone() {

    }

    public final void loadRealPhotoStatus() {
        // Opens the loading dialog before the request is sent. The parameter map goes out empty,
        // and the reply is delivered to a RealPhotoApproveCallback that holds this activity.
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        ApiClient2.getInstance().submitRealPhoto(params, new RealPhotoApproveCallback(this));
    }

    @Override
    public void initData() {
        super.initData();
        // The existing manager is reused, so a second initData call keeps it, but the verify
        // sequence is reset to 1 each time. The image-type constant needs its full package because
        // the imported name UploadManager refers to the app.core.picker class.
        if (uploadManager == null) {
            uploadManager = new UploadManager(this, app.util.UploadManager.datingApproveImageType, presenter);
        }
        uploadManager.setVerifySeq(1);
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        mTxtTitle.setText(R.string.real_photo);
        tv_text.setText(R.string.tips_real_authenticate);
        loadRealPhotoStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JLog.d("图片地址 --1-- " + requestCode);
        JLog.d("图片地址 --1-- " + resultCode);
        // A cancelled result is dropped before the request code is checked, so onPicked sees only
        // completed picks; of those, only request code 4 reaches it.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 4:
                onPicked(data);
                break;
            default:
                break;
        }
    }


    @SingleClick
    @OnClick({R.id.rl_back, R.id.tv_upload_photo})
    @Instrumented
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(RealPhotoActivity activity, View v, JoinPoint joinPoint) {
        VdsAgent.onClick(activity, v);
        switch (v.getId()) {
            case R.id.rl_back:
                activity.finish();
                break;
            case R.id.tv_upload_photo:
                // Once uploaded is set, the button returns early, so a photo that has already
                // passed is not uploaded again.
                if (activity.uploaded) {
                    return;
                }
                activity.requestPickPermission();
                break;
        }
    }

    public final void onPicked(Intent data) {
        if (data == null) {
            return;
        }
        // The picker may return GLImage items or ready Image items, and GLImage items replace
        // image_result when present. For example, one GLImage with path p becomes one Image built
        // with p as both of its path arguments.
        ArrayList<GLImage> imageList = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        ArrayList<Image> imageResult = (ArrayList<Image>) data.getSerializableExtra("image_result");
        if (imageList != null) {
            imageResult = new ArrayList<>();
            for (GLImage glImage : imageList) {
                Image image = new Image(glImage.getPath(), glImage.getPath(), glImage.getName(), glImage.getAddTime(),
                        glImage.getDuration());
                imageResult.add(image);
            }
        }
        // Only the first image is uploaded, which matches the picker's limit of one; a null or
        // empty list ends here without showing a dialog.
        if (imageResult != null && !imageResult.isEmpty()) {
            Image mImage = imageResult.get(0);
            JLog.d("图片地址 --2-- " + mImage.path);
            showLoadingDialog();
            uploadManager.uploadSingleImage(mImage.path);
        }
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    /**
     * Returns the value it stored, so a caller can use the assignment as an expression.
     */
    public static boolean setUploaded(RealPhotoActivity activity, boolean uploaded) {
        activity.uploaded = uploaded;
        return uploaded;
    }

    public static void startImagePicker(RealPhotoActivity activity, Activity target, int requestCode) {
        activity.openImagePicker(target, requestCode);
    }

    public static Context contextOf(RealPhotoActivity activity) {
        return activity.mContext;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_real_photo;
    }

    public void requestPickPermission() {
        // The RealPhotoPermissionCallback holds this activity so it can act once the permission is
        // answered.
        PermissionRequester.requestCameraPermission(this, new RealPhotoPermissionCallback(this));
    }

    public final void openImagePicker(Activity activity, int requestCode) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        // Configures single-image mode with the camera shown, cropping on and at most one
        // selection.
        option.setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setMultiMode(false)
                .setSelectMax(1)
                .setCrop(true);
        ImagePicker.getInstance().setOption(option);
        Intent intent = new Intent(activity, ImageTakeActivity.class);
        // The result goes, with the given request code, to onActivityResult of the activity passed
        // in.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPolicyLoaded(PolicyModel item, PolicyCallbackRequest req) {
        // The upload itself is handed to uploadManager, and the resource id from the policy data
        // is kept in resourceId.
        uploadManager.uploadWithPolicy(item, req);
        JLog.d("上传图片成功 ----- " + new Gson().toJson(item));
        JLog.d("上传图片成功 ----- " + new Gson().toJson(req));
        resourceId = item.getData().getResourceId();
    }

    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel item) {
        // Closes the dialog opened in onPicked. Only on success, switches the button to its
        // authenticated state and sets uploaded.
        if (!success) {
            hideLoadingDialog();
            return;
        }
        JLog.d("上传图片成功 ----- " + (item == null ? null : item.getAlbumUrl()));
        ToastHelper.showToast(mContext, getString(R.string.tips_authenticate_success));
        hideLoadingDialog();
        mTvUploadPhoto.setText(R.string.authenticated);
        mTvUploadPhoto.setBackgroundResource(R.drawable.bg_button_color_c6c);
        uploaded = true;
    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static Context getToastContext(RealPhotoActivity realPhotoActivity) {
        return realPhotoActivity.mContext;
    }
}
