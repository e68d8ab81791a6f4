/*
 * Runs a profile-completion screen with one verification photo slot and a grid of album items,
 * loads approval and completion info from the server on start, and uploads new images through an
 * UploadManager that is given this activity's PolicyPresenter. The camera and video clicks store a
 * request type (200 or 100) and ask for camera permission through CompleteInfoResultListener.
 * Picker results come back in onActivityResult: code 4 goes to onPicked for the single photo and
 * code 10001 goes to addPickedImages for the album. A fetched policy comes back to onPolicyLoaded,
 * which passes it to the upload manager, and each upload outcome reaches onPolicyResult. albumList
 * backs the adapter, while selectedImages and albumCodes grow side by side, and uploadStartIndex
 * marks where the new items begin in albumList.
 */
package com.welvavio.social.home;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.RoundedImageView;

import app.album.adapter2.AlbumAdapter;
import app.base.BaseMvpActivity;
import app.listeners.AlbumItemClickListener;
import app.listeners.CompleteInfoApproveListener;
import app.listeners.CompleteInfoItemDeleteListener;
import app.listeners.CompleteInfoLoadListener;
import app.listeners.CompleteInfoResultListener;
import app.login.presenter.PolicyBaseView;
import app.login.presenter.PolicyPresenter;
import app.net.callback.ApiClient2;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.util.ImageLoadManager;
import app.util.PermissionRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the PolicyBaseView of its own presenter, so upload results from both the single-photo
 * flow and the album flow arrive through the same callbacks and are told apart by requestType.
 */
public class CompleteInfoActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyBaseView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.iv_camera)
    public RoundedImageView mIvCamera; //拍照按钮

    @BindView(R.id.tv_no_pass)
    public TextView mTvNoPass; //文字提示

    @BindView(R.id.iv_pass)
    public ImageView mIvPass; //通过认证图标

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    @BindView(R.id.iv_video)
    public ImageView mIvVideo;

    /**
     * Holds the result of the last album pick with code 10001 and is set to null when that result
     * carried no data; addPickedImages reads it, so it must be set first.
     */
    public ArrayList<Image> pickedImages;
    /**
     * Created on the first camera click, or set through setUploader; onPicked, addPickedImages and
     * onPolicyLoaded all call it.
     */
    public UploadManager uploadManager;
    /**
     * Written only through setAvatarApproved; while it is true, camera clicks return at once.
     */
    public boolean isUploading;
    public List<AlbumVO> albumList = new ArrayList<>(); //上传的图片列表
    public AlbumAdapter adapter;
    /**
     * pickImages sets it to mode + 1, so mode 1 gives type 2, and each AlbumVO added after that
     * carries this value.
     */
    public int albumType = 1; //图片类型
    public int maxCount = 9;//最大上传图片数

    /**
     * Collects every image added by addPickedImages, in order; its size is the number of codes
     * onPolicyResult waits for before it attaches them.
     */
    public List<Image> selectedImages = new ArrayList<>();
    /**
     * Collects one code for each successful upload while requestType is 100, in arrival order; it
     * is cleared on the video click and in showPolicyError.
     */
    public List<String> albumCodes = new ArrayList<>();
    /**
     * How many of albumList came from the server; the local lists hold the items after them.
     */
    public int albumCount;
    /**
     * requestType is 100 after the video click and 200 after the camera click, and it picks the
     * branch in onPolicyResult; uploadStartIndex is the first albumList index that receives a
     * code.
     */
    public int requestType, uploadStartIndex;

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        mTxtTitle.setText(R.string.complete_info_title);
        loadApproveInfo();
        loadCompleteInfo();
        setupAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complete_info;
    }

    @SingleClick
    @OnClick({R.id.iv_back, R.id.iv_camera, R.id.iv_video})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_camera: //拍照
                if (isUploading) return; //防止重复上传
                if (uploadManager == null)
                    uploadManager = new UploadManager(this, app.util.UploadManager.datingApproveImageType, presenter);
                uploadManager.setVerifySeq(1);
                requestCapture(200);
                break;
            case R.id.iv_video:
                // Clearing the codes restarts the count for the next album upload, but
                // selectedImages keeps its earlier entries, so the count that onPolicyResult
                // compares against covers every image selected so far.
                albumCodes.clear();
                requestCapture(100);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the type before asking for permission, so later upload results can be matched to the
     * flow that started them; the listener is given the same type.
     */
    public void requestCapture(int captureType) {
        requestType = captureType;
        PermissionRequester.requestCameraPermission(this, new CompleteInfoResultListener(this, captureType));
    }

    public final void loadApproveInfo() {
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map, and CompleteInfoApproveListener receives the response
        // along with this activity.
        ApiClient2.getInstance().queryApproveInfo(params, new CompleteInfoApproveListener(CompleteInfoActivity.this));
    }

    public void loadCompleteInfo() {
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        ApiClient2.getInstance().queryCompleteInfo(params, new CompleteInfoLoadListener(CompleteInfoActivity.this));
    }

    //初始化适配器
    public final void setupAdapter() {
        // maxCount (9) is passed to the adapter along with the RecyclerView it serves.
        adapter = new AlbumAdapter(mRecyclerView, maxCount, mContext);
        mRecyclerView.setAdapter(adapter);
        adapter.setData(albumList);
        adapter.setRemoveListener(new CompleteInfoItemDeleteListener(this));
        adapter.setItemClickListener(new AlbumItemClickListener(this));
    }

    /**
     * Sets the shared ImagePicker singleton to pick one cropped image with the camera shown, then
     * opens ImageTakeActivity; the result comes back to the given activity's onActivityResult
     * under imageTakeRequestCode.
     */
    public final void launchImagePicker(Activity activity, int imageTakeRequestCode) {
        ImagePickerOption imagePickerOption = DefaultImagePickerOption.getInstance();
        imagePickerOption.setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setMultiMode(false)
                .setSelectMax(1)
                .setCrop(true);

        ImagePicker.getInstance().setOption(imagePickerOption);
        activity.startActivityForResult(new Intent(activity, ImageTakeActivity.class), imageTakeRequestCode);
    }

    /**
     * Accepts two result formats: a GLImage list under extra_result_items, whose path is used for
     * both path and cover, or a ready Image list under image_result. The GLImage list wins when
     * both are present. Only the first image is used: it is uploaded, the failure hint is hidden
     * and the image is shown in the camera slot.
     */
    public final void onPicked(Intent data) {
        if (data == null) return;
        ArrayList<Image> imagesList = null;
        List<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        imagesList = (ArrayList<Image>) data.getSerializableExtra("image_result");
        if (images != null) {
            imagesList = new ArrayList<>();
            for (GLImage glImage : images) {
                Image image = new Image(glImage.getPath(), glImage.getPath(), glImage.getName(), glImage.getAddTime(), glImage.getDuration());
                imagesList.add(image);
            }
        }
        // A null or empty result means nothing was picked, so no upload starts and the views stay
        // as they were.
        if (imagesList == null || imagesList.isEmpty()) return;

        Image image = imagesList.get(0);
        JLog.d("图片地址 --2-- " + image.path);
        showLoadingDialog();
        // Relies on uploadManager having been created by an earlier camera click.
        uploadManager.uploadSingleImage(image.path);
        mTvNoPass.setVisibility(View.GONE);

        ImageLoadManager.getInstance().loadImageWithListener(mContext, mIvCamera, image.path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JLog.d("图片地址 --1-- " + requestCode);
        JLog.d("图片地址 --1-- " + resultCode);
        // A cancelled result is dropped before the request code is checked, so neither handler
        // runs.
        if (resultCode == RESULT_CANCELED) return;
        switch (requestCode) {
            // Code 4 leads to the single-photo flow; 10001 is the code that pickImages starts its
            // picker with.
            case 4:
                onPicked(data);
                break;
            case 10001:
                /*添加相册或者拍照获取图片*/
                JLog.d("上传相册 ----    111");
                if (data != null) {
                    pickedImages = (ArrayList<Image>) data.getSerializableExtra("image_result");
                    addPickedImages();
                    break;
                }
                // A result without data clears the previous pick, so an older list is not added
                // again later.
                pickedImages = null;
                break;
        }
    }

    //打开选择相册或照相
    public final void pickImages(int annualMode, int selectCount) {
        // Mode 1 opens a single-item picker, and any other mode opens a multi-picker limited to
        // selectCount with preview; both report back with code 10001.
        if (annualMode == 1) {
            PictureSelector.with(mContext)
                    .useCamera(false)
                    .single()
                    .mediaType(annualMode)
                    .start(this, 10001);
        } else {
            PictureSelector.with(mContext)
                    .useCamera(false)
                    .maxSelectCount(selectCount)
                    .multiple()
                    .canPreview(true)
                    .mediaType(annualMode)
                    .start(this, 10001);
        }
        // Set right after the picker starts, so it is in place before the result reaches
        // addPickedImages.
        albumType = annualMode + 1; //这里将图片类型记录下，确保上传时候能正确区分
    }

    //添加上传图片
    public final void addPickedImages() {
        // Each picked image becomes an AlbumVO that is not marked last and carries its path, cover
        // and the current albumType; the same image is also appended to selectedImages.
        for (int i = 0; i < pickedImages.size(); i++) {
            AlbumVO item = new AlbumVO();
            item.setLast(false);
            item.setAlbumUrl(pickedImages.get(i).path);
            item.setCoverUrl(pickedImages.get(i).cover);
            item.setAlbumType(albumType);
            albumList.add(item);
            selectedImages.add(pickedImages.get(i));
        }
        adapter.notifyDataSetChanged();
        // The list is empty only when the pick returned no images and nothing was already listed;
        // in that case the grid is hidden and the video view is shown instead.
        if (albumList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mIvVideo.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mIvVideo.setVisibility(View.GONE);
        }
        // Example: 2 items already listed plus 3 picked gives albumList 5 and selectedImages 3, so
        // uploadStartIndex is 2 and the codes go to indexes 2, 3 and 4; earlier picks left in
        // selectedImages move the start back by that many.
        uploadStartIndex = albumList.size() - selectedImages.size();
        showLoadingDialog();
        // The whole of selectedImages is uploaded, not only the images from this pick.
        uploadManager.uploadImages(selectedImages);
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showPolicyError(String error) {
        // Clears the collected codes so the album count starts again; onPolicyResult also comes
        // here when an upload reports failure.
        hideLoadingDialog();
        albumCodes.clear();
    }

    @Override
    public void onPolicyLoaded(PolicyModel model, PolicyCallbackRequest callbackRequest) {
        // Hands the fetched policy and callback request back to the upload manager to perform the
        // upload.
        uploadManager.uploadWithPolicy(model, callbackRequest);
    }

    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel model) {
        if (!success) {
            showPolicyError(null);
            return;
        }
        // Type 100 collects codes until there is one for each selected image; any other type ends
        // the single-photo flow on its first result.
        if (requestType == 100) {
            // A result that arrives while the screen is closing is ignored, so the dialog and
            // views are not touched.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            albumCodes.add(model.getAlbumCode());
            JLog.d("图片上传成功 --1-- " + albumCodes.size());
            JLog.d("图片上传成功 --2-- " + selectedImages.size());
            JLog.d("图片上传成功 --3-- " + uploadStartIndex);
            // once every selected image is uploaded, attach the returned codes to the new album items
            if (albumCodes.size() == selectedImages.size()) {
                // Item i takes albumCodes[i - uploadStartIndex] and status 2; with a start of 2,
                // items 2, 3 and 4 take codes 0, 1 and 2.
                for (int i = uploadStartIndex; i < albumList.size(); i++) {
                    albumList.get(i).setAlbumCode(albumCodes.get(i - uploadStartIndex));
                    albumList.get(i).setAlbumStatus(2);
                }
                adapter.notifyDataSetChanged();
                ToastHelper.showToast(mContext, getString(R.string.real_person_fail));
                hideLoadingDialog();
            }
        } else {
            ToastHelper.showToast(mContext, getString(R.string.real_person_fail));
            hideLoadingDialog();
            mTvNoPass.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> albumListVOS) {

    }

    @Override
    public void onCountUpdated(int step) {
    }

    @Override
    public void onDone() {

    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static List<AlbumVO> getAlbumList(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.albumList;
    }

    public static Context getApprovedContext(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.mContext;
    }

    public static Context getDialogContext(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.mContext;
    }

    public static Context getIntentContext(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.mContext;
    }

    public static Context getPreviewContext(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.mContext;
    }

    public static Context getRejectedContext(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.mContext;
    }

    public static Context getToastContext(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.mContext;
    }

    public static Context getUploadContext(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.mContext;
    }

    public static List<AlbumVO> getAlbums(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.albumList;
    }

    public static AlbumAdapter getAlbumAdapter(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.adapter;
    }

    public static int getAlbumCount(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.albumCount;
    }

    /**
     * Returns the value it stored, so a caller can use the assignment as an expression.
     */
    public static int setAlbumCount(CompleteInfoActivity completeInfoActivity, int value) {
        completeInfoActivity.albumCount = value;
        return value;
    }

    public static List<Image> getLocalAlbumList(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.selectedImages;
    }

    /**
     * Returns albumCodes, the server codes collected in onPolicyResult.
     */
    public static List<String> getLocalPathList(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.albumCodes;
    }

    public static PolicyPresenter getActions(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.presenter;
    }

    public static PolicyPresenter getPhotoActions(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.presenter;
    }

    /**
     * Returns maxCount, which is 9 unless it is changed.
     */
    public static int getPosition(CompleteInfoActivity completeInfoActivity) {
        return completeInfoActivity.maxCount;
    }

    public static UploadManager setUploader(CompleteInfoActivity completeInfoActivity, UploadManager value) {
        completeInfoActivity.uploadManager = value;
        return value;
    }

    /**
     * Writes isUploading, the flag that blocks camera clicks, and returns it.
     */
    public static boolean setAvatarApproved(CompleteInfoActivity completeInfoActivity, boolean value) {
        completeInfoActivity.isUploading = value;
        return value;
    }

    /**
     * Lets listener classes start the single-image picker without direct access to the method.
     */
    public static void moveToStep(CompleteInfoActivity completeInfoActivity, Activity activity, int requestCode) {
        completeInfoActivity.launchImagePicker(activity, requestCode);
    }

    /**
     * Lets listener classes start the album picker; the mode also sets albumType.
     */
    public static void startUpload(CompleteInfoActivity completeInfoActivity, int mode, int selectCount) {
        completeInfoActivity.pickImages(mode, selectCount);
    }
}
