/*
 * A registration step where the user fills four verification slots: three photos, with sequence
 * numbers 1 to 3, and a video, with sequence 4. Tapping an empty slot goes through the album
 * permission check to a single-item picker; the picker result goes to UploadManager, which drives
 * PolicyPresenter through onPolicyLoaded and onPolicyResult. currentIndex, set at tap time, tells
 * every later callback which slot's flag, model, error text and image to update. Close icons
 * delete through the presenter, which answers with onCountUpdated. Submit is allowed only when all
 * four flags are set and no error text is visible; onDone then advances the register flow.
 */
package com.welvavio.social.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;

import com.welvavio.social.image.bean.Image;

import app.event.RefreshPhotoEvent;
import app.event.ShareInfo;
import app.login.listener.RegisterPhotoCallback;
import app.login.callback.RegisterStepListenerImpl;
import app.login.callback.OnRegisterStepListener;
import app.login.presenter.PolicyPresenter;
import app.login.presenter.PolicyBaseView;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.util.PrefKeys;
import app.dialog.CountdownDialog;
import app.dialog.PhotoTipDialog;
import app.dialog.TipDialogCloseListener;
import app.util.PriceFormatter;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the PolicyBaseView for its PolicyPresenter (super.presenter) and as the EasyPermissions
 * callback. The separate presenter field is the register-step listener.
 */
public class RegisterPhotoFragment extends BaseMVPFragment<PolicyPresenter> implements PolicyBaseView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.button_next)
    public LinearLayout nextLL;

    @BindView(R.id.ll_image_set)
    public LinearLayout imageSetLL;

    @BindView(R.id.iv_1)
    public ImageView iv1;
    @BindView(R.id.iv_2)
    public ImageView iv2;
    @BindView(R.id.iv_3)
    public ImageView iv3;
    @BindView(R.id.iv_4)
    public ImageView iv4;
    @BindView(R.id.iv_yanbi_logo)
    public ImageView ivLogoYanbi;


    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.iv_video_logo)
    public ImageView ivLogoVideo;

    @BindView(R.id.iv_close_1)
    public ImageView ivClose1;
    @BindView(R.id.iv_close_2)
    public ImageView ivClose2;
    @BindView(R.id.iv_close_3)
    public ImageView ivClose3;
    @BindView(R.id.iv_close_4)
    public ImageView ivClose4;

    @BindView(R.id.rv_upload)
    public RelativeLayout uploadRv;
    @BindView(R.id.rv_fail)
    public RelativeLayout failRv;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    @BindView(R.id.tv_error_1)
    public TextView tvError1;
    @BindView(R.id.tv_error_2)
    public TextView tvError2;
    @BindView(R.id.tv_error_3)
    public TextView tvError3;
    @BindView(R.id.tv_error_4)
    public TextView tvError4;

    // 图片索引
    public int currentIndex;

    /**
     * Switched between the image and video upload types before each pick; openPicker reads it to
     * choose the picker mode.
     */
    public String photoType = app.util.UploadManager.verifyImageV2Type;
    public PhotoTipDialog dialog;

    /**
     * Register-step listener set by setPresenter; it is cast to RegisterStepListenerImpl for
     * navigation, and every use is skipped when it is null.
     */
    public OnRegisterStepListener presenter;
    /**
     * Slot flags read by the submit check and updateNextButton. A set flag also makes a tap on
     * that slot do nothing, so a filled slot must be cleared with its close icon first.
     */
    public boolean image1Uploaded;
    public boolean image2Uploaded;
    public boolean image3Uploaded;

    public boolean image4Uploaded;

    public UploadManager photoManager;
    public ArrayList<Image> selectedImages;
    public String currentImageUrl;
    public RegisterDetail registerDetail;
    /**
     * Per-slot server state (album code, url, audit status, remark). onCountUpdated sets a model
     * to null after a delete, and the close handlers check for that null.
     */
    public PolicyCallbackModel photoModel1 = new PolicyCallbackModel();
    public PolicyCallbackModel photoModel2 = new PolicyCallbackModel();
    public PolicyCallbackModel photoModel3 = new PolicyCallbackModel();
    public PolicyCallbackModel photoModel4 = new PolicyCallbackModel();


    /**
     * Album code from the latest successful upload; applyImageState copies it into the video model
     * when an audit change arrives.
     */
    public String albumCode;
    public CountdownDialog loadingDialog;

    /**
     * When set, the back button calls onRetryBack instead of returning to step 3's previous step.
     */
    public boolean retryMode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_photo;
    }

    @Override
    public void initData() {
        // The manager gets this fragment's PolicyPresenter so the uploads it starts report back
        // through this fragment's PolicyBaseView callbacks.
        photoManager = new UploadManager(getActivity(), photoType, super.presenter);
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override
    public void initViews(View view) {
        // Registration is paired with the unregister in onDestroyView; both subscriber methods run
        // on the main thread.
        EventBus.getDefault().register(this);
        StatusBarUtils.setStatusBarColor(getActivity(), R.color.text_fff);

        // Shown by the submit click and dismissed in onDone.
        loadingDialog = new CountdownDialog(getActivity(), false);

        // 数据回显
        if (registerDetail != null && registerDetail.getAlbums() != null && registerDetail.getAlbums().size() > 0) {
            showAlbums();
        }
    }

    /**
     * Redraws saved albums from registerDetail. Callers check that the album list is non-empty
     * and, from setRegisterDetail, that the views are bound.
     */
    public final void showAlbums() {
        List<AlbumVO> albums = registerDetail.getAlbums();

        // Audit status 0 swaps in the failure layout and the resubmit label; updateNextButton then
        // leaves that label in place because failRv is visible.
        if (registerDetail.getAuditStatus() == 0) {
            // 上传失败
            failRv.setVisibility(View.VISIBLE);
            imageSetLL.setVisibility(View.INVISIBLE);
            uploadRv.setVisibility(View.GONE);

            tvNext.setText("重新提交");

        } else {
            failRv.setVisibility(View.GONE);
            imageSetLL.setVisibility(View.VISIBLE);
            uploadRv.setVisibility(View.VISIBLE);
        }

        // Sequence numbers map to slots as 1 to index 0 through 4 to index 3. Sequence 0 and any
        // value above 4 bind nothing. For example, an album with sequence 4 fills iv4 and shows
        // the video logo and play icon.
        for (AlbumVO album : albums) {
            if (album.getVerifySeq() == 0) {
                continue;
            }
            if (album.getVerifySeq() == 1) {
                image1Uploaded = true;
                bindAlbum(album, iv1, tvError1, ivClose1, photoModel1);
                ivLogoYanbi.setVisibility(View.VISIBLE);
            }
            if (album.getVerifySeq() == 2) {
                image2Uploaded = true;
                bindAlbum(album, iv2, tvError2, ivClose2, photoModel2);
            }
            if (album.getVerifySeq() == 3) {
                image3Uploaded = true;
                bindAlbum(album, iv3, tvError3, ivClose3, photoModel3);
            }

            if (album.getVerifySeq() == 4) {
                image4Uploaded = true;
                bindAlbum(album, iv4, tvError4, ivClose4, photoModel4);
                ivLogoVideo.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.VISIBLE);
            }
        }

        updateNextButton();
    }

    /**
     * Fills one slot from a saved album: it makes the image and close icon visible, copies the
     * code, url and status into the slot's model, and shows the album's error text if there is
     * one.
     */
    public final void bindAlbum(AlbumVO album, ImageView iv, TextView tvError, ImageView ivClose, PolicyCallbackModel photoModel) {
        iv.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.VISIBLE);
        photoModel.setAlbumCode(album.getAlbumCode());
        photoModel.setAlbumUrl(album.getAlbumUrl());
        photoModel.setAuditStatus(album.getAlbumStatus());


        RequestOptions rollOptions = new RequestOptions()
                .placeholder(R.drawable.mis_default_error)
                .error(R.drawable.mis_default_error);
        // Corner radius of 10dp converted to pixels, the same transform applyImageState uses, so
        // saved and freshly uploaded slots look alike.
        RequestOptions roundOptions = RequestOptions.bitmapTransform(new RoundedCorners(PriceFormatter.dpToPx(getActivity(), 10.0f)));

        // The cover url is used when present, which gives the video slot its thumbnail; otherwise
        // the album url is loaded.
        String imgurl = TextUtils.isEmpty(album.getCoverUrl()) ?
                album.getAlbumUrl(): album.getCoverUrl();
        Glide.with(hostContext).load(imgurl)
                .apply(roundOptions).into(iv);

        // Error text is shown only for album status 0 with a non-empty message. A visible error
        // keeps the slot counted as not done by both the submit check and updateNextButton.
        if (album.getAlbumStatus() == 0 && !TextUtils.isEmpty(album.getErrorMsg())) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(album.getErrorMsg());
        }
    }

    /**
     * On a ShareInfo event, clears all four flags and hides every image, close icon and error, so
     * each slot accepts taps again. The models and the button state are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRegisterEvent(ShareInfo event) {
        image1Uploaded = false;
        image2Uploaded = false;
        image3Uploaded = false;
        image4Uploaded = false;

        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        iv4.setVisibility(View.GONE);

        tvError1.setVisibility(View.INVISIBLE);
        tvError2.setVisibility(View.INVISIBLE);
        tvError3.setVisibility(View.INVISIBLE);
        tvError4.setVisibility(View.INVISIBLE);

        ivClose1.setVisibility(View.GONE);
        ivClose2.setVisibility(View.GONE);
        ivClose3.setVisibility(View.GONE);
        ivClose4.setVisibility(View.GONE);
    }

    @OnClick({R.id.button_before, R.id.button_next, R.id.rv_iv_1, R.id.rv_iv_2, R.id.rv_iv_3, R.id.rv_iv_4,
            R.id.tv_tip, R.id.iv_close_1, R.id.iv_close_2, R.id.iv_close_3, R.id.iv_close_4})
    public void onClick(View view) {
        // One handler for back, tip, submit, the four slot taps and the four close icons,
        // dispatched by view id.
        switch (view.getId()) {
            case R.id.button_before:
            {
                // 上一步
                if (presenter == null)
                    return;

                // Both calls rely on presenter being a RegisterStepListenerImpl; the null check
                // above is the only guard.
                if (retryMode) {
                    ((RegisterStepListenerImpl) presenter).onRetryBack();
                } else {
                    ((RegisterStepListenerImpl) presenter).onPrevious(3);
                }

                break;
            }
            case R.id.tv_tip: {
                // The tip dialog is created once and reused. Its window is set to full screen with
                // a transparent background before it is shown.
                if (dialog == null) {
                    dialog = new PhotoTipDialog(getActivity());
                }

                Window window = dialog.getWindow();
                if (window != null) {
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setWindowAnimations(R.style.style_dialog_1);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.gravity = Gravity.CENTER;
                    window.setAttributes(attributes);
                    dialog.show();
                    dialog.closeView.setOnClickListener(new TipDialogCloseListener(dialog));
                    dialog.show();
                }
                break;
            }

            // Slots are checked in order 1 to 4, and only the first incomplete one is reported; a
            // slot with a visible error counts as incomplete even when its flag is set.
            case R.id.button_next:
            {
                // 提交
                if (!image1Uploaded || tvError1.getVisibility() == View.VISIBLE) {
                    ToastUtils.showToast("请上传证明照片");
                    return;
                }
                if (!image2Uploaded || tvError2.getVisibility() == View.VISIBLE) {
                    ToastUtils.showToast("请上传全身照片");
                    return;
                }
                if (!image3Uploaded || tvError3.getVisibility() == View.VISIBLE) {
                    ToastUtils.showToast("请上传全身照片");
                    return;
                }
                if (!image4Uploaded || tvError4.getVisibility() == View.VISIBLE) {
                    ToastUtils.showToast("请上传视频");
                    return;
                }

                // Dismissed in onDone.
                loadingDialog.show();
                // Success comes back through onDone, which dismisses the loading dialog and moves
                // to the next step.
                super.presenter.submitCounts(1, null, null);
                break;
            }

            case R.id.rv_iv_1: {
                if (image1Uploaded) {
                    return;
                }
                // verifySeq is the slot number on the server (index + 1), while currentIndex, set
                // in selectImageSlot, is the zero-based index the callbacks use. For example,
                // tapping slot 2 sets verifySeq 2 and currentIndex 1.
                photoManager.verifySeq = 1;
                selectImageSlot(0);
                break;
            }
            case R.id.rv_iv_2: {
                if (image2Uploaded) {
                    return;
                }
                photoManager.verifySeq = 2;
                selectImageSlot(1);
                break;
            }
            case R.id.rv_iv_3: {
                if (image3Uploaded) {
                    return;
                }
                photoManager.verifySeq = 3;
                selectImageSlot(2);
                break;
            }
            case R.id.rv_iv_4: {
                if (image4Uploaded) {
                    return;
                }
                // The video slot sets its index and switches the manager to the video type here
                // instead of calling selectImageSlot, which would reset the type to image.
                currentIndex = 3;

                photoManager.verifySeq = 4;
                photoType = app.util.UploadManager.verifyVideoV2Type;
                photoManager.type = photoType;
                checkPermission();
                break;
            }

            case R.id.iv_close_1: {
                // The model is null once onCountUpdated has cleared the slot.
                if (photoModel1 == null) {
                    return;
                }
                // The first argument is the slot index that onCountUpdated receives back.
                // After a successful delete the model is null, so tapping close again returns
                // here.
                super.presenter.uploadMedia(0, photoModel1.getAlbumCode(), 1);
                break;
            }

            case R.id.iv_close_2: {
                if (photoModel2 == null) {
                    return;
                }
                super.presenter.uploadMedia(1, photoModel2.getAlbumCode(), 1);
                break;
            }

            case R.id.iv_close_3: {
                if (photoModel3 == null) {
                    return;
                }
                super.presenter.uploadMedia(2, photoModel3.getAlbumCode(), 1);
                break;
            }

            case R.id.iv_close_4: {
                if (photoModel4 == null) {
                    return;
                }
                super.presenter.uploadMedia(3, photoModel4.getAlbumCode(), 1);
                break;
            }
        }
    }

    /**
     * Resets the type to image because a video pick may have left it on video. currentIndex must
     * be set before the picker opens, since the upload callbacks read it.
     */
    public final void selectImageSlot(int index) {
        currentIndex = index;
        photoType = app.util.UploadManager.verifyImageV2Type;
        photoManager.type = photoType;
        checkPermission();
    }

    /**
     * Permission is checked on every slot tap; with permission already granted, the picker opens
     * immediately.
     */
    public void checkPermission() {
        if (EasyPermissions.hasPermissions(getActivity(), PrefKeys.ALBUM_PERMISSIONS)) {
            openPicker();
        } else {
            // Request code 10002 is the one onPermissionsDenied checks when asking again with the same
            // message.
            EasyPermissions.requestPermissions(this, "需要获取您的相册才能继续下面的操作，是否允许？", 10002, PrefKeys.ALBUM_PERMISSIONS);
        }
    }

    /**
     * Picker mode 0 selects images and mode 1 selects video, each limited to one item. A type
     * matching neither constant opens nothing.
     */
    public final void openPicker() {
        if (photoType.equals(app.util.UploadManager.verifyImageV2Type)) {
            startImagePicker(0, 1);
        } else if (photoType.equals(app.util.UploadManager.verifyVideoV2Type)) {
            startImagePicker(1, 1);
        }
    }

    @Override
    public void showPolicyError(String imageUrl) {
        // Upload failures reported by the presenter are handled by the manager, not by this
        // fragment.
        photoManager.onError(imageUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with non-null data is read as a picker result, whatever the request code. An
        // empty extra list would fail at get(0).
        if (data != null) {
            selectedImages = (ArrayList<Image>) data.getSerializableExtra("image_result");
            // Keeps the local path so applyImageState can show the picked file if onPolicyResult
            // supplies no server url.
            currentImageUrl = selectedImages.get(0).path;
            photoManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void startImagePicker(int type, int maxOption) {
        // Request code 10001 returns the selection to this fragment's onActivityResult. The camera
        // option is hidden, so only existing media can be chosen.
        PictureSelector.create(getActivity()).setShowCamera(false).setMaxCount(maxOption).setMode(type).start(this, 10001);

    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Asks again only while the user can still be prompted; after a permanent denial nothing
        // happens and the slot stays empty.
        if (requestCode == 10002 && !EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            EasyPermissions.requestPermissions(this, "需要获取您的相册才能继续下面的操作，是否允许？", 10002, PrefKeys.ALBUM_PERMISSIONS);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the picker for the photoType and slot chosen at tap time, so a grant resumes the
        // pick that was interrupted.
        openPicker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] premission, int[] grantResults) {
        // Forwards the system result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, premission, grantResults, this);
    }

    @Override
    public void onPolicyLoaded(PolicyModel data, PolicyCallbackRequest request) {
        // Second stage of an upload: the presenter has fetched the upload policy, and the manager
        // performs the upload with it.
        photoManager.uploadWithPolicy(data, request);
    }

    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel data) {
        // Only a response with an album code updates a slot. It replaces that slot's model and
        // hides its error; the manager is notified below even when the response is empty.
        if (data != null && !TextUtils.isEmpty(data.getAlbumCode())) {
            if (currentIndex == 0) {
                photoModel1 = new PolicyCallbackModel(data.getAlbumCode(), data.getAuditStatus(), data.getAlbumUrl(), data.getAuditRemark());
                tvError1.setVisibility(View.INVISIBLE);
            } else if (currentIndex == 1) {
                photoModel2 = new PolicyCallbackModel(data.getAlbumCode(), data.getAuditStatus(), data.getAlbumUrl(), data.getAuditRemark());
                tvError2.setVisibility(View.INVISIBLE);
            } else if (currentIndex == 2) {
                photoModel3 = new PolicyCallbackModel(data.getAlbumCode(), data.getAuditStatus(), data.getAlbumUrl(), data.getAuditRemark());
                tvError3.setVisibility(View.INVISIBLE);
            } else if (currentIndex == 3) {
                photoModel4 = new PolicyCallbackModel(data.getAlbumCode(), data.getAuditStatus(), data.getAlbumUrl(), data.getAuditRemark());
                tvError4.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(data.getAlbumUrl())) {
                currentImageUrl = data.getAlbumUrl();
            }
            albumCode = data.getAlbumCode();
        }
        // The manager decides the outcome; RegisterPhotoCallback wraps this fragment so it can
        // call back into it, presumably to show the new image.
        photoManager.onItemFinished(success, data, new RegisterPhotoCallback(this));
    }

    @Override
    public void onCountUpdated(int index) {
        // Clears the slot whose index was passed to uploadMedia. Indexes outside 0 to 3 fall
        // through, and only iv1 is hidden and the button state refreshed.
        ImageView iv = iv1;

        if (index == 0) {
            image1Uploaded = false;
            photoModel1 = null;
            ivClose1.setVisibility(View.INVISIBLE);
            ivLogoYanbi.setVisibility(View.INVISIBLE);
            tvError1.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            image2Uploaded = false;
            iv = iv2;
            photoModel2 = null;
            ivClose2.setVisibility(View.INVISIBLE);
            tvError2.setVisibility(View.INVISIBLE);
        } else if (index == 2) {
            image3Uploaded = false;
            iv = iv3;
            photoModel3 = null;
            ivClose3.setVisibility(View.INVISIBLE);
            tvError3.setVisibility(View.INVISIBLE);
        } else if (index == 3) {
            image4Uploaded = false;
            iv = iv4;
            photoModel4 = null;
            ivClose4.setVisibility(View.INVISIBLE);
            ivLogoVideo.setVisibility(View.INVISIBLE);
            ivPlay.setVisibility(View.INVISIBLE);
            tvError4.setVisibility(View.INVISIBLE);
        }
        // INVISIBLE rather than GONE keeps the slot's space, unlike the ShareInfo reset.
        iv.setVisibility(View.INVISIBLE);
        updateNextButton();
    }

    /**
     * Marks the slot at currentIndex as filled and loads the image into it. When isChange is true,
     * the model's audit remark is shown as error text, which keeps submit blocked until that slot
     * is deleted and refilled.
     */
    public final void applyImageState(boolean isChange) {
        RequestOptions rollOptions = new RequestOptions()
                .placeholder(R.drawable.mis_default_error)
                .error(R.drawable.mis_default_error);
        //小圆角
        RequestOptions roundOptions = RequestOptions.bitmapTransform(new RoundedCorners(PriceFormatter.dpToPx(getActivity(), 10.0f)));
        ImageView iv = iv1;

        if (currentIndex == 0) {
            image1Uploaded = true;
            iv = iv1;
            ivClose1.setVisibility(View.VISIBLE);
            ivLogoYanbi.setVisibility(View.VISIBLE);
            // isChange false is the plain upload case; any older error on the slot is hidden.
            if (!isChange) {
                tvError1.setVisibility(View.INVISIBLE);
            } else {
                tvError1.setText(photoModel1.getAuditRemark());
                tvError1.setVisibility(View.VISIBLE);
            }
        } else if (currentIndex == 1) {
            image2Uploaded = true;
            iv = iv2;
            ivClose2.setVisibility(View.VISIBLE);

            if (!isChange) {
                tvError2.setVisibility(View.INVISIBLE);
            } else {
                tvError2.setText(photoModel2.getAuditRemark());
                tvError2.setVisibility(View.VISIBLE);
            }
        } else if (currentIndex == 2) {
            image3Uploaded = true;
            iv = iv3;
            ivClose3.setVisibility(View.VISIBLE);

            if (!isChange) {
                tvError3.setVisibility(View.INVISIBLE);
            } else {
                tvError3.setText(photoModel3.getAuditRemark());
                tvError3.setVisibility(View.VISIBLE);
            }
        } else if (currentIndex == 3) {
            image4Uploaded = true;
            iv = iv4;
            ivClose4.setVisibility(View.VISIBLE);
            ivLogoVideo.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);

            if (!isChange) {
                tvError4.setVisibility(View.INVISIBLE);
            } else {
                // Only the video model takes albumCode from the fragment field here, so its close
                // icon deletes the code of the latest upload.
                photoModel4.setAlbumCode(albumCode);
                tvError4.setText(photoModel4.getAuditRemark());
                tvError4.setVisibility(View.VISIBLE);
            }
        }
        iv.setVisibility(View.VISIBLE);
        // Loads currentImageUrl, which holds either the picker's local path or the server URL from
        // onPolicyResult.
        Glide.with(hostContext).load(currentImageUrl)
                .apply(roundOptions).into(iv);
        updateNextButton();
    }

    /**
     * Called before the views exist; initViews then redraws any saved albums.
     */
    public void setPresenter(OnRegisterStepListener presenter, RegisterDetail registerDetail) {
        this.presenter = presenter;
        this.registerDetail = registerDetail;
    }

    public void setRegisterDetail(RegisterDetail registerDetail) {
        this.registerDetail = registerDetail;

        // failRv being non-null shows the views are bound. Before that, showAlbums is left to
        // initViews.
        if (failRv != null && registerDetail != null && registerDetail.getAlbums() != null && registerDetail.getAlbums().size() > 0) {
            showAlbums();
        }
    }

    /**
     * Dims the button to half opacity until all four slots are filled without errors. The label
     * switches between next and submit only while the failure layout is hidden.
     */
    public final void updateNextButton() {
        if (!image1Uploaded || !image2Uploaded || !image3Uploaded || !image4Uploaded
                || tvError1.getVisibility() == View.VISIBLE
                || tvError2.getVisibility() == View.VISIBLE
                || tvError3.getVisibility() == View.VISIBLE
                || tvError4.getVisibility() == View.VISIBLE) {
            nextLL.setAlpha(0.5f);
            if (failRv.getVisibility() == View.VISIBLE) {
                return;
            }
            tvNext.setText("下一步");
        } else {
            nextLL.setAlpha(1);
            if (failRv.getVisibility() == View.VISIBLE) {
                return;
            }
            tvNext.setText("提交");
        }
    }

    /**
     * On an audit update, replaces the model of the slot at currentIndex with the event's data and
     * shows its remark through applyImageState(true). Which slot is changed depends on the last
     * slot tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPhotoEvent(RefreshPhotoEvent event) {
        if (currentIndex == 0) {
            photoModel1 = new PolicyCallbackModel(event.albumCode, event.auditStatus, event.albumUrl, event.auditRemark);
        } else if (currentIndex == 1) {
            photoModel2 = new PolicyCallbackModel(event.albumCode, event.auditStatus, event.albumUrl, event.auditRemark);
        } else if (currentIndex == 2) {
            photoModel3 = new PolicyCallbackModel(event.albumCode, event.auditStatus, event.albumUrl, event.auditRemark);
        } else if (currentIndex == 3) {
            photoModel4 = new PolicyCallbackModel(event.albumCode, event.auditStatus, event.albumUrl, event.auditRemark);
        }

        applyImageState(true);
    }

    @Override
    public void onDone() {
        // The dialog is dismissed only if it is still showing, so an onDone that arrives without a
        // prior submit is harmless.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Audit status 0 is the resubmission case that showAlbums shows with the failure layout.
        // It goes to step 4 as well: the register screen has no step setter, and step 4 is the one
        // after this step 3. registerDetail must be set before a submit can succeed.
        if (registerDetail.getAuditStatus() == 0 ) {
            if (presenter != null) {
                ((RegisterStepListenerImpl) presenter).onNext(3, registerDetail);
            }
            return;
        }

        // 下一步
        if (presenter != null) {
            ((RegisterStepListenerImpl) presenter).onNext(3, registerDetail);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching views that ButterKnife has released.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> albums) {
    }

    /**
     * Set by the host before the fragment is used; it only affects the back button.
     */
    public void setRetryMode(boolean isRetry) {
        retryMode = isRetry;
    }
}
