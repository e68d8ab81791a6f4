/*
 * Shows a report form where the user picks a complaint type from a label list loaded from the
 * server, types a description, attaches up to four photos and submits. initView reads the intent
 * extras and sets up the photo grid and the label list. Whether submit may run is tracked in
 * submitEnabled, which other classes can read and set through the static accessors at the bottom.
 * Submitting clears reportImages and posts at once when there are no photos; otherwise
 * UploadManager uploads selectedImageList, and each onPolicyResult adds one ReportBean until the
 * count matches albums.size(). Clicks go through onClickAdvice, which drops repeated taps before
 * onClickBody handles back and submit.
 */
package com.welvavio.social.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.ReportBean;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.home.adapter.LabelAdapter;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.message.model.CommonDataModel;
import com.welvavio.social.utils.SingleClick;

import app.album.adapter2.AlbumGridAdapter;
import app.base.BaseMvpActivity;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.listeners.ReportContentTextWatcher;
import app.listeners.ReportEditTouchListener;
import app.listeners.ReportImageClickListener;
import app.listeners.ReportImageDeleteListener;
import app.listeners.ReportListCallback;
import app.listeners.ReportPermissionCallback;
import app.listeners.ReportSubmitCallback;
import app.listeners.ReportTextWatcher;
import app.listeners.ReportTypeClickListener;
import app.login.presenter.PolicyBaseView;
import app.login.presenter.PolicyPresenter;
import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.util.ClickDebouncer;
import app.util.PermissionRequester;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements PolicyBaseView to receive the upload policy and upload result callbacks
 * (onPolicyLoaded, onPolicyResult) while photos are being sent.
 */
public class ReportActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyBaseView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.et_content)
    public EditText mEtContent;

    @BindView(R.id.tv_text_num)
    public TextView mTvTextNum;

    @BindView(R.id.rv_photo)
    public RecyclerView mRvPhoto;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    @BindView(R.id.txt_right)
    public TextView mTxtRight;

    public LabelAdapter labelAdapter;
    /**
     * Null until something calls setComplainTypeCode; it is sent as complainDetailTypeCode, and
     * initView uses it to decide whether submit starts enabled.
     */
    public String complainTypeCode;
    /**
     * Read from the "type" extra with a default of 0; only the value 2 adds complainImId to the
     * request.
     */
    public int complainSource;
    public String userId;
    public String imId;
    public UploadManager uploadHelper;
    public AlbumGridAdapter photoAdapter;
    public List<AlbumVO> albums = new ArrayList<>();
    /**
     * remainingPhotos starts at 4, is passed to AlbumGridAdapter in initPhotoGrid, and is
     * recomputed in syncSelectedImages, e.g. 3 albums leaves 1.
     */
    public final int maxPhotos = 4;
    public int remainingPhotos = maxPhotos;
    /**
     * Checked in onClickBody; while false, tapping submit does nothing.
     */
    public boolean submitEnabled;
    public List<CommonDataModel> commonDataList;
    /**
     * Replaced by each picker result and set to null when the picker returns no data.
     */
    public ArrayList<Image> selectedImages;
    /**
     * Gains every picked Image and is the list handed to UploadManager, so it grows in step with
     * albums.
     */
    public List<Image> selectedImageList;
    /**
     * Holds one ReportBean per finished upload; it is cleared when a submit starts and when an
     * upload fails, so counting always restarts from zero.
     */
    public List<ReportBean> reportImages;
    /**
     * Never written in this class; only getPhotoIndex reads it.
     */
    public int photoIndex;

    /**
     * Creating the lists here means they are non-null before initView and any callback touch them.
     */
    public ReportActivity() {
        commonDataList = new ArrayList<>();
        selectedImages = new ArrayList<>();
        selectedImageList = new ArrayList<>();
        reportImages = new ArrayList<>();
    }

    /**
     * On ACTION_DOWN, hides the soft keyboard when the touch lands outside the focused EditText
     * and then dispatches normally; the focused view keeps focus.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // Any other action goes to the window first and falls back to onTouchEvent only when
        // nothing under it consumed the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_report;
    }


    @Override
    public void initView() {
        mTxtTitle.setText("举报");

        // The alpha byte 00 makes the status bar colour fully transparent.
        compatStatusBar(true, "#00ffffff");

        initSubmitButton();

        // The extras are read before initPhotoGrid and initLabelList, so they are set before any
        // listener can fire.
        complainSource = getIntent().getIntExtra("type", 0);
        userId = getIntent().getStringExtra("user_id");
        imId = getIntent().getStringExtra("im_id");

        initPhotoGrid();

        mTxtRight.setVisibility(View.VISIBLE);
        // On first entry complainTypeCode is null and the text is empty, so submit normally starts
        // disabled; the selected state drives the button's look.
        if (TextUtils.isEmpty(complainTypeCode) || TextUtils.isEmpty(mEtContent.getText().toString())) {
            mTxtRight.setSelected(false);
            submitEnabled = false;
        } else {
            submitEnabled = true;
            mTxtRight.setSelected(true);
        }
        // initPhotoGrid has already added a ReportContentTextWatcher, so mEtContent carries two
        // text watchers after this line.
        mEtContent.addTextChangedListener(new ReportTextWatcher(this));
        initLabelList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code both branches of openImagePicker start the picker with.
        if (requestCode == 10001) {
            if (data != null) {
                // syncSelectedImages appends rather than replaces, so photos picked earlier stay
                // in albums and selectedImageList.
                selectedImages = (ArrayList<Image>) data.getSerializableExtra("image_result");
                syncSelectedImages();
            } else {
                selectedImages = null;
            }
        }
    }

    /**
     * Builds a join point from the static joinPoint and passes it with the SingleClickAspect
     * instance to onClickAdvice; the real handling is in onClickBody.
     */
    @SingleClick
    @OnClick({R.id.iv_header_back, R.id.txt_right})
    @Instrumented
    public void onClick(View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        onClickAdvice(this, v, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    /**
     * Called from onPolicyResult when an upload fails; besides hiding the dialog it empties
     * reportImages so a retry counts uploads from zero.
     */
    @Override
    public void showPolicyError(String msg) {
        hideLoadingDialog();
        reportImages.clear();
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    /**
     * Only requests the camera permission; what happens next is up to ReportPermissionCallback.
     */
    public void showTypePicker() {
        PermissionRequester.requestCameraPermission(this, new ReportPermissionCallback(ReportActivity.this));
    }

    /**
     * Shows the loading dialog and fetches the complaint type codes under the key
     * "complain_report_type_code"; ReportListCallback receives the list.
     */
    public final void initLabelList() {
        labelAdapter = new LabelAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(labelAdapter);

        labelAdapter.setOnItemClickListener(new ReportTypeClickListener(this));

        showLoadingDialog();
        ApiRequests.getInstance().fetchDataStatistics(ReportActivity.this, "complain_report_type_code", new ReportListCallback(this));
    }

    /**
     * remainingPhotos is still 4 here, so the grid is built with the full photo limit.
     */
    public final void initPhotoGrid() {
        photoAdapter = new AlbumGridAdapter(mRvPhoto, remainingPhotos, mContext, 1);
        mRvPhoto.setAdapter(photoAdapter);
        photoAdapter.setData(albums);

        photoAdapter.setRemoveListener(new ReportImageDeleteListener(this));
        photoAdapter.setItemClickListener(new ReportImageClickListener(this));

        mEtContent.addTextChangedListener(new ReportContentTextWatcher(this));
        mEtContent.setOnTouchListener(new ReportEditTouchListener(this));
    }

    public void initSubmitButton() {
        mTxtRight.setVisibility(View.VISIBLE);
        mTxtRight.setText("提交");
    }

    public final void postComplaint() {
        Map<String, Object> params = new HashMap<>();
        params.put("complainDetailTypeCode", complainTypeCode);
        params.put("complainUserId", userId);

        // The IM id is sent only for complainSource 2; other sources send just the user id.
        if (complainSource == 2) {
            params.put("complainImId", imId);
        }

        params.put("complainSource", complainSource);
        params.put("content", mEtContent.getText().toString());

        // imgReqDtos is left out entirely when no photos were uploaded.
        if (reportImages != null && !reportImages.isEmpty()) {
            params.put("imgReqDtos", reportImages);
        }

        ApiClient2.getInstance().submitReport(params, new ReportSubmitCallback(this));
    }

    public final void submitComplaint() {
        reportImages.clear();
        // Without photos there is nothing to upload, so the complaint is posted straight away.
        if (albums == null || albums.isEmpty()) {
            postComplaint();
            return;
        }
        // One UploadManager is created on the first photo submit and reused after that.
        if (uploadHelper == null) {
            uploadHelper = new UploadManager(this, "USER_TIP_OFF_IMAGE", presenter);
        }
        uploadHelper.setVerifySeq(1);
        uploadHelper.uploadImages(selectedImageList);
    }

    /**
     * Returns whether the text can scroll. Example: layout height 300 and visible height 200 give
     * a range of 100; scrollY 0 returns true through 0 < 99, and scrollY 50 returns true through
     * 50 > 0; a range of 0 returns false.
     */
    public final boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int visibleHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int totalHeight = editText.getLayout().getHeight();

        if (totalHeight - visibleHeight == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < totalHeight - visibleHeight - 1;
    }

    /**
     * Appends one AlbumVO per picked image, copying path into albumUrl and cover into coverUrl,
     * and adds the same Image to selectedImageList.
     */
    public final void syncSelectedImages() {
        for (int i = 0; i < selectedImages.size(); i++) {
            AlbumVO albumVO = new AlbumVO();
            albumVO.setLast(false);
            albumVO.setAlbumUrl(selectedImages.get(i).path);
            albumVO.setCoverUrl(selectedImages.get(i).cover);
            albums.add(albumVO);

            selectedImageList.add(selectedImages.get(i));
        }

        // Example: 1 album already shown plus 2 picked gives 3 albums and 1 remaining photo.
        remainingPhotos = maxPhotos - albums.size();
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Mode 1 opens multi-select with no max count, crop or compression; any other mode uses
     * maxCount and enables crop and compression.
     */
    public final void openImagePicker(int selectMode, int maxCount) {
        if (selectMode == 1) {
            PictureSelector.create(mContext)
                    .setCamera(false)
                    .setMultiMode()
                    .setSelectMode(selectMode)
                    .start(this, 10001);
        } else {
            PictureSelector
                    .create(mContext)
                    .setCamera(false)
                    .setMaxSelect(maxCount)
                    .setCrop()
                    .setCompressed(true)
                    .setSelectMode(selectMode)
                    .start(this, 10001);
        }
    }

    /**
     * Returns true only when v is an EditText and the touch point lies outside the box at its
     * on-screen location. Example: left 40 and width 600 put x 700 outside; a null or non-EditText
     * view returns false.
     */
    public final boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] location = new int[]{0, 0};
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            return event.getX() < left || event.getX() > left + v.getWidth() || event.getY() < top || event.getY() > top + v.getHeight();
        }
        return false;
    }

    @Override
    public void onPolicyLoaded(PolicyModel model, PolicyCallbackRequest request) {
        // A policy that arrives after the screen is closing is dropped without uploading.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // uploadHelper was created in submitComplaint before the upload that led to this callback.
        uploadHelper.uploadWithPolicy(model, request);
        JLog.d("上传图片成功 ----- " + new Gson().toJson(model));
        JLog.d("上传图片成功 ----- " + new Gson().toJson(request));
    }

    @Override
    public void onCountUpdated(int count) {
    }

    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel model) {
        // Failure or a null model abandons the whole submit through showPolicyError and posts
        // nothing.
        if (!success || model == null) {
            showPolicyError(null);
            return;
        }
        JLog.d("上传图片成功 ----- " + model.getAlbumUrl());

        if (isFinishing() || isDestroyed()) {
            return;
        }

        ReportBean bean = new ReportBean();
        bean.setImgCode(model.getResourceId());
        bean.setImgSeq(model.getPosition());
        reportImages.add(bean);

        // Posts only when every photo has a result; e.g. with 3 albums the third successful result
        // triggers postComplaint.
        if (reportImages.size() == albums.size()) {
            postComplaint();
            hideLoadingDialog();
        }
    }

    @Override
    public void showMessage(String msg) {
        // 未使用
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> albumList) {
        // 未使用
    }

    @Override
    public void onDone() {
        // 未使用
    }


    /**
     * Static description of the onClick(View) execution, built once in the static initializer and
     * reused for every click.
     */
    public static JoinPoint.StaticPart joinPoint;

    static {
        ajc$preClinit();
    }

    /**
     * Creates the join point factory for this class and records onClick's signature: public, one
     * View parameter named v, returning void.
     */
    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("ReportActivity.java", ReportActivity.class);
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.welvavio.social.home.ReportActivity", "android.view.View", "v", "", "void"), 0);
    }

    // Runs the click only when the clicked view was not clicked again within the SingleClick interval.
    public static final void onClickAdvice(ReportActivity activity, View view, JoinPoint clickJoinPoint,
                                           SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the arguments; for onClick that is the clicked view v.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int index = 0;
        View clickedView;
        while (true) {
            if (index >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            index++;
        }
        // With no View argument the click runs without any debounce check.
        if (clickedView == null) {
            onClickBody(activity, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // When onClick lacks @SingleClick this returns without running the click.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value is the interval ClickDebouncer uses; a repeat tap on the same
        // view within it is dropped.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    /**
     * Reports the click to VdsAgent, then back finishes the activity, and submit shows the loading
     * dialog and starts submitComplaint only while submitEnabled is true.
     */
    public static final void onClickBody(ReportActivity activity, View v, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(activity, v);
        switch (v.getId()) {
            case R.id.iv_header_back:
                activity.finish();
                break;
            case R.id.txt_right:
                if (!activity.submitEnabled) {
                    return;
                }
                activity.showLoadingDialog();
                activity.submitComplaint();
                break;
        }
    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static List<AlbumVO> getAlbums(ReportActivity reportActivity) {
        return reportActivity.albums;
    }

    public static List<CommonDataModel> getCommonDataList(ReportActivity reportActivity) {
        return reportActivity.commonDataList;
    }

    public static String getComplainTypeCode(ReportActivity reportActivity) {
        return reportActivity.complainTypeCode;
    }

    /**
     * getHostContext, getViewContext and getWindowContext all return the same mContext.
     */
    public static Context getHostContext(ReportActivity reportActivity) {
        return reportActivity.mContext;
    }

    public static LabelAdapter getLabelAdapter(ReportActivity reportActivity) {
        return reportActivity.labelAdapter;
    }

    public static AlbumGridAdapter getPhotoAdapter(ReportActivity reportActivity) {
        return reportActivity.photoAdapter;
    }

    public static int getPhotoIndex(ReportActivity reportActivity) {
        return reportActivity.photoIndex;
    }

    public static int getRemainingPhotos(ReportActivity reportActivity) {
        return reportActivity.remainingPhotos;
    }

    public static List<Image> getSelectedImageList(ReportActivity reportActivity) {
        return reportActivity.selectedImageList;
    }

    public static Context getViewContext(ReportActivity reportActivity) {
        return reportActivity.mContext;
    }

    public static Context getWindowContext(ReportActivity reportActivity) {
        return reportActivity.mContext;
    }

    /**
     * Each setter returns the value it assigned, so a caller can use the call as an expression.
     */
    public static String setComplainTypeCode(ReportActivity reportActivity, String value) {
        reportActivity.complainTypeCode = value;
        return value;
    }

    public static int setRemainingPhotos(ReportActivity reportActivity, int value) {
        reportActivity.remainingPhotos = value;
        return value;
    }

    public static boolean setSubmitEnabled(ReportActivity reportActivity, boolean value) {
        reportActivity.submitEnabled = value;
        return value;
    }
}
