/*
 * An Android screen that shows the signed-in user's profile rows, intro, tags and photo album, and
 * opens a separate editor for each row. initData sets every row's title and hint, shows a loading
 * dialog and calls loadUserInfo. loadUserInfo sends three requests whose callback objects get this
 * activity and use the static accessors at the bottom to store userDetail and editBaseInfo and to
 * run fillUserInfo. Photos picked with request code 10001 come back through onActivityResult and
 * go to uploadManager, and the PolicyPresenter reports upload progress through the AlbumView
 * methods. EventBus events sent after an edit trigger a full reload.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.library.flowlayout.FlowLayoutManager;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.home.adapter.UserTopicAdapter;
import com.welvavio.social.home.model.CompleteInfo;
import com.welvavio.social.home.model.EditBaseInfo;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.view.NormalItemView;

import app.album.adapter2.AlbumGridAdapter;
import app.base.BaseMvpActivity;
import app.event.MessageBean;
import app.event.RefreshPhotoEvent;
import app.net.callback.ApiClient2;
import app.net.callback.ApiHelper;
import app.personal.listener.DeleteMomentCallback;
import app.personal.listener.EditUserInfoCallback;
import app.personal.listener.EditUserInfoBackClickListener;
import app.personal.listener.EditUserInfoPermissionCallback;
import app.personal.listener.EditUserInfoSaveCallback;
import app.personal.listener.GoddessVerifyCallback;
import app.personal.listener.MomentItemClickListener;
import app.personal.listener.PhotoListCallback;
import app.personal.listener.ReviewStatusCallback;
import app.album.contract.AlbumView;
import app.album.contract.PolicyPresenter;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.util.ImageLoadManager;
import app.util.PermissionRequester;
import app.util.PrefKeys;
import app.util.UserPrefs;

import app.widget.flow.FlowSpaceDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AlbumView so the PolicyPresenter created in createPresenter can report policy and
 * upload results; showAlbums, onDone, showError, showMessage, onCountUpdated and onAlbumListLoaded
 * are left empty here.
 */
public class EditUserInfoActivity extends BaseMvpActivity<PolicyPresenter> implements AlbumView {



    /**
     * ButterKnife injects these views from R.layout.activity_edit_user_info, so they are null
     * until the base class has bound the layout.
     */
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.layout_head)
    public RelativeLayout mLayoutHead;
    @BindView(R.id.iv_head_pic)
    public ImageView mIvHead;
    @BindView(R.id.rv_photo)
    public RecyclerView mRvPhoto;
    @BindView(R.id.iv_photo)
    public ImageView mIvPhoto;
    @BindView(R.id.layout_photo)
    public RelativeLayout mLayoutPhoto;
    @BindView(R.id.layout_nick_name)
    public NormalItemView mLayoutNickName;
    @BindView(R.id.layout_sex)
    public NormalItemView mLayoutSex;
    @BindView(R.id.layout_id)
    public NormalItemView mLayoutId;
    @BindView(R.id.layout_age)
    public NormalItemView mLayoutAge;
    /**
     * tv_tip shows the self-introduction; fillUserInfo hides it and shows mTvAddTip and iv_add_tip
     * instead when the introduction is empty.
     */
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.layout_we_chat)
    public NormalItemView mLayoutWeChat;
    @BindView(R.id.layout_hang_ye)
    public NormalItemView mLayoutHangYe;
    @BindView(R.id.layout_job)
    public NormalItemView mLayoutJob;
    @BindView(R.id.layout_school)
    public NormalItemView mLayoutSchool;
    @BindView(R.id.layout_education)
    public NormalItemView mLayoutEducation;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.layout_height)
    public NormalItemView mLayoutHeight;
    @BindView(R.id.layout_weight)
    public NormalItemView mLayoutWeight;
    @BindView(R.id.layout_month)
    public NormalItemView mLayoutMonth;
    @BindView(R.id.layout_tips)
    public RelativeLayout mLayoutTips;
    @BindView(R.id.recycler_view_tag)
    public RecyclerView mRecyclerViewTag;
    @BindView(R.id.tv_tag)
    public TextView mTvTag;
    @BindView(R.id.layout_tag)
    public RelativeLayout mLayoutTag;
    @BindView(R.id.tv_apply)
    public TextView tv_apply;
    @BindView(R.id.iv_apply)
    public ImageView iv_apply;
    @BindView(R.id.tv_add_tag)
    public TextView mTvAddTag;
    @BindView(R.id.iv_add_tag)
    public ImageView iv_add_tag;
    @BindView(R.id.tv_add_tip)
    public TextView mTvAddTip;
    @BindView(R.id.iv_add_tip)
    public ImageView iv_add_tip;
    @BindView(R.id.tv_photo_tip)
    public TextView mTvPhotoTip;
    @BindView(R.id.tv_photo)
    public TextView mTvPhoto;




    /**
     * Set from the detail callback through setUserDetail and null until the first response;
     * fillUserInfo and onClick both return early while it is null.
     */
    public UserDetailModel userDetail;
    /**
     * Rebuilt and re-attached to mRecyclerViewTag on every fillUserInfo call.
     */
    public UserTopicAdapter topicAdapter;
    /**
     * A snapshot of the editable fields, rebuilt on each fill and passed under the "school" extra
     * to the school, tag and SelectJobActivity editors.
     */
    public CompleteInfo completeInfo;
    /**
     * Created once and kept so that repeated fills do not add a second item decoration to the tag
     * list.
     */
    public FlowSpaceDecoration spaceDecoration;
    /**
     * Filled from the picker result in onActivityResult and read by addSelectedPhotos, so it must
     * be set before that method runs.
     */
    public ArrayList<Image> selectedImages;
    public AlbumGridAdapter photoAdapter;

    /**
     * Only read through getCameraRequest.
     */
    public int maxCount = 9;
    public EditBaseInfo editBaseInfo;
    public UploadManager uploadManager;
    /**
     * Set by pickPhotos to mode + 1; for example, launching the picker with mode 1 leaves 2 here.
     */
    public int nextType = 1;

    /**
     * The same list object is handed to photoAdapter in initPhotoAdapter, so adding to it and
     * calling notifyDataSetChanged updates the grid without a new setData call.
     */
    public List<AlbumVO> albumList = new ArrayList<>();
    /**
     * Cleared when the upload policy request fails.
     */
    public List<String> pendingUrls = new ArrayList<>();


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void initView() {
        // Makes the status bar fully transparent through the base class helper.
        compatStatusBar(true,"#00ffffff");
        mTxtTitle.setText(R.string.act_edit_userinfo_title);
        initPhotoAdapter();
    }

    /**
     * Titles and empty hints are set before any data is loaded, so each row shows its hint until
     * fillUserInfo replaces it; the loading dialog shown here is hidden at the end of
     * fillUserInfo.
     */
    @Override
    public void initData() {
        super.initData();

        mLayoutNickName.setTvTitle(getString(R.string.my_nickname));
        mLayoutNickName.setTvEmptyContent(getString(R.string.act_edit_userinfo_hint));

        mLayoutSex.setTvTitle(getString(R.string.my_sex));
        mLayoutSex.setTvContent("");
        mLayoutSex.hideArrow();

        mLayoutId.setTvTitle(getString(R.string.my_id));
        mLayoutId.setTvContent("");
        mLayoutId.hideArrow();

        mLayoutAge.setTvTitle(getString(R.string.my_age));
        mLayoutAge.setTvEmptyContent(getString(R.string.act_edit_age_hint));

        mLayoutWeChat.setTvTitle(getString(R.string.act_edit_wx));
        mLayoutWeChat.setTvEmptyContent(getString(R.string.act_edit_wx_hint));

        mLayoutHangYe.setTvTitle(getString(R.string.my_hangye));
        mLayoutHangYe.setTvEmptyContent(getString(R.string.act_edit_age_hint));

        mLayoutJob.setTvTitle(getString(R.string.my_job));
        mLayoutJob.setTvEmptyContent(getString(R.string.act_edit_age_hint));

        mLayoutEducation.setTvTitle(getString(R.string.my_education));
        mLayoutEducation.setTvEmptyContent(getString(R.string.act_edit_age_hint));

        mLayoutSchool.setTvTitle(getString(R.string.my_school));
        mLayoutSchool.setTvEmptyContent(getString(R.string.act_edit_age_hint));

        mLayoutHeight.setTvTitle(getString(R.string.my_height));
        mLayoutHeight.setTvEmptyContent(getString(R.string.act_edit_age_hint));

        mLayoutWeight.setTvTitle(getString(R.string.my_weight));
        mLayoutWeight.setTvEmptyContent(getString(R.string.act_edit_age_hint));

        mLayoutMonth.setTvTitle(getString(R.string.month_income));
        mLayoutMonth.setTvEmptyContent(getString(R.string.act_edit_age_hint));


        showLoadingDialog();
        loadUserInfo();

        findViewById(R.id.img_left).setOnClickListener(new EditUserInfoBackClickListener(this));
    }

    /**
     * The outcome of the permission request is handled by EditUserInfoPermissionCallback; both the
     * empty-album icon and addPhoto come through here.
     */
    public void checkCameraPermission() {
        PermissionRequester.requestCameraPermission(this, new EditUserInfoPermissionCallback(this));
    }


    /**
     * Reads targetUserId from prefs and defaults to "" when it is not stored. The detail and
     * goddess-verify requests share one params map, and the photo-list refresh goes through
     * ApiHelper with flag 0. All three start back to back, and each callback gets this activity.
     */
    public void loadUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("targetUserId", UserPrefs.peekInstance().getString2(PrefKeys.targetUserId, ""));
        ApiClient2.getInstance().getUserDetail(params, new EditUserInfoCallback(this));
        ApiClient2.getInstance().queryGoddessVerify(params, new GoddessVerifyCallback(this));
        ApiHelper.getInstance().updateVerifyFlag(this, 0, new PhotoListCallback(this));
    }

    /**
     * 初始化相册图片
     */
    public final void initPhotoAdapter() {
        // The adapter is bound to albumList itself rather than a copy, which addSelectedPhotos
        // depends on.
        photoAdapter = new AlbumGridAdapter(mRvPhoto, 8, mContext, 2);
        mRvPhoto.setAdapter(photoAdapter);
        photoAdapter.setData(albumList);

        // Remove and item clicks go to callback objects that reach back into this activity.
        photoAdapter.setRemoveListener(new DeleteMomentCallback(this));

        photoAdapter.setItemClickListener(new MomentItemClickListener(this));
    }


    /**
     * Reached through showUserInfo after the detail response has been stored. A null userDetail
     * returns before the loading dialog is hidden; otherwise every row is refreshed, the tag list
     * is rebuilt and the review-status request is sent.
     */
    public final void fillUserInfo() {
        if (userDetail == null) {
            return;
        }

        //基本信息
        completeInfo = new CompleteInfo();
        completeInfo.setCareer(userDetail.getCareer());
        completeInfo.setEducation(userDetail.getEducation());
        completeInfo.setHeight(userDetail.getHeight());
        completeInfo.setMonthIncome(userDetail.getMonthIncome());
        completeInfo.setSchool(userDetail.getSchool());
        completeInfo.setProfession(userDetail.getProfession());
        completeInfo.setWeight(userDetail.getWeight());
        completeInfo.setUserLabels(userDetail.getUserLabels());

        // Falls back to the NIM default avatar as the placeholder image.
        ImageLoadManager.getInstance().loadAvatarWithPlaceholder(mContext, mIvHead, userDetail.getPicUrl(), com.netease.nim.uikit.R.drawable.nim_avatar_default);
        JLog.d("头像是 ----- " + userDetail.getPicUrl());
        if (!TextUtils.isEmpty(userDetail.getNickName())) {
            mLayoutNickName.setTvContent(userDetail.getNickName());
        }


        // Sex 1 shows "男" and any other non-zero value shows "女", so 2 gives "女"; null or 0 leaves
        // the row empty.
        if (userDetail.getSex() != null && userDetail.getSex() != 0) {
            mLayoutSex.setTvContent(userDetail.getSex() == 1 ? "男" : "女");
        }

        // Set with no empty check, unlike the other text rows.
        mLayoutId.setTvContent(userDetail.getUserIdNo());

        // A null or 0 age leaves the hint from initData in place.
        if (userDetail.getAge() != null && userDetail.getAge() != 0) {
            mLayoutAge.setTvContent(String.valueOf(userDetail.getAge()));
        }


        // With an empty introduction the add prompt is shown in place of the text; otherwise the
        // prompt is hidden and the text is shown.
        if (TextUtils.isEmpty(userDetail.getIntroduce())) {
            mTvAddTip.setVisibility(View.VISIBLE);
            iv_add_tip.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.GONE);

        } else {
            mTvAddTip.setVisibility(View.GONE);
            iv_add_tip.setVisibility(View.GONE);
            tv_tip.setText("" + userDetail.getIntroduce());
            tv_tip.setVisibility(View.VISIBLE);
        }

        // An empty WeChat id puts the hint back, so a cleared id does not keep the old text after
        // a reload.
        if (!TextUtils.isEmpty(userDetail.getWechatId())) {
            mLayoutWeChat.setTvContent(userDetail.getWechatId());
        } else {
            mLayoutWeChat.setTvEmptyContent(getString(R.string.act_edit_wx_hint));
        }

        if (!TextUtils.isEmpty(userDetail.getProfession())) {
            mLayoutHangYe.setTvContent(userDetail.getProfession());
        }

        // beans copies the labels, so the adapter does not hold the model's own list.
        ArrayList<LabelVO> beans = new ArrayList<>();
        topicAdapter = new UserTopicAdapter(mContext);
        mRecyclerViewTag.setAdapter(topicAdapter);
        mRecyclerViewTag.setLayoutManager(new FlowLayoutManager());
        // Only the first fill adds the 2dp spacing (converted to px); later fills reuse the
        // decoration already attached.
        if (spaceDecoration == null) {
            spaceDecoration = new FlowSpaceDecoration(ScreenUtil.dip2px(2));
            mRecyclerViewTag.addItemDecoration(spaceDecoration);
        }

        // A null or empty label list hides the tag list and shows the add-tag prompt; a non-empty
        // list does the opposite.
        if (userDetail.getUserLabels() != null) {

            beans.addAll(userDetail.getUserLabels());
            topicAdapter.setNewData(beans);

            if (userDetail.getUserLabels().isEmpty()) {
                mRecyclerViewTag.setVisibility(View.GONE);
                mTvAddTag.setVisibility(View.VISIBLE);
                iv_add_tag.setVisibility(View.VISIBLE);
            } else {
                mRecyclerViewTag.setVisibility(View.VISIBLE);
                mTvAddTag.setVisibility(View.GONE);
                iv_add_tag.setVisibility(View.GONE);
            }
        } else {
            mRecyclerViewTag.setVisibility(View.GONE);
            mTvAddTag.setVisibility(View.VISIBLE);
            iv_add_tag.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(userDetail.getCareer())) {
            mLayoutJob.setTvContent(userDetail.getCareer());
        }

        // School restores its hint when empty, as WeChat does; the other rows keep what they
        // already show.
        if (!TextUtils.isEmpty(userDetail.getSchool())) {
            mLayoutSchool.setTvContent(userDetail.getSchool());
        } else {
            mLayoutSchool.setTvEmptyContent(getString(R.string.act_edit_age_hint));
        }
        if (!TextUtils.isEmpty(userDetail.getEducation())) {
            mLayoutEducation.setTvContent(userDetail.getEducation());
        }
        // A height of "0" shows the localized "secret" text, "170" is shown as is, and an empty
        // value leaves the row unchanged; weight and month income below follow the same rule.
        if (!TextUtils.isEmpty(userDetail.getHeight())) {
            if ("0".equals(userDetail.getHeight())) {
                mLayoutHeight.setTvContent(getString(R.string.secret));
            } else {
                mLayoutHeight.setTvContent(userDetail.getHeight());
            }
        }
        if (!TextUtils.isEmpty(userDetail.getWeight())) {
            if ("0".equals(userDetail.getWeight())) {
                mLayoutWeight.setTvContent(getString(R.string.secret));
            } else {
                mLayoutWeight.setTvContent(userDetail.getWeight());
            }
        }
        if (!TextUtils.isEmpty(userDetail.getMonthIncome())) {
            if ("0".equals(userDetail.getMonthIncome())) {
                mLayoutMonth.setTvContent(getString(R.string.secret));
            } else {
                mLayoutMonth.setTvContent(userDetail.getMonthIncome());
            }
        }

        // The review-status request is only sent here, and the loading dialog is hidden right
        // after it is sent rather than when its answer arrives.
        ApiClient2.getInstance().queryReviewInfoList(new ReviewStatusCallback(this));

        hideLoadingDialog();
    }


    @Override
    public void showAlbums(List<AlbumVO> albums) {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Only request code 10001, used by both pickPhotos branches, is handled. The result code is
     * not checked here but is passed on to uploadManager, and a null data intent is ignored.
     * uploadManager must already have been set through setUploadManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10001) {
            JLog.d("上传相册 ----    111");
            if (data != null) {
                // The picker returns its selection as a serialized ArrayList under "image_result".
                selectedImages = (ArrayList<Image>) data.getSerializableExtra("image_result");
                uploadManager.onActivityResult(requestCode, resultCode, data);
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every profile row opens its own editor. Nothing happens until both the detail and edit-info
     * responses have arrived. UpdateInfoActivity gets type 1 for nickname, 2 for intro, 3 for
     * WeChat, 4 for age and 5 for school; SelectJobActivity gets 1 for industry, 2 for job, 3 for
     * education, 4 for height, 5 for weight and 6 for income.
     */
    @OnClick({R.id.iv_head_pic, R.id.layout_head, R.id.iv_photo, R.id.layout_photo, R.id.layout_nick_name,
            R.id.layout_tips, R.id.layout_we_chat, R.id.layout_age, R.id.layout_school, R.id.layout_tag, R.id.layout_hang_ye,
            R.id.layout_job, R.id.layout_education, R.id.layout_height, R.id.layout_weight, R.id.layout_month
    })
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO auto-tracking agent before any handling.
        VdsAgent.onClick(this, view);
        JLog.d("点击了头像 ---- ");
        if(userDetail == null || editBaseInfo == null){
            return;
        }
        switch (view.getId()) {
            case R.id.layout_head:
            case R.id.iv_head_pic: {
                JLog.d("点击了头像 ---- ");
                Intent intent = new Intent(mContext, MyHeadActivity.class);
                intent.putExtra("img_url", userDetail.getPicUrl());
                intent.putExtra("user_info", editBaseInfo);
                startActivity(intent);
                break;
            }

            case R.id.iv_photo:
                checkCameraPermission();
                break;

            case R.id.layout_photo:
                startActivity(new Intent(mContext, PhotoActivity.class));
                break;

            case R.id.layout_nick_name: {
                Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("user_info", editBaseInfo);
                startActivity(intent);
                break;
            }
            case R.id.layout_tips: {
                Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("user_info", editBaseInfo);
                startActivity(intent);
                break;
            }

            case R.id.layout_we_chat: {
                // An empty or "0" WeChat modify count shows a toast and returns without opening
                // the editor.
                if(TextUtils.isEmpty(editBaseInfo.getWechatModifyCount()) || "0".equals(editBaseInfo.getWechatModifyCount())){
                    ToastHelper.showToast(mContext, "本月微信号修改次数已用完");
                    return;
                }
                Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("user_info", editBaseInfo);
                startActivity(intent);
                break;
            }

            case R.id.layout_age: {
                Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("user_info", editBaseInfo);
                startActivity(intent);
                break;
            }

            // School is the only UpdateInfoActivity case that also passes completeInfo.
            case R.id.layout_school:
                Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("user_info", editBaseInfo);
                intent.putExtra("school", completeInfo);
                startActivity(intent);
                break;


            // The tag editor gets completeInfo under the same "school" key that the other editors
            // use.
            case R.id.layout_tag:
                Intent intent1 = new Intent(mContext, SpecialActivity.class);
                intent1.putExtra("school", completeInfo);
                startActivity(intent1);
                break;

            case R.id.layout_job: {
                Intent intent3 = new Intent(mContext, SelectJobActivity.class);
                intent3.putExtra("type", 2);
                intent3.putExtra("school", completeInfo);
                startActivity(intent3);
                break;
            }

            case R.id.layout_hang_ye: {
                Intent intent3 = new Intent(mContext, SelectJobActivity.class);
                intent3.putExtra("type", 1);
                intent3.putExtra("school", completeInfo);
                startActivity(intent3);
                break;
            }

            case R.id.layout_education: {
                Intent intent3 = new Intent(mContext, SelectJobActivity.class);
                intent3.putExtra("type", 3);
                intent3.putExtra("school", completeInfo);
                startActivity(intent3);
                break;
            }
            case R.id.layout_height: {
                Intent intent3 = new Intent(mContext, SelectJobActivity.class);
                intent3.putExtra("type", 4);
                intent3.putExtra("school", completeInfo);
                startActivity(intent3);
                break;
            }

            case R.id.layout_weight: {
                Intent intent3 = new Intent(mContext, SelectJobActivity.class);
                intent3.putExtra("type", 5);
                intent3.putExtra("school", completeInfo);
                startActivity(intent3);
                break;
            }

            case R.id.layout_month: {
                Intent intent3 = new Intent(mContext, SelectJobActivity.class);
                intent3.putExtra("type", 6);
                intent3.putExtra("school", completeInfo);
                startActivity(intent3);
                break;
            }

        }
    }

    /**
     * Mode 1 opens a single-selection picker and ignores max; any other mode allows up to max
     * images with cropping. Both branches use request code 10001, so onActivityResult handles
     * either one.
     */
    public final void pickPhotos(int mode, int max) {

        if (mode == 1) {
            PictureSelector.create(mContext)
                    .setShowCamera(false)
                    .setSingle()
                    .setMode(mode)
                    .startForResult(this, 10001);
        } else {
            PictureSelector.create(mContext)
                    .setShowCamera(false)
                    .setMaxCount(max)
                    .setMultiple()
                    .setCrop(true)
                    .setMode(mode)
                    .startForResult(this, 10001);
        }

        nextType = mode + 1;
    }

    /**
     * Each picked image that passes the filter is inserted at index 0, so the order flips: picking
     * A then B gives B, A, followed by the old photos. The loading dialog shown here is not hidden
     * by this method.
     */
    public final void addSelectedPhotos() {
        showLoadingDialog();
        JLog.d("上传相册 ---- " + selectedImages.size());
        for (int index = 0; index < selectedImages.size(); index++) {
            // Any file whose name ends in ".gif", in any case, is skipped. For example, "a.GIF" is
            // skipped but "gift.jpg" is not.
            if (new File(selectedImages.get(index).path).getName().toLowerCase(Locale.ROOT).endsWith(".gif")) {
                continue;
            }
            // setLast(false) marks each new entry as a real photo in the grid.
            AlbumVO albumVO = new AlbumVO();
            albumVO.setLast(false);
            albumVO.setAlbumUrl(selectedImages.get(index).path);
            albumVO.setCoverUrl(selectedImages.get(index).cover);
            albumList.add(0, albumVO);

        }

        photoAdapter.notifyDataSetChanged();
        // If the album was empty and every pick was a GIF, the list stays empty and the
        // empty-album prompt stays visible.
        if (albumList.isEmpty()) {
            mTvPhotoTip.setVisibility(View.VISIBLE);
            mIvPhoto.setVisibility(View.VISIBLE);
            mRvPhoto.setVisibility(View.GONE);
        } else {
            mIvPhoto.setVisibility(View.GONE);
            mTvPhotoTip.setVisibility(View.GONE);
            mRvPhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String text) {

    }

    /**
     * A failed policy request hides the dialog and drops the queued URLs.
     */
    @Override
    public void showPolicyError(String text) {
        hideLoadingDialog();
        pendingUrls.clear();
    }


    @Override
    public void onPolicyLoaded(PolicyModel model, PolicyCallbackRequest callbackRequest) {
        uploadManager.uploadWithPolicy(model, callbackRequest);
        JLog.d("上传图片成功 ----- " + callbackRequest.getCallbackCode());
    }

    @Override
    public void onPolicyResult(boolean result, PolicyCallbackModel callbackModel) {
        JLog.d("上传图片成功 ----- " + (callbackModel == null ? null : callbackModel.getAlbumUrl()));
        uploadManager.onItemFinished(result, callbackModel, new EditUserInfoSaveCallback(this));
        hideLoadingDialog();
    }


    @Override
    public void onCountUpdated(int count) {
    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> data) {

    }

    /**
     * Unregistering here pairs with the registration in onCreate, so destroyed instances stop
     * getting events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Registration happens in onCreate, so events can arrive from then until onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Only the "edit_success" title reloads the profile; any other title is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        switch (messageBean.getTitle()) {
            case "edit_success":
                loadUserInfo();
                break;
        }
    }

    /**
     * Any photo refresh event reloads the whole profile, not only the album.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPhotoEvent(RefreshPhotoEvent event) {
        loadUserInfo();
    }

    /**
     * The add cell after the last photo: the same picture/video choice as the empty-album icon.
     */
    public void addPhoto() {
        checkCameraPermission();
    }

    /**
     * These static accessors give the listener and callback classes created in this activity read
     * and write access to its state.
     */
    public static void setUserDetail(EditUserInfoActivity activity, UserDetailModel userDetail) {
        activity.userDetail = userDetail;
    }

    public static UserDetailModel getUserDetail(EditUserInfoActivity activity) {
        return activity.userDetail;
    }

    /**
     * Runs fillUserInfo, which returns at once if no detail has been stored.
     */
    public static void showUserInfo(EditUserInfoActivity activity) {
        activity.fillUserInfo();
    }

    public static void setEditBaseInfo(EditUserInfoActivity activity, EditBaseInfo editBaseInfo) {
        activity.editBaseInfo = editBaseInfo;
    }

    public static EditBaseInfo getEditInfo(EditUserInfoActivity activity) {
        return activity.editBaseInfo;
    }

    public static List<AlbumVO> getPhotoList(EditUserInfoActivity activity) {
        return activity.albumList;
    }

    public static AlbumGridAdapter getPhotoAdapter(EditUserInfoActivity activity) {
        return activity.photoAdapter;
    }

    /**
     * This and the four getters below all return the same mContext.
     */
    public static Context getImageContext(EditUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getLaunchContext(EditUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getActionSheetContext(EditUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getToastContext(EditUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getPageContext(EditUserInfoActivity activity) {
        return activity.mContext;
    }

    public static void setUploadManager(EditUserInfoActivity activity, UploadManager uploadManager) {
        activity.uploadManager = uploadManager;
    }

    /**
     * Both presenter getters return the same presenter instance.
     */
    public static PolicyPresenter getPolicyActions(EditUserInfoActivity activity) {
        return activity.presenter;
    }

    public static PolicyPresenter getPhotoPolicyActions(EditUserInfoActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns maxCount, 9 unless changed, not a request code.
     */
    public static int getCameraRequest(EditUserInfoActivity activity) {
        return activity.maxCount;
    }

    /**
     * Forwards to pickPhotos, which also updates nextType.
     */
    public static void startPicker(EditUserInfoActivity activity, int mode, int max) {
        activity.pickPhotos(mode, max);
    }

    /**
     * Forwards to addSelectedPhotos, which reads selectedImages from the last picker result.
     */
    public static void onSaveFinished(EditUserInfoActivity activity) {
        activity.addSelectedPhotos();
    }
}
