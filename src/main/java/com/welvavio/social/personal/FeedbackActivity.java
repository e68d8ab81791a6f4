/*
 * Drives a feedback screen where the user writes text, may give a phone number and may attach up
 * to four images, then submits. A submit tap first calls ApiHelper.checkText with the text. Any
 * images go through an UploadManager that asks the presenter for upload policies, and each result
 * handed back to onPolicyResult adds one URL to uploadedImageUrls. Once that list is as long as
 * albumList, submitFeedback posts content, phone and URLs together. A help page address is fetched
 * at start for the "other" link, and clicks pass through a debounce step built on an AspectJ join
 * point before they are handled.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.net.callback.ApiClient;
import app.net.callback.ApiClient2;
import app.net.callback.ApiHelper;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.login.presenter.PolicyBaseView;
import app.login.presenter.PolicyPresenter;
import app.personal.listener.PhoneClearWatcher;
import app.personal.listener.FeedbackConfigObserver;
import app.personal.listener.FeedbackDeleteListener;
import app.personal.listener.FeedbackItemClickListener;
import app.personal.listener.FeedbackContentWatcher;
import app.personal.listener.FeedbackContentTouchListener;
import app.personal.listener.FeedbackPermissionCallback;
import app.personal.listener.FeedbackSubmitCallback;
import app.personal.listener.FeedbackLoadCallback;
import app.album.adapter2.AlbumGridAdapter;
import app.util.ClickDebouncer;
import app.util.PermissionRequester;
import app.util.AsyncRunner;
import app.util.SingleClickAspect;
import app.util.UserPrefs;
import app.util.PrefKeys;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts as the view for a PolicyPresenter; createPresenter builds it, and submitOrPickImages passes
 * it to the UploadManager.
 */
public class FeedbackActivity extends BaseMvpActivity<PolicyPresenter> implements PolicyBaseView {
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;
    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.rv_photo)
    public RecyclerView mRvPhoto;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.tv_text_num)
    public TextView mTvTextNum;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.iv_del_phone)
    public ImageView iv_del_phone;
    @BindView(R.id.tv_other)
    public TextView tv_other;
    /**
     * Holds only the latest picker result; each return from the picker replaces it rather than
     * merging into it.
     */
    public ArrayList<Image> selectedImages;
    public String questionUrl;
    /**
     * Slots left out of four, recomputed from albumList.size() after each pick.
     */
    public int remainingPhotoCount = 4;
    public AlbumGridAdapter photoAdapter;
    /**
     * Gates the submit tap. initView sets it from whether the content is blank, and
     * setSubmitEnabled can change it later.
     */
    public boolean submitEnabled;
    /**
     * Created lazily in submitOrPickImages and then reused. onPolicyLoaded calls into it, so the
     * upload flow must start there first.
     */
    public UploadManager suggestImageDialog;
    /**
     * Built once in the static initializer and reused on every click to describe the onClick
     * execution to the debounce aspect.
     */
    public static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Images shown in the grid, one entry per non-GIF pick. Its size is also the number of upload
     * results needed before submitting.
     */
    public List<AlbumVO> albumList = new ArrayList();
    public final int maxPhotos = 4;
    public int selectedCount;
    /**
     * Picked images kept in the same order as albumList; this list, not albumList, is what gets
     * uploaded.
     */
    public List<Image> selectedImageList = new ArrayList();
    /**
     * URLs returned by uploads in the current attempt; cleared at the start of each attempt and on
     * upload error.
     */
    public List<String> uploadedImageUrls = new ArrayList<>();

    static {
        initClickJoinPoint();
    }

    /**
     * These static helpers read or write fields of the given activity, or call its methods; each
     * is a one-line pass-through.
     */
    public static Context getThemeContext(FeedbackActivity activity) {
        return activity.mContext;
    }

    public static Context getHostContext(FeedbackActivity activity) {
        return activity.mContext;
    }

    public static Context getAppContext(FeedbackActivity activity) {
        return activity.mContext;
    }

    public static List getAlbumList(FeedbackActivity activity) {
        return activity.albumList;
    }

    public static void triggerSubmitOrPick(FeedbackActivity activity) {
        activity.submitOrPickImages();
    }

    public static String getQuestionUrl(FeedbackActivity activity) {
        return activity.questionUrl;
    }

    public static String setQuestionUrl(FeedbackActivity activity, String url) {
        activity.questionUrl = url;
        return url;
    }

    public static List getSelectedImageList(FeedbackActivity activity) {
        return activity.selectedImageList;
    }

    /**
     * Type 1 opens the picker in single mode; any other value allows up to selectedCount picks.
     */
    public static void openPickerFor(FeedbackActivity activity, int type, int selectedCount) {
        activity.openPicker(type, selectedCount);
    }

    public static AlbumGridAdapter getPhotoAdapter(FeedbackActivity activity) {
        return activity.photoAdapter;
    }

    public static int setRemainingPhotoCount(FeedbackActivity activity, int count) {
        activity.remainingPhotoCount = count;
        return count;
    }

    public static int getRemainingPhotoCount(FeedbackActivity activity) {
        return activity.remainingPhotoCount;
    }

    public static int getSelectedCount(FeedbackActivity activity) {
        return activity.selectedCount;
    }

    public static boolean setSubmitEnabled(FeedbackActivity activity, boolean enabled) {
        activity.submitEnabled = enabled;
        return enabled;
    }

    public static boolean canScrollEditTextFor(FeedbackActivity activity, EditText editText) {
        return activity.canScrollEditText(editText);
    }

    public static Context getPageContext(FeedbackActivity activity) {
        return activity.mContext;
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // For every event except ACTION_DOWN this does what Activity.dispatchTouchEvent does: the
        // window gets the event first, then onTouchEvent. Only a down can therefore hide the
        // keyboard.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
        // When a down lands outside the focused EditText, the soft keyboard is hidden before the
        // touch is dispatched as usual.
        View v = getCurrentFocus();
        if (isTouchOutsideEditText(v, ev)) {
            InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override // app.base.BaseMvpActivity
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override // app.base.BaseMvpActivity
    public void initView() {
        // Alpha 00 in the color makes the status bar background fully transparent.
        compatStatusBar(true, "#00ffffff");
        this.mTxtTitle.setText("帮助与反馈");
        setupPhotoGrid();
        // Sets the submit button's look and the submitEnabled flag to match the content at start;
        // text that is blank or only whitespace counts as empty.
        if (TextUtils.isEmpty(this.mEtContent.getText().toString().trim())) {
            this.mTvSubmit.setBackgroundResource(R.drawable.feed_back_no_submit);
            this.submitEnabled = false;
        } else {
            this.mTvSubmit.setBackgroundResource(R.drawable.feed_back_submit);
            this.submitEnabled = true;
        }
        // Fetched once here. Until a value is stored through setQuestionUrl, questionUrl stays
        // null, and the other link opens with it.
        loadQuestionUrl();
        this.mEtPhone.addTextChangedListener(new PhoneClearWatcher(this));
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 10001 is the request code openPicker starts the picker with. A null result clears
            // selectedImages but leaves images already added in place.
            case 10001:
                if (data != null) {
                    this.selectedImages = (ArrayList) data.getSerializableExtra("image_result");
                    addSelectedImages();
                    return;
                }
                this.selectedImages = null;
                return;
            default:
                return;
        }
    }

    @SingleClick
    @OnClick({R.id.img_left, R.id.tv_submit, R.id.tv_other, R.id.iv_del_phone})
    @Instrumented
    public void onClick(View v) {
        // Builds the join point for this call and hands it to aroundSingleClick, which decides
        // whether the click reaches dispatchOnClick_aroundBody0.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        aroundSingleClick(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Handles clicks for the four bound ids; it is reached only through aroundSingleClick.
     */
    public static final void dispatchOnClick_aroundBody0(FeedbackActivity activity, View v, JoinPoint joinPoint) {
        VdsAgent.onClick(activity, v);
        switch (v.getId()) {
            case R.id.iv_del_phone /* R.id.iv_del_phone */:
                activity.mEtPhone.setText("");
                return;
            case R.id.img_left /* R.id.img_left */:
                activity.finish();
                return;
            case R.id.tv_other /* R.id.tv_other */:
                X5WebActivity.startWithEnterCode(activity, activity.questionUrl, false, 1147);
                return;
            case R.id.tv_submit /* R.id.tv_submit */:
                // Taps are ignored while submit is disabled. The loading dialog shown here is
                // hidden in onPolicyResult after the last upload, or in showPolicyError on failure.

                if (!activity.submitEnabled) {
                    return;
                }
                activity.showLoadingDialog();
                activity.uploadFeedback();
                return;
            default:
                return;
        }
    }

    /**
     * Appends the latest picker result to the grid. Example: with one image already shown and a
     * pick of three, one of them a .GIF, two are added, albumList reaches 3 and
     * remainingPhotoCount becomes 1.
     */
    public final void addSelectedImages() {
        for (int i = 0; i < this.selectedImages.size(); i++) {
            File file = new File(this.selectedImages.get(i).path);
            String fileName = file.getName();
            // Any file whose name ends in ".gif", in any case, is skipped. It takes no
            // slot and is never uploaded.
            if (!fileName.toLowerCase(Locale.ROOT).endsWith(".gif")) {
                AlbumVO album = new AlbumVO();
                album.setLast(false);
                album.setAlbumUrl(this.selectedImages.get(i).path);
                album.setCoverUrl(this.selectedImages.get(i).cover);
                this.albumList.add(album);
                this.selectedImageList.add(this.selectedImages.get(i));
            }
        }
        // Recomputed from the list size rather than decremented, so it always matches albumList.
        this.remainingPhotoCount = 4 - this.albumList.size();
        this.photoAdapter.notifyDataSetChanged();
    }

    @Override // app.login.presenter.PolicyBaseView
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> list) {
    }

    @Override // app.login.presenter.PolicyBaseView
    public void onPolicyLoaded(PolicyModel model, PolicyCallbackRequest request) {
        // Results that arrive after the screen starts closing are dropped, so no upload starts for
        // an activity that is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.suggestImageDialog.uploadWithPolicy(model, request);
        // Logs the policy and the request as JSON.
        JLog.d("上传图片成功 ----- " + new Gson().toJson(model));
        JLog.d("上传图片成功 ----- " + new Gson().toJson(request));
    }

    @Override // app.login.presenter.PolicyBaseView
    public void onPolicyResult(boolean isSucccess, PolicyCallbackModel policyModel) {
        // A result without data is handled like an upload error.
        if (policyModel == null) {
            showPolicyError(null);
            return;
        }
        JLog.d("上传图片成功 ----- " + policyModel.getAlbumUrl());
        // Checked after logging, so late results are still logged but are not collected.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.uploadedImageUrls.add(policyModel.getAlbumUrl());
        // Submission waits until each image has a URL: with three images, the third result calls
        // submitFeedback, and then the loading dialog is hidden.
        if (this.uploadedImageUrls.size() == this.albumList.size()) {
            submitFeedback();
            hideLoadingDialog();
        }
    }

    @Override // app.login.presenter.PolicyBaseView
    public void onCountUpdated(int detailPicVerifyCount) {
    }

    @Override // app.login.presenter.PolicyBaseView
    public void showMessage(String message) {
    }

    @Override // app.login.presenter.PolicyBaseView
    public void showPolicyError(String message) {
        // Clears the collected URLs so a retry counts from zero instead of mixing in URLs from the
        // failed attempt.
        hideLoadingDialog();
        this.uploadedImageUrls.clear();
    }

    @Override // app.login.presenter.PolicyBaseView
    public void onDone() {
    }

    @Override // app.base.BaseMvpActivity
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    public void requestPhotoPermission() {
        PermissionRequester.requestCameraPermission(this, new FeedbackPermissionCallback(this));
    }

    /**
     * Starts the submit-side work. With no images it submits right away; otherwise it uploads
     * selectedImageList and leaves the submission to onPolicyResult.
     */
    public final void submitOrPickImages() {
        if (this.albumList == null || this.albumList.isEmpty()) {
            submitFeedback();
            return;
        }
        if (this.suggestImageDialog == null) {
            this.suggestImageDialog = new UploadManager(this, "USER_SUGGEST_IMAGE", this.presenter);
        }
        // Sequence 1 is set before every batch, including when an existing manager is reused.
        this.suggestImageDialog.setVerifySeq(1);
        this.suggestImageDialog.uploadImages(this.selectedImageList);
    }

    public final void uploadFeedback() {
        // Clearing first keeps URLs from an earlier attempt out of the count that onPolicyResult
        // compares with albumList.size().
        this.uploadedImageUrls.clear();
        // Falls back to an empty business id when none is stored.
        String businessId = UserPrefs.peekInstance().getString(PrefKeys.BUSINESS_ID, "");
        // The result goes to FeedbackLoadCallback; nothing else in this method moves the flow on.
        ApiHelper.getInstance().checkText(this, this.mEtContent.getText().toString(), businessId, "CACHE", new FeedbackLoadCallback(this));
    }

    public final void setupPhotoGrid() {
        // The adapter gets remainingPhotoCount as it stands at setup, which starts at 4.
        this.photoAdapter = new AlbumGridAdapter(this.mRvPhoto, this.remainingPhotoCount, this.mContext, 1);
        this.mRvPhoto.setAdapter(this.photoAdapter);
        // The grid is handed albumList. addSelectedImages appends to that same list and then calls
        // notifyDataSetChanged.
        this.photoAdapter.setData(this.albumList);
        this.photoAdapter.setRemoveListener(new FeedbackDeleteListener(this));
        this.photoAdapter.setItemClickListener(new FeedbackItemClickListener(this));
        // Content changes and touches on the text field are handled by listener objects that hold
        // this activity.
        this.mEtContent.addTextChangedListener(new FeedbackContentWatcher(this));
        this.mEtContent.setOnTouchListener(new FeedbackContentTouchListener(this));
    }

    /**
     * Tells whether the text field has content beyond its visible height. The range is the text
     * layout height minus the visible area between the compound paddings. Example: a 500 px layout
     * in a 300 px view with 20 px paddings leaves 260 visible and a range of 240, and any scrollY
     * then gives true. When the text fits, the range is zero or negative; with range -100 and
     * scrollY 0 both tests fail and it returns false.
     */
    public final boolean canScrollEditText(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - ((editText.getHeight() - editText.getCompoundPaddingTop()) - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    public final void loadQuestionUrl() {
        JsonObject params = new JsonObject();
        params.addProperty("configKey", "common.question.url");
        // Asks the system config endpoint for the key common.question.url in a JSON body;
        // FeedbackConfigObserver receives the answer.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        ApiClient.getInstance().getApiService().getSysConfig(requestBody).compose(AsyncRunner.getSchedulerTransformer()).subscribe(new FeedbackConfigObserver(this));
    }

    public void submitFeedback() {
        // imgUrls is the collected list itself, empty when no images were attached; phoneNo is
        // sent as typed, possibly empty.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("content", this.mEtContent.getText().toString());
        requestBody.put("phoneNo", this.mEtPhone.getText().toString());
        requestBody.put("imgUrls", this.uploadedImageUrls);
        ApiClient2.getInstance().publishSuggest(requestBody, new FeedbackSubmitCallback(this));
    }

    /**
     * Only a focused EditText counts; any other view, or none, yields false and the keyboard stays
     * as it is. Bounds come from the view's screen position plus its size. Example: a view at left
     * 0, top 200, 1080 wide and 150 high puts a touch at y 400 outside. Points on the edges count
     * as inside.
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v == null || !(v instanceof EditText)) {
            return false;
        }
        int[] leftTop = {0, 0};
        v.getLocationOnScreen(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        return event.getX() < ((float) left) || event.getX() > ((float) right) || event.getY() < ((float) top) || event.getY() > ((float) bottom);
    }

    /**
     * Describes onClick(View) as a public void method of this class, so the aspect can read its
     * signature and arguments.
     */
    public static void initClickJoinPoint() {
        Factory joinPointFactory = new Factory("FeedbackActivity.java", FeedbackActivity.class);
        clickJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.welvavio.social.personal.FeedbackActivity", "android.view.View", "v", "", "void"), 0);
    }

    public final void openPicker(int mode, int maxSelectNum) {
        // Both modes hide the camera entry and return to onActivityResult with request code 10001.
        if (mode == 1) {
            PictureSelector.create(this.mContext).showCamera(false).single().setMode(mode).start(this, 10001);
        } else {
            PictureSelector.create(this.mContext).showCamera(false).maxSelectCount(maxSelectNum).multiple().setPreviewEnabled(true).setMode(mode).start(this, 10001);
        }
    }

    public static final void aroundSingleClick(FeedbackActivity activity, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
        View clickedView = null;
        Object[] args = methodJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object temp = args[i];
            if (!(temp instanceof View)) {
                i++;
            } else {
                clickedView = (View) temp;
                break;
            }
        }
        if (clickedView == null) {
            dispatchOnClick_aroundBody0(activity, view, methodJoinPoint);
            return;
        }
        MethodSignature methodSignature = (MethodSignature) methodJoinPoint.getSignature();
        Method method = methodSignature.getMethod();
        // Without the annotation the click is not handled at all.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        long time = singleClick.value();
        if (!ClickDebouncer.isFastDoubleClick(clickedView, time)) {
            dispatchOnClick_aroundBody0(activity, view, methodJoinPoint);
        }
    }
}
