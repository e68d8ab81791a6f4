/*
 * Runs the registration verification step, where the user fills four slots: a face photo, two
 * full-body photos and a video. A tap stores the slot index in currentSlot and opens the picker.
 * The picker result goes to photoUploader, and presenter callbacks or a RefreshPhotoEvent then
 * save a PolicyCallbackModel for whichever slot currentSlot names and redraw that slot. The four
 * has* flags, together with empty per-slot error texts, set the next button's look and decide
 * whether submitRegister goes ahead. Submitting fetches the album list, marks failed slots,
 * submits counts only when no album failed, and onDone picks the next screen.
 */
package com.welvavio.social.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.welvavio.social.MainActivity;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;

import com.bumptech.glide.request.RequestOptions;
import app.base.BaseMvpActivity;
import app.event.CouponBean;
import app.event.GiftBean;
import app.event.OrderBean;
import app.event.RefreshPhotoEvent;
import app.event.ShareInfo;
import app.net.callback.ApiClient;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.login.listener.RegisterPhotoConfigObserver;
import app.login.listener.RegisterPhotoSuccessCallback;
import app.login.presenter.PolicyBaseView;
import app.login.presenter.PolicyPresenter;
import app.util.AsyncRunner;
import app.dialog.CountdownDialog;
import app.dialog.PhotoGuideDialog;
import app.dialog.PhotoMenuDialog;
import app.util.UserPrefs;
import app.util.PrefKeys;
import app.util.RoundedCornersTransform;
import app.util.ToastUtils;
import app.util.PriceFormatter;
import app.util.StatusBarUtils;
import app.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 注册流程中的认证相关。
 */

public class RegisterPhotoActivity extends BaseMvpActivity<PolicyPresenter> implements EasyPermissions.PermissionCallbacks,
        PolicyBaseView {

    @BindView(R.id.ll_next) public LinearLayout nextLL;
    @BindView(R.id.iv1) public ImageView iv1;
    @BindView(R.id.iv2) public ImageView iv2;
    @BindView(R.id.iv3) public ImageView iv3;
    @BindView(R.id.iv4) public ImageView iv4;
    @BindView(R.id.tv1_error) public TextView tvError1;
    @BindView(R.id.tv2_error) public TextView tvError2;
    @BindView(R.id.tv3_error) public TextView tvError3;
    @BindView(R.id.tv4_error) public TextView tvError4;
    @BindView(R.id.ll_upload1) public RelativeLayout uploadRv;
    @BindView(R.id.ll_upload_failed) public RelativeLayout failRv;
    @BindView(R.id.tv_next) public TextView nextTv;
    @BindView(R.id.iv_close1) public ImageView ivClose1;
    @BindView(R.id.iv_close2) public ImageView ivClose2;
    @BindView(R.id.iv_close3) public ImageView ivClose3;
    @BindView(R.id.iv_close4) public ImageView ivClose4;
    @BindView(R.id.iv_play) public ImageView ivPlay;
    @BindView(R.id.iv_logo_video) public ImageView ivLogoVideo;
    @BindView(R.id.iv_logo_yanbi) public ImageView ivLogoYanbi;
    @BindView(R.id.rl_radio) public RelativeLayout rvRadio;

    /**
     * Each flag is true while its slot holds an upload that is not known to have failed;
     * showAlbums, refreshPhotoView, onCountUpdated and onAlbumListLoaded keep them current.
     */
    public boolean hasFacePhoto; //是否上传了正面照
    public boolean hasFullBodyPhoto; //是否上传了全身照
    public boolean hasFullBodyPhoto2; //是否上传了全身照

    public boolean hasVideo; //是否上传了视频

    /**
     * Holds the server's album code for each slot; the close buttons read the code, and
     * onCountUpdated sets the slot's model to null once the slot is cleared.
     */
    public PolicyCallbackModel facePhotoModel = new PolicyCallbackModel();
    public PolicyCallbackModel fullBodyPhotoModel = new PolicyCallbackModel();
    public PolicyCallbackModel fullBodyPhotoModel2 = new PolicyCallbackModel();
    public PolicyCallbackModel videoModel = new PolicyCallbackModel();

    /**
     * Slot index 0 to 3 (face, full body, full body 2, video). It must be set before the picker
     * result and upload callbacks arrive, because those callbacks use it to choose which model and
     * view to update.
     */
    public int currentSlot;
    public UserPrefs preferenceHelper;
    /**
     * Decides whether openAlbum opens the image picker or the video picker.
     */
    public String uploadType = app.util.UploadManager.verifyImageV2Type;
    public UploadManager photoUploader;
    public ArrayList<Image> selectedImages;
    public CountdownDialog loadingDialog;
    public RegisterDetail registerDetail;
    /**
     * Starts as the local path of the picked file; onPolicyResult replaces it with the server URL
     * when there is one, and refreshPhotoView loads whatever it holds.
     */
    public String currentPhotoUrl;
    public PhotoMenuDialog photoPickerHelper;

    @Override public int getLayoutResId() {
        return R.layout.activity_register_photo;
    }

    @Override public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override public void initData() {
        super.initData();
        photoUploader = new UploadManager(this, uploadType, presenter);
        // Asks the server whether the video slot is enabled; the answer goes to
        // RegisterPhotoConfigObserver.
        fetchVideoSetFlag();

        showGuideOnce();
    }

    @Override public void initView() {
        ENTER_CODE = 1137;
        // Paired with the unregister call in onDestroy so the EventBus handlers below stop after
        // the screen is gone.
        EventBus.getDefault().register(this);

        StatusBarUtils.setStatusBarColor(this, R.color.text_fff);

        loadingDialog = new CountdownDialog(this, false);
        // The detail extra may be absent; existing albums are drawn only when it holds a non-empty
        // album list.
        registerDetail = (RegisterDetail) getIntent().getSerializableExtra("detail");
        if (registerDetail != null && registerDetail.getAlbums() != null && registerDetail.getAlbums().size() > 0) {
            showAlbums();
        }
        photoUploader = new UploadManager(this, uploadType, presenter);
    }

    public final void showAlbums() {
        List<AlbumVO> albums = registerDetail.getAlbums();
        // An audit status of 0 switches to the failed panel and relabels the button as a resubmit.
        if (registerDetail.getAuditStatus() == 0) {
            failRv.setVisibility(View.VISIBLE);
            uploadRv.setVisibility(View.GONE);
            nextTv.setText("重新提交");
        } else {
            failRv.setVisibility(View.GONE);
            uploadRv.setVisibility(View.VISIBLE);
        }
        // Verify sequences 1 to 4 map to slots 0 to 3; sequence 0 is skipped and any other value
        // matches no branch.
        for (AlbumVO vo : albums) {
            if (vo.getVerifySeq() == 0) {
                continue;
            }
            if (vo.getVerifySeq() == 1) {
                // bindAlbum returns false for an album with status 0 and an error message, so a
                // rejected face photo leaves the slot tappable for a new upload.
                hasFacePhoto = bindAlbum(vo, iv1, tvError1, ivClose1, facePhotoModel);
                ivLogoYanbi.setVisibility(View.VISIBLE);
            }
            if (vo.getVerifySeq() == 2) {
                hasFullBodyPhoto = bindAlbum(vo, iv2, tvError2, ivClose2, fullBodyPhotoModel);
            }
            if (vo.getVerifySeq() == 3) {
                hasFullBodyPhoto2 = bindAlbum(vo, iv3, tvError3, ivClose3, fullBodyPhotoModel2);
            }
            if (vo.getVerifySeq() == 4) {
                hasVideo = bindAlbum(vo, iv4, tvError4, ivClose4, videoModel);
                ivLogoVideo.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.VISIBLE);
            }
        }
        // Run after the loop so the button reflects all four flags and every error text at once.
        updateNextButton();
    }

    public final void showGuideOnce() {
        preferenceHelper = UserPrefs.peekInstance();
        // The key joins a prefix with the current user key, so each account sees the guide once on
        // this device.
        boolean needGuide =
                !preferenceHelper.getBoolean3(PrefKeys.GUIDE_KEY_PREFIX + preferenceHelper.getString2(PrefKeys.USER_KEY, ""), false);
        if (needGuide) {
            new PhotoGuideDialog(this).showGuide();
            // The flag is written right after the guide is shown, so it does not appear again on
            // the next launch.
            SharedPreferences.Editor editor = preferenceHelper.getConfigEditor();
            editor.putBoolean(PrefKeys.GUIDE_KEY_PREFIX + preferenceHelper.getString2(PrefKeys.USER_KEY, ""), true);
            editor.apply();
        }
    }

    @OnClick({ R.id.iv_close, R.id.ll_next, R.id.rl_photo1, R.id.rl_photo2, R.id.rl_photo3, R.id.tv_camera, R.id.rl_radio, R.id
            .iv_close1, R.id.iv_close2, R.id.iv_close3, R.id.iv_close4 }) @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_photo1: //正面
                // A filled slot ignores taps; the user must clear it with its close button first.
                if (hasFacePhoto) {
                    return;
                }
                uploadType = app.util.UploadManager.verifyImageV2Type;
                // A new uploader is built on every tap so that its verify sequence (slot index
                // plus one) matches the slot being filled.
                photoUploader = new UploadManager(this, uploadType, presenter);
                photoUploader.setVerifySeq(1);
                selectPhotoSlot(0);
                break;
            case R.id.rl_photo2: //全身
                if (hasFullBodyPhoto) {
                    return;
                }
                uploadType = app.util.UploadManager.verifyImageV2Type;
                photoUploader = new UploadManager(this, uploadType, presenter);
                photoUploader.setVerifySeq(2);
                selectPhotoSlot(1);
                break;
            case R.id.rl_photo3: //全身
                if (hasFullBodyPhoto2) {
                    return;
                }
                uploadType = app.util.UploadManager.verifyImageV2Type;
                photoUploader = new UploadManager(this, uploadType, presenter);
                photoUploader.setVerifySeq(3);
                selectPhotoSlot(2);
                break;
            case R.id.ll_next:
                submitRegister();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_close1:
                // Each close button passes the slot index 0 to 3 to uploadMedia, together with
                // that slot's album code; onCountUpdated uses the same indices to clear a slot.
                loadingDialog.showWithCountdown();
                if (facePhotoModel == null) {
                    return;
                }
                presenter.uploadMedia(0, facePhotoModel.getAlbumCode(), 1);
                break;
            case R.id.iv_close2:
                if (fullBodyPhotoModel == null) {
                    return;
                }
                loadingDialog.showWithCountdown();
                presenter.uploadMedia(1, fullBodyPhotoModel.getAlbumCode(), 1);
                break;
            case R.id.iv_close3:
                if (fullBodyPhotoModel2 == null) {
                    return;
                }
                loadingDialog.showWithCountdown();
                presenter.uploadMedia(2, fullBodyPhotoModel2.getAlbumCode(), 1);
                break;
            case R.id.iv_close4:
                if (videoModel == null) {
                    return;
                }
                loadingDialog.showWithCountdown();
                presenter.uploadMedia(3, videoModel.getAlbumCode(), 1);
                break;

            case R.id.rl_radio:
                if (hasVideo) {
                    return;
                }
                // The video slot sets currentSlot itself instead of calling selectPhotoSlot,
                // because selectPhotoSlot would reset the type to images.
                uploadType = app.util.UploadManager.verifyVideoV2Type;
                photoUploader = new UploadManager(this, uploadType, presenter);
                currentSlot = 3;
                photoUploader.setVerifySeq(4);
                photoUploader.setType(uploadType);
                requestAlbumPermission();
                break;
            case R.id.tv_camera:
                // The menu dialog is created on the first tap and reused after that.
                if (photoPickerHelper == null) {
                    photoPickerHelper = new PhotoMenuDialog(this);
                }
                photoPickerHelper.showMenu();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onDeleteRealtyImageEvent(OrderBean event) {
        // Clearing the reality flag and list makes onDone send the user back to RealityActivity.
        registerDetail.setRealityVerifyAuditFlag(false);
        registerDetail.setRealityResourceList(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onRefreshPhotoEvent(RefreshPhotoEvent event) {

        if (currentSlot == 0) {
            // Stores the event's album data in the model for the slot last selected, then
            // refreshPhotoView marks that slot as filled.
            facePhotoModel = new PolicyCallbackModel(event.albumCode, event.auditStatus, event.albumUrl, event.auditRemark);
        } else if (currentSlot == 1) {
            fullBodyPhotoModel = new PolicyCallbackModel(event.albumCode, event.auditStatus, event.albumUrl, event.auditRemark);
        } else if (currentSlot == 2) {
            fullBodyPhotoModel2 = new PolicyCallbackModel(event.albumCode, event.auditStatus, event.albumUrl, event.auditRemark);
        } else if (currentSlot == 3) {
            videoModel = new PolicyCallbackModel(event.albumCode, event.auditStatus, event.albumUrl, event.auditRemark);
        }
        refreshPhotoView(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onCloseRegisterEvent(CouponBean event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onCloseNoRegisterEvent(GiftBean event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onRefreshRegisterEvent(ShareInfo event) {
        // Resets the four slots to empty, hiding their images and close buttons; the models and
        // error texts are left unchanged.
        hasFacePhoto = false;
        hasFullBodyPhoto = false;
        hasFullBodyPhoto2 = false;
        hasVideo = false;
        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        iv4.setVisibility(View.GONE);
        ivClose1.setVisibility(View.GONE);
        ivClose2.setVisibility(View.GONE);
        ivClose3.setVisibility(View.GONE);
        ivClose4.setVisibility(View.GONE);
    }

    /**
     * 选择照片位置
     */
    public final void selectPhotoSlot(int photoSlot) {
        // The type is set before the permission check so that openAlbum, whether it runs now or
        // after a grant, opens the image picker.
        currentSlot = photoSlot;
        uploadType = app.util.UploadManager.verifyImageV2Type;
        photoUploader.setType(uploadType);
        requestAlbumPermission();
    }

    /**
     * 权限申请
     */
    public void requestAlbumPermission() {
        // Request code 10002 is the one onPermissionsDenied checks before asking again.
        if (EasyPermissions.hasPermissions(this, PrefKeys.ALBUM_PERMISSIONS)) {
            openAlbum();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册才能继续下面的操作，是否允许？", 10002, PrefKeys.ALBUM_PERMISSIONS);
        }
    }

    /**
     * 权限回调，允许
     *
     * @param requestCode requestCode
     * @param perms perms
     */
    @Override public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Fires after a grant that went through EasyPermissions, and continues to the picker for
        // the slot already chosen.
        openAlbum();
    }

    /**
     * 权限回调，拒绝
     *
     * @param requestCode requestCode
     * @param perms perms
     */
    @Override public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denied album permission is asked for again with the same rationale unless it is
        // permanently denied; other request codes are ignored.
        if (requestCode == 10002 && !EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要获取您的相册才能继续下面的操作，是否允许？", 10002, PrefKeys.ALBUM_PERMISSIONS);
        }
    }

    /**
     * 按上传类型打开图片或视频选择器
     */
    public final void openAlbum() {
        // Image uploads open mode 0 and video uploads open mode 2, each limited to one item; any
        // other type opens nothing.
        if (uploadType.equals(app.util.UploadManager.verifyImageV2Type)) {
            openImagePicker(0, 1);
        } else if (uploadType.equals(app.util.UploadManager.verifyVideoV2Type)) {
            openImagePicker(2, 1);
        }
    }

    /**
     * 打开相册选择器
     */
    public final void openImagePicker(int mode, int limit) {
        // The camera entry is hidden and only one item can be picked; the result returns with
        // request code 10001.
        PictureSelector.create(this).setShowCamera(false).setSingle().setMaxCount(limit).setMode(mode).start(this, 10001);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that carries data is treated as a picker result; the first selected item's
        // path becomes the preview, and the intent goes on to the uploader with its original
        // codes.
        if (data != null) {
            selectedImages = (ArrayList<Image>) data.getSerializableExtra("image_result");
            currentPhotoUrl = selectedImages.get(0).path;
            photoUploader.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                     int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public final void refreshPhotoView(boolean succ) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.user_photo_default).error(R.drawable.user_photo_default);
        RequestOptions rRoundCorner = RequestOptions.bitmapTransform(
                new RoundedCornersTransform(this, PriceFormatter.dpToPx(this, 10.0F)));

        // iv1 and tvError1 are the defaults, so an index outside 0 to 3 ends up loading into the
        // face slot's view without setting any flag.
        ImageView iv = iv1;
        TextView tv = tvError1;
        if (currentSlot == 0) {
            iv = iv1;
            tv = tvError1;
            hasFacePhoto = true;
            ivClose1.setVisibility(View.VISIBLE);
            ivLogoYanbi.setVisibility(View.VISIBLE);
        } else if (currentSlot == 1) {
            iv = iv2;
            tv = tvError2;
            hasFullBodyPhoto = true;
            ivClose2.setVisibility(View.VISIBLE);
        } else if (currentSlot == 2) {
            iv = iv3;
            tv = tvError3;
            hasFullBodyPhoto2 = true;
            ivClose3.setVisibility(View.VISIBLE);
        } else if (currentSlot == 3) {
            iv = iv4;
            tv = tvError4;
            hasVideo = true;
            ivClose4.setVisibility(View.VISIBLE);
            ivLogoVideo.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
        }
        iv.setVisibility(View.VISIBLE);
        // Loads the current URL with 10 dp rounded corners; the slot's error text is not cleared
        // here.
        ImageLoadUtils.loadImage(iv, currentPhotoUrl, rRoundCorner);
        updateNextButton();
    }

    /**
     * 上传结果回调，记录当前位置的相册信息
     *
     * @param success 是否成功
     * @param model 相册信息
     */
    @Override public void onPolicyResult(boolean success, PolicyCallbackModel model) {
        // A result is copied into the current slot's model only when it carries an album code, and
        // then as a new PolicyCallbackModel built from its fields.
        if (model != null && !TextUtils.isEmpty(model.getAlbumCode())) {
            if (currentSlot == 0) {
                facePhotoModel =
                        new PolicyCallbackModel(model.getAlbumCode(), model.getAuditStatus(), model.getAlbumUrl(),
                                model.getAuditRemark());
            } else if (currentSlot == 1) {
                fullBodyPhotoModel =
                        new PolicyCallbackModel(model.getAlbumCode(), model.getAuditStatus(), model.getAlbumUrl(),
                                model.getAuditRemark());
            } else if (currentSlot == 2) {
                fullBodyPhotoModel2 =
                        new PolicyCallbackModel(model.getAlbumCode(), model.getAuditStatus(), model.getAlbumUrl(),
                                model.getAuditRemark());
            } else if (currentSlot == 3) {
                videoModel =
                        new PolicyCallbackModel(model.getAlbumCode(), model.getAuditStatus(), model.getAlbumUrl(),
                                model.getAuditRemark());
            }
            // Preferring the server URL means the slot then shows the uploaded file instead of the
            // local file.
            if (!TextUtils.isEmpty(model.getAlbumUrl())) {
                currentPhotoUrl = model.getAlbumUrl();
            }
        }
        // Always handed to the uploader, whether it succeeded or not, with a callback bound to
        // this activity.
        photoUploader.onItemFinished(success, model, new RegisterPhotoSuccessCallback(this));
    }

    /**
     * 删除后清空对应位置
     *
     * @param count 位置
     */
    @Override public void onCountUpdated(int count) {
        // count is a slot index, not a total: for example, 2 clears the second full-body slot,
        // nulls its model, hides its image and close button, and empties tvError3.
        dismissDialog();
        ImageView iv = iv1;
        TextView tv = tvError1;
        if (count == 0) {
            iv = iv1;
            tv = tvError1;
            hasFacePhoto = false;
            facePhotoModel = null;
            ivClose1.setVisibility(View.INVISIBLE);
            ivLogoYanbi.setVisibility(View.INVISIBLE);
        } else if (count == 1) {
            iv = iv2;
            tv = tvError2;
            hasFullBodyPhoto = false;
            fullBodyPhotoModel = null;
            ivClose2.setVisibility(View.INVISIBLE);
        } else if (count == 2) {
            iv = iv3;
            tv = tvError3;
            hasFullBodyPhoto2 = false;
            fullBodyPhotoModel2 = null;
            ivClose3.setVisibility(View.INVISIBLE);
        } else if (count == 3) {
            iv = iv4;
            tv = tvError4;
            hasVideo = false;
            videoModel = null;
            ivClose4.setVisibility(View.INVISIBLE);
            ivLogoVideo.setVisibility(View.INVISIBLE);
            ivPlay.setVisibility(View.INVISIBLE);
        }
        // INVISIBLE rather than GONE keeps the slot's layout space while it is empty.
        iv.setVisibility(View.INVISIBLE);
        tv.setText("");
        // The button goes back to its gray state, because one flag is now false.
        updateNextButton();
    }

    @Override public void onPolicyLoaded(PolicyModel policy, PolicyCallbackRequest callback) {
        // The presenter's upload policy goes to the uploader, which performs the actual transfer.
        photoUploader.uploadWithPolicy(policy, callback);
    }

    @Override public void showPolicyError(String errorMsg) {
        photoUploader.onError(errorMsg);
    }

    /**
     * 获取视频设置开关配置
     */
    public final void fetchVideoSetFlag() {
        // The request body is the JSON object {"configKey":"album.video.set.flag"} sent as
        // application/json.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("configKey", "album.video.set.flag");
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance()
                .getApiService()
                .getVideoSetFlag(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new RegisterPhotoConfigObserver(this));
    }

    /**
     * 提交注册
     */
    public final void submitRegister() {
        // Checks run in slot order, and only the first missing item is reported.
        if (!hasFacePhoto) {
            ToastUtils.showToast("请上传正面照片");
            return;
        }
        if (!hasFullBodyPhoto) {
            ToastUtils.showToast("请上传全身照片");
            return;
        }
        if (!hasFullBodyPhoto2) {
            ToastUtils.showToast("请上传全身照片");
            return;
        }
        if (!hasVideo) {
            ToastUtils.showToast("请上传视频");
            return;
        }
        // The loading dialog stays up until dismissDialog runs, which happens in onAlbumListLoaded
        // on failure, in onDone or in showMessage.
        loadingDialog.show();
        presenter.fetchAlbumList();
    }

    public final void updateNextButton() {
        // Ready only when all four flags are set and every error text is empty; with all flags
        // true but text in tvError3, the button still shows the gray next state.
        if (hasFacePhoto &&
                hasFullBodyPhoto &&
                hasFullBodyPhoto2 &&
                hasVideo &&
                TextUtils.isEmpty(tvError1.getText().toString()) &&
                TextUtils.isEmpty(tvError2.getText().toString()) &&
                TextUtils.isEmpty(tvError3.getText().toString()) &&
                TextUtils.isEmpty(tvError4.getText().toString())) {
            nextTv.setText("提交");
            nextLL.setBackground(getResources().getDrawable(R.drawable.bg_red));
            nextTv.setTextColor(getResources().getColor(R.color.text_fff));
        } else {
            nextTv.setText("下一步");
            nextTv.setTextColor(getResources().getColor(R.color.text_333));
            nextLL.setBackground(getResources().getDrawable(R.drawable.bg_gray_solid));
        }
    }

    @Override public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> allAlbums) {

        boolean allSuccess = true;
        // An empty list leaves allSuccess true, so counts are submitted.
        for (int i = 0; i < allAlbums.size(); i++) {
            UserFirstVerifyAlbumListVO vo = allAlbums.get(i);
            // Any album with status 0 blocks submission, even if its verify sequence matches no
            // slot.
            if (vo.getAlbumStatus() == 0) { //失败
                allSuccess = false;
            }
            if (vo.getVerifySeq() == 1) {
                if (vo.getAlbumStatus() == 0) { //失败
                    hasFacePhoto = false;
                }
                // Each entry's message is written even when empty, which clears an earlier error
                // for a slot that now passes.
                tvError1.setText(vo.getErrorMsg());
            } else if (vo.getVerifySeq() == 2) {
                if (vo.getAlbumStatus() == 0) { //失败
                    hasFullBodyPhoto = false;
                }
                tvError2.setText(vo.getErrorMsg());
            } else if (vo.getVerifySeq() == 3) {
                if (vo.getAlbumStatus() == 0) { //失败
                    hasFullBodyPhoto2 = false;
                }
                tvError3.setText(vo.getErrorMsg());
            } else if (vo.getVerifySeq() == 4) {
                if (vo.getAlbumStatus() == 0) { //失败
                    hasVideo = false;
                }
                tvError4.setText(vo.getErrorMsg());
            }
        }
        if (allSuccess) {
            // On success the dialog stays up; onDone dismisses it.
            presenter.submitCounts(1, null, null);
        } else {
            // On failure the dialog closes and the button updates, since the failed slots' flags
            // and error texts have just changed.
            dismissDialog();
            updateNextButton();
        }
    }

    @Override public void onDone() {
        dismissDialog();
        // Reality verification comes first whenever the set value is null or 0 or the audit flag
        // is null or false. Only when it is set and audited does the verify flag choose between
        // RegisterVerifyActivity and the main screen.
        if (registerDetail.getRealityVerifySet() == null ||
                registerDetail.getRealityVerifySet() == 0 ||
                registerDetail.getRealityVerifyAuditFlag() == null ||
                !registerDetail.getRealityVerifyAuditFlag()) {
            Intent intent = new Intent(this, RealityActivity.class);
            intent.putExtra("detail", registerDetail);
            startActivity(intent);
        } else if (PrefKeys.REGISTER_VERIFY_ENABLED) {
            Intent intent = new Intent(this, RegisterVerifyActivity.class);
            intent.putExtra("detail", registerDetail);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // Only the path to the main screen closes this activity; the other two leave it on the
            // back stack.
            finish();
        }
    }

    public final boolean bindAlbum(AlbumVO vo, ImageView iv, TextView tv, ImageView ivClose, PolicyCallbackModel model) {
        // The close button shows only for an album that has an error message, so the user can
        // delete and replace it.
        if (TextUtils.isEmpty(vo.getErrorMsg())) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }
        model.setAlbumCode(vo.getAlbumCode());
        model.setAlbumUrl(vo.getAlbumUrl());
        model.setAuditStatus(vo.getAlbumStatus());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.user_photo_default).error(R.drawable.user_photo_default);
        RequestOptions rRoundCorner = RequestOptions.bitmapTransform(
                new RoundedCornersTransform(this, PriceFormatter.dpToPx(this, 10.0F)));
        // A cover URL, when present, is shown in place of the album URL.
        String cover = vo.getAlbumUrl();
        if (!TextUtils.isEmpty(vo.getCoverUrl())) {
            cover = vo.getCoverUrl();
        }
        if (vo != null) {
            ImageLoadUtils.loadImage(iv, cover, rRoundCorner);
            // Returns true unless the album has status 0 and an error message. For example, status
            // 0 with an error message writes that message and returns false, while status 0 with
            // no message still counts as filled.
            if (vo.getAlbumStatus() == 0 && !TextUtils.isEmpty(vo.getErrorMsg())) {
                tv.setText(vo.getErrorMsg());
            } else {
                return true;
            }
        }
        return false;
    }

    // Accessors used by the listener classes.
    public static void setRadioVisibility(RegisterPhotoActivity activity, boolean visible) {
        activity.updateRadioVisibility(visible);
    }

    public static void refreshPhoto(RegisterPhotoActivity activity, boolean succ) {
        activity.refreshPhotoView(succ);
    }

    public final void dismissDialog() {
        // Calling it when the dialog is not showing does nothing, so several callbacks can call it
        // in turn.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void updateRadioVisibility(boolean visible) {
        if (visible) {
            rvRadio.setVisibility(View.VISIBLE);
        } else {
            rvRadio.setVisibility(View.GONE);
            hasVideo = true;
            updateNextButton();
        }
    }

    @Override public void showMessage(String msg) {
        // The message text itself is not shown; only the loading dialog is closed.
        dismissDialog();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
