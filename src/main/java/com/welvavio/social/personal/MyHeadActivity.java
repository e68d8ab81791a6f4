/*
 * Shows the user's current head picture full screen and lets them replace it with a picked or
 * photographed image, which is uploaded and then saved into their profile. initView loads the
 * picture from the img_url extra and keeps the user_info profile for later. A tap on the select
 * icon asks for camera permission through a callback object, and the picker, camera or crop result
 * comes back to onActivityResult. onPicked hands the first image's path to the UploadManager,
 * which works with the PolicyPresenter: onPolicyLoaded starts the real upload and records the
 * resource id, and onPolicyResult then sends the new URL with the rest of the profile to
 * editUserBaseInfo. The picking flag is shared by pickImages, onActivityResult, onPicked and the
 * EventBus subscriber, and onPicked does nothing while it is set.
 */
package com.welvavio.social.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageCropActivity;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.home.model.EditBaseInfo;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.event.MessageBean;
import app.login.presenter.PolicyBaseView;
import app.login.presenter.PolicyPresenter;
import app.net.callback.ApiClient2;
import app.personal.listener.MyHeadSaveCallback;
import app.personal.listener.MyHeadUploadCallback;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.util.ImageLoadManager;
import app.util.PermissionRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.senab.photoview.PhotoView;

// 头像查看与更换
public class MyHeadActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyBaseView {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.img_left)
    public ImageView mImgLeft;
    @BindView(R.id.iv_select)
    public ImageView mIvSelect;
    @BindView(R.id.layout_top)
    public RelativeLayout mLayoutTop;
    @BindView(R.id.photo_view)
    public PhotoView mPhotoView;
    @BindView(R.id.root_view)
    public RelativeLayout mRootView;

    /**
     * Created in initData with the head-image upload type and this activity's presenter, so the
     * presenter's policy callbacks come back to this activity.
     */
    public UploadManager uploadHelper;

    /**
     * Resource id from the last loaded upload policy; saveUserInfo sends it as headPicCode, so
     * onPolicyLoaded has to have stored it before onPolicyResult saves.
     */
    public String resourceId;

    // 编辑用户信息保存上传图片
    public EditBaseInfo userInfo;

    /**
     * Set by pickImages when the picture selector opens; while it is true, onPicked ignores every
     * result. Only request code 4 in onActivityResult and an upload_head event clear it.
     */
    public boolean picking;

    @Override
    public void initData() {
        super.initData();

        // The null check makes a repeated initData call reuse the existing helper, while the
        // verify sequence below is set to 1 on every call.
        if (uploadHelper == null) {
            uploadHelper = new UploadManager(this, app.util.UploadManager.userHeadImageType, presenter);
        }
        uploadHelper.setVerifySeq(1);
    }

    @Override
    public void showMessage(String msg) {
        // The message text is not shown; the call only ends the loading dialog that onPicked
        // opened before the upload.
        hideLoadingDialog();
    }

    @Override
    public void onCountUpdated(int count) {
    }

    @Override
    public void showPolicyError(String msg) {
        hideLoadingDialog();
    }

    @Override
    public void onDone() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.myinfo_head_item;
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override
    public void initView() {
        compatStatusBar(false, "#00ffffff");// 透明状态栏

        String headPic = getIntent().getStringExtra("img_url");
        // Kept for saveUserInfo, which reads its fields directly, so the launching screen has to
        // pass a user_info extra.
        userInfo = (EditBaseInfo) getIntent().getSerializableExtra("user_info");
        JLog.d("编辑资料 ---- " + new Gson().toJson(userInfo));
        // default_head_icon is the fallback drawable handed to the loader along with the URL from
        // the img_url extra.
        loadHeadPic(headPic);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so upload_head events reach
        // onMessageEvent only between those two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        String title = messageBean.getTitle();
        // Switching on a String needs a non-null title; titles other than upload_head are ignored.
        switch (title) {
            case "upload_head":
                picking = false;
                break;
        }
    }

    // 图片上传完成，保存资料
    @Override
    public void onPolicyResult(final boolean success, final PolicyCallbackModel data) {
        // A failed result, a missing model or an empty album URL only hides the dialog, leaving
        // the profile unchanged.
        if (!success || data == null || TextUtils.isEmpty(data.getAlbumUrl())) {
            hideLoadingDialog();
            return;
        }

        JLog.d("上传图片成功 ----- " + data.getAlbumUrl());

        saveUserInfo(data.getAlbumUrl());
    }

    @Override
    public void onPolicyLoaded(final PolicyModel policy, PolicyCallbackRequest request) {
        // The upload is started before resourceId is recorded; saveUserInfo reads the id later,
        // when onPolicyResult reports the uploaded URL.
        uploadHelper.uploadWithPolicy(policy, request);

        JLog.d("上传图片成功 ----- " + new Gson().toJson(policy));
        JLog.d("上传图片成功 ----- " + new Gson().toJson(request));

        resourceId = policy.getData().getResourceId();
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> list) {
    }


    /**
     * 保存资料
     */
    public void saveUserInfo(String albumUrl) {
        // Every profile field is sent again along with the new headPic and headPicCode, so the
        // age, birthday, introduce, wechatId and nickName values sent are exactly those carried in
        // the user_info extra.
        Map<String, String> params = new HashMap<>();
        params.put("age", userInfo.getAge());
        params.put("birthday", userInfo.getBirthday());
        params.put("headPic", albumUrl);
        params.put("headPicCode", resourceId);
        params.put("introduce", userInfo.getIntroduce());
        params.put("wechatId", userInfo.getWechatId());
        params.put("nickName", userInfo.getNickName());
        ApiClient2.getInstance().editUserBaseInfo(params, new MyHeadSaveCallback(this, albumUrl));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JLog.d("图片地址 --1-- " + requestCode);
        JLog.d("图片地址 --1-- " + resultCode);
        // A cancelled result is dropped for every request code, so after a cancelled selector
        // launched by pickImages the picking flag stays true.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            // Request code 4 clears picking first, otherwise onPicked would return without
            // uploading.
            case 4:
                picking = false;
                onPicked(data);
                break;
            case 10001:
                ArrayList<Image> images = (ArrayList<Image>) data.getSerializableExtra("image_result");
                // A missing or empty image_result list ends handling here, before any crop step.
                if (images == null || images.isEmpty()) return;
                // Only the first selected image is used; it is wrapped as a JPEG GLImage stamped
                // with the current time and made the picker's only selection so ImageCropActivity
                // works on it.
                GLImage image = GLImage.Builder.newBuilder()
                        .setAddTime(TimeUtil.getNow_millisecond())
                        .setPath(images.get(0).path)//资源地址
                        .setMimeType("image/jpeg")//资源类型MimeType
                        .build();
                ImagePicker.getInstance().clearSelectedImages();
                ImagePicker.getInstance().addSelectedImageItem(image, true);
                // pickImages sets crop to true on the option, so after it this normally opens
                // ImageCropActivity, whose result returns under 1002.
                if (ImagePicker.getInstance().isCrop()) {
                    startActivityForResult(new Intent(this, ImageCropActivity.class), 1002);
                }
                // 不中断，继续按裁剪结果处理
            case 1002:
                // Reached both from a crop result and by falling through from 10001 with the
                // selector's Intent; onPicked prefers extra_result_items and uses image_result
                // only when that is absent.
                JLog.d("图片地址 --4-- " + data);
                onPicked(data);
                break;
        }
    }

    public final void onPicked(Intent data) {
        // A null Intent and a set picking flag both end here with no upload and no dialog.
        if (data == null) {
            return;
        }

        if (picking) {
            return;
        }

        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        ArrayList<Image> images1 = (ArrayList<Image>) data.getSerializableExtra("image_result");

        // When the Intent carries GLImage items they replace the image_result list, each becoming
        // an Image whose first two arguments are both its path.
        if (images != null) {
            images1 = new ArrayList<>();
            for (GLImage item : images) {
                images1.add(new Image(item.getPath(), item.getPath(), item.getName(), item.getAddTime(), item.getDuration()));
            }
        }

        if (images1 == null || images1.isEmpty()) {
            return;
        }

        // Only the first image is uploaded; the dialog opened here is hidden again by showMessage,
        // showPolicyError or a failed onPolicyResult.
        Image image = images1.get(0);
        JLog.d("图片地址 --2-- " + image.path);
        showLoadingDialog();
        uploadHelper.uploadSingleImage(image.path);

    }

    public final void loadHeadPic(String headPic) {
        // mContext comes from the base activity and is also what the static helpers below return.
        ImageLoadManager.getInstance().loadImage(mContext, mPhotoView, headPic, R.drawable.default_head_icon);
    }

    @SingleClick
    @OnClick({R.id.img_left, R.id.iv_select})
    public void onClick(View view) {
        // The back arrow closes the screen; the select icon starts the permission request that
        // precedes picking or taking a photo.
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.iv_select:
                chooseHeadPic();
                break;
        }
    }

    public void chooseHeadPic() {
        // What happens once permission is granted or refused is decided by MyHeadUploadCallback,
        // which is given this activity.
        PermissionRequester.requestCameraPermission(this, new MyHeadUploadCallback(this));
    }

    public final void takePhoto(Activity activity, int requestCode) {
        // Single-image mode with the camera button and cropping; the result returns to the given
        // activity's onActivityResult under the given request code.
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)//显示拍照按钮
                .setMultiMode(false)//多选
                .setSelectMax(1)//最多选择照片数据
                .setCrop(true);
        ImagePicker.getInstance().setOption(option);
        activity.startActivityForResult(new Intent(activity, ImageTakeActivity.class), requestCode);
    }

    public final void pickImages(Activity activity, int requestCode) {
        // The selector result returns under 10001, handled in onActivityResult; picking is set
        // right after the selector starts, so onPicked ignores results until the flag is cleared.
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.All)
                .setShowCamera(false)
                .setMultiMode(true)
                .setSelectMax(1)
                .setCrop(true);
        ImagePicker.getInstance().setOption(option);
        PictureSelector.with(mContext)
                .setCamera(false)
                .setImageOnly()
                .setMaxCount(0)
                .start(MyHeadActivity.this, 10001);
        picking = true;
    }

    /**
     * These static helpers let code outside the activity reach its context, the head picture
     * loader and the two picker launchers.
     */
    public static Context getDialogContext(MyHeadActivity activity) {
        return activity.mContext;
    }

    public static Context getToastContext(MyHeadActivity activity) {
        return activity.mContext;
    }

    public static void loadHeadPicFor(MyHeadActivity activity, String headPic) {
        activity.loadHeadPic(headPic);
    }

    public static void pickImagesFrom(MyHeadActivity activity, Activity host, int requestCode) {
        activity.pickImages(host, requestCode);
    }

    public static void takePhotoFrom(MyHeadActivity activity, Activity host, int requestCode) {
        activity.takePhoto(host, requestCode);
    }
}
