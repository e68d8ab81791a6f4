/*
 * Drives a screen for composing a post from text, images or a video, and an optional location.
 * albumList is both the grid's data and the media set, and it normally ends with addButtonItem, a
 * tile that opens the picker. That tile is dropped once the list holds maxCount entries, so
 * several size checks are offset by one. Drafts live in local SugarRecord tables keyed by user id
 * and dynamicCode: loadDraft and restoreAlbums read them into dynamicModel and albumList,
 * refreshView shows them, and saveOrExit or publishDynamic copy the screen back through
 * fillDynamicModel.
 */
package com.welvavio.social.square;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.im.location.SearchMapActivity;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.model.DynamicRequestModelDB;
import com.welvavio.social.model.LocalResourceModel;
import com.welvavio.social.personal.adapter.MyStaggeredGridLayoutManager;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.DynamicRequests;
import app.base.BaseMvpActivity;
import app.base.mvp.BasePresenter;
import app.common.ui.LoadingDialog2;
import app.constant.AppConstants;
import app.event.PriceBean;
import app.util.AppConfig;
import app.social.main.media.adapter.MediaAdapter;
import app.social.main.media.adapter.MediaItemDecoration;
import app.social.main.media.dialog.MediaPicker;
import app.social.main.picker.ImagePicker;
import app.social.main.square.ConfigCallback;
import app.social.main.square.ContentWatcher;
import app.social.main.square.DraftCallback;
import app.social.main.square.DynamicDetailCallback;
import app.social.main.square.LocationCallback;
import app.social.main.square.MediaItemListener;
import app.social.main.square.PickerCallback;
import app.social.main.square.PublishCallback;
import app.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态的页面
 */
public class PublishDynamicActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Request code for the image picker started in openImagePicker; onActivityResult matches it to
     * read the chosen files.
     */
    public static final int ACTION_PICK_MEDIA = 10001;
    /**
     * Request code pickMedia uses when asking for the storage permissions; the answer is routed
     * through EasyPermissions in onRequestPermissionsResult.
     */
    public static final int RC_PERMISSION_CODE = 10002;

    /**
     * 列表布局
     */
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * adapter
     */
    public MediaAdapter mediaAdapter;
    /**
     * 触发选择图片的时候对应的按钮对象，如果存在则可以触发
     */
    public AlbumVO addButtonItem;
    /**
     * 动态文字输入框
     */
    @BindView(R.id.et_content)
    public EditText etContent;
    /**
     * 多行列表布局
     */
    public MyStaggeredGridLayoutManager layoutManager;
    /**
     * 图片视频等媒体文件，用于列表数据加载
     */
    public List<AlbumVO> albumList = new ArrayList<>();
    /**
     * 文字计数
     */
    @BindView(R.id.count_text)
    public TextView countText;
    /**
     * 参数设置
     */
    public AppConfig prefs;
    /**
     * 媒体数据结构
     * 0 - 不确定，需要选择
     * 1 - 图片
     * 2 - 视频
     */
    public int mediaType = 0;
    /**
     * 发布的加载动画
     */
    public LoadingDialog2 loadingDialog;

    /**
     * 地点选取
     */
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_location)
    public TextView tvLocation;

    /**
     * 未确定媒体类型时弹出的选择框
     */
    public MediaPicker mediaPicker;
    /**
     * 动态内容草稿字段
     */
    public DynamicRequestModelDB dynamicModel = new DynamicRequestModelDB();
    /**
     * 显示错误的更新的相关控件
     */
    @BindView(R.id.error_layout)
    public LinearLayout llError;
    /**
     * Its text is copied into the draft's error field by fillDynamicModel, so a shown error
     * survives a save and reload.
     */
    @BindView(R.id.tv_error)
    public TextView tvError;
    /**
     * 动态主键
     */
    public String dynamicCode;
    /**
     * 图片资源总共能选择的最大数量
     */
    public int maxCount = 9;
    /**
     * 跳转类型
     */
    public int skipType;
    /**
     * 图片选择页面返回的结果
     */
    public ArrayList<Image> selectedImages;

    @Override
    public int getLayoutResId() {
        return R.layout.dynamic_publish;
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        prefs = AppConfig.instance;
        loadingDialog = new LoadingDialog2(this, false, false);
        // A missing "code" extra leaves dynamicCode null, and loadDraft then turns it into "0",
        // the key for a new post.
        dynamicCode = getIntent().getStringExtra("code");
        // Only skipType 1 makes saveResources post a PriceBean event, and only when it saves with
        // isDraft 1; the default 0 never does.
        skipType = getIntent().getIntExtra("skipType", 0);

        // Flagged as last so saveResources and the adapter can tell the add tile from real media;
        // the same instance is re-appended each time.
        addButtonItem = new AlbumVO();
        addButtonItem.setLast(true);
        layoutManager = new MyStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mediaAdapter = new MediaAdapter(this, albumList);
        // The adapter keeps its own int copy, so every later change to mediaType has to be synced
        // by hand, as onActivityResult and removeItem do.
        mediaAdapter.mediaType = mediaType;
        mediaAdapter.listener = new MediaItemListener(this);
        mRecyclerView.addItemDecoration(new MediaItemDecoration());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mediaAdapter);
        etContent.addTextChangedListener(new ContentWatcher(this));

        // Asks the server for the media count and video length limits; ConfigCallback receives the
        // answer.
        List<String> configKeys = new ArrayList<>();
        configKeys.add("dynamic.media.limit.count");
        configKeys.add("dynamic.video.limit.time");
        DynamicRequests.init();
        DynamicRequests.fetchConfigs(this, configKeys, new ConfigCallback(this));
    }

    @OnClick({R.id.fl_back, R.id.ll_location_button, R.id.tv_publish_now})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                // The title-bar back button takes the same save-or-discard path as the hardware
                // back key.
                saveOrExit();
                break;
            case R.id.ll_location_button:
                SearchMapActivity.start(PublishDynamicActivity.this, 2, new LocationCallback(this));
                break;
            case R.id.tv_publish_now:
                publishDynamic();
                break;
        }
    }

    /**
     * 真正的发布动态
     */
    public void publishDynamic() {
        // A size of 1 means albumList holds only the add tile, so no media were chosen; two photos
        // plus the tile give size 2 and pass.
        if (TextUtils.isEmpty(etContent.getText().toString())) {// 输入文字内容是新发布必需项
            CommonUtils.showToast("请输入动态文字");
            return;
        }
        if (albumList.size() == 1) {// 没有选择图片，视频是新发布的必需项
            CommonUtils.showToast("最少需添加一个照片或者视频");
            return;
        }
        loadingDialog.showLoading();
        // Passes isDraft 1 here, while saveOrExit stores 0.
        fillDynamicModel(1);
        DynamicRequests.init();
        DynamicRequests.publishDynamic(this, etContent.getText().toString(),
                prefs.getString(AppConstants.USER_ID, ""), "CACHE", new PublishCallback(this));

    }

    /**
     * The counter shows the model's text length, so 42 characters read "42/150" and null reads
     * "0/150". The add tile is appended unless albumList already holds maxCount entries: with a
     * limit of 9, three restored media gain the tile and nine do not.
     */
    public final void refreshView() {
        setLocationText(dynamicModel.getAddress());
        if (dynamicModel.getText() == null) {
            countText.setText("0/150");
        } else {
            countText.setText(dynamicModel.getText().length() + "/150");
        }
        etContent.setText(dynamicModel.getText());
        showError(dynamicModel.getError());
        if (albumList.size() != maxCount) {
            albumList.add(addButtonItem);
        } else {
            albumList.remove(addButtonItem);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * 载入本地草稿，本地没有时按动态主键请求动态详情
     */
    public void loadDraft() {
        // With no code the draft belongs to a new post, stored under dynamic code "0" for this
        // user; it is read and shown at once, even if nothing is found.
        if (TextUtils.isEmpty(dynamicCode)) {
            dynamicCode = "0";
            restoreAlbums(SugarRecord.find(DynamicRequestModelDB.class, "user_id = ? and dynamic_code=? ",
                    prefs.getString(AppConstants.USER_ID, ""), dynamicCode));
            refreshView();
        } else {
            List<DynamicRequestModelDB> drafts = SugarRecord.find(DynamicRequestModelDB.class, "user_id = ? and dynamic_code=? ",
                    prefs.getString(AppConstants.USER_ID, ""), dynamicCode);
            // An existing post with no local copy is fetched instead, and DynamicDetailCallback
            // gets the result in place of restoreAlbums and refreshView.
            if (drafts.size() == 0) {
                DynamicRequests.init();
                DynamicRequests.getDynamicDetail(dynamicCode, new DynamicDetailCallback(this));
            } else {
                restoreAlbums(drafts);
                refreshView();
            }
        }
        // Runs after either branch, so the user id lands on whichever model restoreAlbums left; in
        // the remote branch this happens before the reply arrives.
        dynamicModel.setUser_id(prefs.getString(AppConstants.USER_ID, ""));
    }

    /**
     * 恢复草稿时载入动态和媒体数据
     *
     * @param it 草稿查询结果
     */
    public final void restoreAlbums(List<DynamicRequestModelDB> it) {
        // A null or empty result leaves dynamicModel and albumList untouched; otherwise only the
        // first draft is used.
        if (it == null || it.size() <= 0)
            return;
        dynamicModel = it.get(0);
        // Media rows are matched on the same user id and dynamicCode key that saveResources
        // writes.
        List<LocalResourceModel> resourceModels = SugarRecord.find(LocalResourceModel.class, "user_id = ? and dynamic_id = ? ", prefs.getString(AppConstants.USER_ID, ""), dynamicCode);
        for (int i = 0; i < resourceModels.size(); i++) {
            LocalResourceModel resourceModel = resourceModels.get(i);
            AlbumVO albumVOV = new AlbumVO();
            albumVOV.setLast(false);
            albumVOV.setAlbumUrl(resourceModel.getPath());
            albumVOV.setAlbumCode(resourceModel.getAlbum_code());
            // Each row overwrites mediaType, so the last row's type wins; saveResources writes one
            // type for all rows, so they normally agree.
            mediaType = resourceModel.getType();
            albumVOV.setAlbumType(mediaType);
            albumList.add(albumVOV);
        }
    }

    /**
     * 删除一个媒体条目，末尾不是添加按钮时补回添加按钮
     */
    public void removeItem(int position) {
        // Read before removing: a tail that is not the tile means the list was full, so the tile
        // must come back. Nine media with no tile, minus one, leave 8 plus the tile.
        boolean last = albumList.get(albumList.size() - 1).isLast();
        albumList.remove(position);
        // Only the add tile remains, so the next pick may again choose between images and video.
        if (albumList.size() == 1) {
            mediaType = 0;
            mediaAdapter.mediaType = mediaType;
        }
        if (!last) {
            albumList.add(addButtonItem);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * 每次页面退出的时候保存更改的信息
     * 如果没有文字和媒体，则删除草稿
     * 更新删除和保存的时候 需要更新 resource数据表，先删除所有 然后新增所有数据
     */
    public final void saveOrExit() {
        // Keeps the draft when the model's text is non-empty or at least one media item sits
        // beside the tile; otherwise it deletes the draft and its media rows.
        if (!TextUtils.isEmpty(dynamicModel.getText()) || albumList.size() >= 2) {
            fillDynamicModel(0);
            dynamicModel.save();
            // saveResources finishes the activity, so both branches close the screen.
            saveResources(0);
        } else {
            dynamicModel.delete();
            SugarRecord.executeQuery("delete from Resource where dynamic_id = ?", dynamicCode);
            finish();
        }
    }

    /**
     * 把页面内容填入动态数据
     */
    public void fillDynamicModel(int isDraft) {
        dynamicModel.setDynamic_type(mediaType);
        dynamicModel.setDynamic_code(dynamicCode);
        // The add tile is not counted, so three media plus the tile store 3 and a full list of 9
        // with no tile stores 9.
        dynamicModel.setResource_num(albumList.size() - (albumList.contains(addButtonItem) ? 1 : 0));
        dynamicModel.setIs_draft(isDraft);
        dynamicModel.setText(etContent.getText().toString());
        dynamicModel.setError(tvError.getText().toString());
    }

    /**
     * Deletes every row for dynamicCode before saving one row per media item, so removed or
     * reordered items leave no stale rows.
     */
    public final void saveResources(int isDraft) {
        SugarRecord.executeQuery("delete from Resource where dynamic_id = ?", dynamicCode);
        if (!loadingDialog.isShowing())
            loadingDialog.showLoading();
        for (int i = 0; i < albumList.size(); i++) {
            AlbumVO item = albumList.get(i);
            if (item.isLast())// 如果是最后一个按钮，就不存储
                continue;
            LocalResourceModel localResourceModel = new LocalResourceModel();
            localResourceModel.setPath(item.getAlbumUrl());
            // res_index is the list position; the tile only ever sits at the end, so media indices
            // run from 0 with no gaps.
            localResourceModel.setRes_index(i);
            // Every row takes the screen-wide mediaType, not the item's own type.
            localResourceModel.setType(mediaType);
            localResourceModel.setUser_id(prefs.getString(AppConstants.USER_ID, ""));
            localResourceModel.setDynamic_id(dynamicCode);
            localResourceModel.setIs_draft(isDraft);
            localResourceModel.setAlbum_code(item.getAlbumCode());
            localResourceModel.save();
        }
        if (isDraft == 1 && skipType == 1)
            EventBus.getDefault().post(new PriceBean());
        finish();
    }

    /**
     * Sends dynamicModel to the server through DynamicRequests.saveDraft; DraftCallback handles
     * the reply.
     */
    public void fetchDynamicDetail() {
        DynamicRequests.init();
        DynamicRequests.saveDraft(this, dynamicModel, new DraftCallback(this));
    }

    public void onAddMediaClick() {
        pickMedia();
    }

    public void pickMedia() {
        if (EasyPermissions.hasPermissions(this, AppConstants.MEDIA_PERMISSIONS)) {
            // Free slots equal maxCount + 1 - albumList.size(), the +1 covering the add tile: with
            // a limit of 9, the tile alone leaves 9, and four media plus the tile leave 5.
            int r = maxCount + 1 - albumList.size();
            if (r > 0) {
                // With no media type chosen yet, the MediaPicker chooser is shown; it is created
                // once and reused.
                if (mediaType == 0) {
                    if (mediaPicker == null) {
                        mediaPicker = new MediaPicker(this, new PickerCallback(this));
                    }
                    mediaPicker.show();
                } else
                    openImagePicker();
            } else {
                // The wording follows mediaType: 1 names pictures, any other value names videos.
                CommonUtils.showToast(new StringBuilder("最多选择").append(maxCount).append(mediaType == 1 ? "张图片" : "个视频").toString());
            }
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的存储才能继续下面的操作，是否允许？", RC_PERMISSION_CODE, AppConstants.MEDIA_PERMISSIONS);
        }
    }

    public final void showError(String error) {
        if (!TextUtils.isEmpty(error)) {
            llError.setVisibility(View.VISIBLE);
            tvError.setText(error);
        } else {
            llError.setVisibility(View.GONE);
        }
    }

    public final void openImagePicker() {
        // The picker is a shared singleton, so each option is set again before every start.
        if (ImagePicker.instance == null) {
            ImagePicker.instance = new ImagePicker();
        }
        ImagePicker imagePicker = ImagePicker.instance;
        imagePicker.multiSelect = true;
        imagePicker.maxSelectCount = maxCount + 1 - albumList.size();
        // Maps mediaType 1 to mode 0 and mediaType 2 to mode 1.
        imagePicker.getConfig().selectMode = mediaType - 1;
        imagePicker.start(this, ACTION_PICK_MEDIA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case ACTION_PICK_MEDIA:
                if (intent != null) {
                    // A null intent is treated as no selection.
                    selectedImages = (ArrayList<Image>) intent.getSerializableExtra("image_result");
                } else {
                    selectedImages = null;
                }

                if (selectedImages != null && selectedImages.size() > 0) {
                    // The tile is taken off so new items land before it, then put back unless the
                    // list is full: two media plus the tile, with 3 picked, give 5 media and then
                    // the tile.
                    albumList.remove(addButtonItem);
                    for (Image image : selectedImages) {
                        AlbumVO item = new AlbumVO();
                        item.setLast(false);
                        item.setAlbumUrl(image.path);
                        item.setAlbumType(mediaType);
                        albumList.add(item);
                    }
                    if (albumList.size() != maxCount) {
                        albumList.add(addButtonItem);
                    }
                } else if (albumList.size() == 1) {
                    // Nothing was picked and no media exist, so the type choice is undone and the
                    // chooser appears next time.
                    mediaType = 0;
                }
                mediaAdapter.mediaType = mediaType;
                mediaAdapter.notifyDataSetChanged();
                break;
            // The return from system settings, opened through EasyPermissions' AppSettingsDialog.
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:// 从应用设置界面返回
                // On return from app settings, picking resumes only if the permissions were
                // granted there.
                if (EasyPermissions.hasPermissions(this, AppConstants.MEDIA_PERMISSIONS)) {
                    pickMedia();
                }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // A permanent denial can only be undone in system settings, so a dialog leads there and
        // its return reaches onActivityResult; otherwise the request is repeated.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有摄像头权限可能无法正常工作，请打开应用设置界面以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的摄像头权限才能继续下面的操作，是否允许？", 1001, AppConstants.MEDIA_PERMISSIONS);
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        EasyPermissions.requestPermissions(this, "需要获取您的摄像头权限才能继续下面的操作，是否允许？", 1001, AppConstants.MEDIA_PERMISSIONS);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base handler is skipped for the back key, which leaves closing the screen to
        // saveOrExit.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            saveOrExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void setLocationText(String text) {
        // An empty address, or the literal for choosing no place, shows the placeholder with the
        // unselected icon.
        if (!TextUtils.isEmpty(text) && !text.equals("不选择位置")) {
            tvLocation.setText(text);
            tvLocation.setTextColor(getResources().getColor(R.color.text_color_dark));
            ivLocation.setBackground(getResources().getDrawable(R.drawable.ic_location_selected));
        } else {
            tvLocation.setText("添加地址");
            tvLocation.setTextColor(getResources().getColor(R.color.input_text));
            ivLocation.setBackground(getResources().getDrawable(R.drawable.ic_location_unselect));
        }
    }
}
