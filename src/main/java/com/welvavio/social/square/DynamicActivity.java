/*
 * Edits and publishes a post made of text, an optional address and either a grid of up to nine
 * images or a single video. initView reads the post code from the intent, asks the server for
 * limits, wires the grid, drag and text listeners, then places the drag drop area. Saved drafts
 * are read back from the local SugarRecord tables into dynamicModel and the albums list, which the
 * grid adapter and its drag callback share. Submitting fills dynamicModel, then sends its text for
 * a check before any upload. Leaving either keeps the draft rows or deletes them. The static
 * accessors at the end let the listener and callback classes reach this state.
 */
package com.welvavio.social.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.base.BaseMvpActivity;
import app.base.mvp.MvpPresenter;
import app.common.ui.CenterConfirmDialog;
import app.core.picker.PictureSelector;
import app.event.PriceBean;
import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.square.listener.ActivityPermissionCallback;
import app.square.listener.DynamicActivityDeleteCallback;
import app.square.listener.DynamicActivityDismissCallback;
import app.square.listener.DynamicActivityImageClickListener;
import app.square.listener.DynamicActivityLocationCallback;
import app.square.listener.DynamicActivityPublishCallback;
import app.square.listener.DynamicActivityResetClickListener;
import app.square.listener.DynamicActivitySaveCallback;
import app.square.listener.DynamicActivityUpdateCallback;
import app.square.listener.DynamicActivityAlbumRemoveListener;
import app.square.listener.DynamicDragCallback;
import app.square.listener.DynamicImageClickListener;
import app.square.listener.DynamicItemClickCallback;
import app.square.listener.DynamicPublishCallback;
import app.square.listener.PublishEditCallback;
import app.square.listener.PublishTextWatcher;
import app.square.listener.PublishTouchListener;
import app.square.listener.SquareLimitCallback;
import app.square.listener.VideoCompletionListener;
import app.square.listener.VideoPreparedListener;
import app.album.adapter2.AlbumGridAdapter;
import app.touch.ItemDragCallback;
import app.util.ImageLoadManager;
import app.util.PermissionRequester;
import app.util.PrefKeys;
import app.util.UserPrefs;

import android.support.v7.widget.helper.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.esay.ffmtool.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.im.location.SearchMapActivity;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.model.DynamicRequestModelDB;
import com.welvavio.social.model.LocalResourceModel;
import com.welvavio.social.utils.SingleClick;

import com.orm.SugarRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态编辑界面
 */
public class DynamicActivity extends BaseMvpActivity {


    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;
    @BindView(R.id.img_left)
    public ImageView mImgLeft;
    @BindView(R.id.txt_left)
    public TextView mTxtLeft;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.txt_right)
    public TextView mTxtRight;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.ll_error)
    public LinearLayout mLlError;
    @BindView(R.id.tv_error)
    public TextView mTvError;
    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.layout_move)
    public LinearLayout mLayoutMove;
    @BindView(R.id.img_right)
    public ImageView mImgRight;
    @BindView(R.id.layout_delete)
    public RelativeLayout mLayoutDelete;
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;
    @BindView(R.id.tv_delete)
    public TextView mTvDelete;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_location)
    public RelativeLayout mLlLocation;
    @BindView(R.id.iv_location)
    public ImageView mIvLocation;
    @BindView(R.id.tv_count_text)
    public TextView mTvCountText;
    @BindView(R.id.tv_location)
    public TextView mTvLocation;
    @BindView(R.id.uVideoView)
    public VideoView uVideoView;
    //视频
    @BindView(R.id.layout_video)
    public RelativeLayout layout_video;
    @BindView(R.id.cl_video)
    public CardView cl_video;
    @BindView(R.id.uVideoViewCover)
    public ImageView uVideoViewCover;
    @BindView(R.id.iv_play)
    public ImageView iv_play;

    /**
     * Binds the same view id as mIvDelete, so both fields point at one view; showMedia uses this
     * one for the video delete button.
     */
    @BindView(R.id.iv_delete)
        public ImageView iv_delete;

    /**
     * One list object shared by the adapter and the ItemDragCallback, so adds, removes and drag
     * reorders made anywhere show up in all three.
     */
    public List<AlbumVO> albums = new ArrayList<>();
    public AlbumGridAdapter adapter;
    /**
     * Starts at 9 and is recomputed as the free grid slots, 9 minus the album count; for example,
     * 4 albums leave 5.
     */
    public int maxCount = 9;
    public UserPrefs config;
    /**
     * Starts as a fresh model; restoreResources swaps it for the saved row when a draft is found.
     */
    public DynamicRequestModelDB dynamicModel = new DynamicRequestModelDB();
    /**
     * Key for the draft rows and for the server calls; an empty intent value becomes "0" in
     * loadDynamic.
     */
    public String dynamicCode;
    /**
     * 2 shows the single video layout in showMedia, 1 makes addSelectedImages refresh the grid,
     * and submit sets 3 when there is no media.
     */
    public int mediaType = 3;
    /**
     * Read from the "skipType" extra, 0 when absent; saveResources posts a PriceBean only when
     * this is 1 and the save is a draft.
     */
    public int skipType;
    public int status;
    public ItemTouchHelper exposureHelper;
    /**
     * Holds the picker result from onActivityResult; null after a result with no data.
     */
    public ArrayList<Image> selectedImages;
    /**
     * True when the edit box has text or at least one album exists; it also drives the selected
     * state of the right title button.
     */
    public boolean canPublish;

    /**
     * setupListeners must run before updateDragLayout, because the grid branch there reads
     * adapter.getItemCount() and the adapter is created in setupListeners. The adapter is built
     * with maxCount as it stands at that moment, 9 unless something has already changed it.
     */
    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        mTxtTitle.setText("发布动态");
        mTxtRight.setVisibility(View.VISIBLE);
        config = UserPrefs.peekInstance();

        // Must be read before anything that queries or saves by code, since every table lookup
        // filters on it.
        dynamicCode = getIntent().getStringExtra("code");
        skipType = getIntent().getIntExtra("skipType", 0);
        loadConfig(); // 获取九宫格最大数量
        setupListeners(); // 拖动监听
        updateDragLayout(); // 初始化拖动垃圾桶的位置

        JLog.d("文件类型 --1-- " + dynamicCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10001 is the request code that openPicker passes to forResult.
        if (requestCode == 10001) {
            if (data != null) {
                // The picker returns its list under "image_result", cast without a check to a list
                // of Image.
                selectedImages = (ArrayList<Image>) data.getSerializableExtra("image_result");
                addSelectedImages();
            } else {
                selectedImages = null;
            }
        }
    }

    @SingleClick
    @OnClick({R.id.img_left, R.id.ll_location, R.id.txt_right})
    public void onClick(View v) {
        // Every click goes through confirmExit, the address search or submit, depending on which
        // bound view was tapped.
        switch (v.getId()) {
            case R.id.img_left:
                confirmExit();
                break;
            case R.id.ll_location:
                // 添加地址
                JLog.d("添加地址 ---- ");
                // The result comes back through DynamicActivityLocationCallback, which can reach
                // showLocation through showLocationText.
                SearchMapActivity.start(this, 2, new DynamicActivityLocationCallback(this));

                break;
            case R.id.txt_right:
                submit();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is skipped for the back key, so leaving is routed through confirmExit
        // and its dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void confirmExit() {
        // Tests the text stored in dynamicModel, not the edit box, plus whether any album is
        // listed. When either is present, the user chooses between keeping the draft (publish
        // callback) and discarding it (delete callback).
        if (!TextUtils.isEmpty(dynamicModel.getText()) || albums.size() >= 1) {
            CenterConfirmDialog dialog = new CenterConfirmDialog(mContext);
            dialog.setMessage("保留此次编辑?");
            dialog.setConfirmButton("保留", new DynamicActivityPublishCallback(this));
            dialog.setCancelButton("不保留", new DynamicActivityDeleteCallback(this, dialog));
            dialog.setCancelEnabled(true);
            dialog.show();
        } else {
            // Nothing worth keeping, so the model row and its resource rows are removed before the
            // screen closes.
            dynamicModel.delete();
            deleteResources();
            finish();
        }
    }

    /**
     * 显示媒体内容
     */
    public final void showMedia() {
        // When no fresh selection exists, this branch needs at least one entry in albums, because
        // it falls back to albums.get(0).
        if (mediaType == 2) {
            Image image;
            if (selectedImages != null && !selectedImages.isEmpty()) {
                image = selectedImages.get(0);
            } else {
                AlbumVO vo = albums.get(0);
                image = new Image(vo.getAlbumUrl());
                image.cover = vo.getCoverUrl();
            }

            layout_video.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.INVISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
            // With no cover URL, the cover is loaded center-cropped from the video path itself;
            // otherwise the cover URL is loaded with a small loading placeholder.
            if (TextUtils.isEmpty(image.cover)) {
                ImageLoadManager.getInstance().loadCenterCropImage(mContext, uVideoViewCover, image.path);
            } else {
                ImageLoadManager.getInstance().loadImage(mContext, uVideoViewCover, image.cover, R.drawable.bg_loading_small);
            }
            cl_video.setVisibility(View.VISIBLE);
            // Playback is stopped and the video view hidden so only the cover and play icon show
            // until the user taps play.
            uVideoView.stopPlayback();
            uVideoView.setVisibility(View.INVISIBLE);
            iv_play.setVisibility(View.VISIBLE);
            uVideoView.setBackgroundColor(Color.TRANSPARENT);
            uVideoViewCover.setVisibility(View.VISIBLE);
            BaseApplication.getImageLoader(mContext);
            String path = image.path;
            JLog.d("视频地址 ---- " + image.path);
            JLog.d("视频地址 ---- " + path);
            uVideoView.setVideoPath(path);
            uVideoView.setOnPreparedListener(new VideoPreparedListener(this));
            uVideoView.setOnCompletionListener(new VideoCompletionListener(this));
            iv_play.setOnClickListener(new DynamicImageClickListener(this, image));
            uVideoViewCover.setOnClickListener(new DynamicActivityImageClickListener(this, image));
            // Each of these handlers gets the chosen image or this activity so it can act on the
            // shown video; the delete button gets a reset listener.
            iv_delete.setOnClickListener(new DynamicActivityResetClickListener(this));
            // The video layout has a fixed height, so the drop area moves to the one-tile position
            // computed in updateDragLayout.
            updateDragLayout(); // 初始化拖动垃圾桶的位置
        } else {
            layout_video.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Non-video posts show the grid; refreshAdapter recomputes the free slots and moves
            // the drop area.
            refreshAdapter();
        }
    }

    /**
     * 检测权限
     */
    public void checkPermission() {
        PermissionRequester.requestCameraPermission(this, new ActivityPermissionCallback(this));
    }

    /**
     * 从本地恢复动态
     *
     * @param dynamicModels
     */
    public final void restoreResources(List<DynamicRequestModelDB> dynamicModels) {
        // Only the first saved model is used. Resource rows are then found by the current user id
        // and dynamicCode.
        if (dynamicModels != null && dynamicModels.size() > 0) {
            dynamicModel = dynamicModels.get(0);
            List<LocalResourceModel> resources =
                    SugarRecord.find(LocalResourceModel.class,
                            "user_id = ? and dynamic_id = ? ", config.getString2(PrefKeys.USER_ID, ""),
                            dynamicCode);
            // Rows are appended to albums without clearing it first. mediaType ends as the type of
            // the last row read, so a saved post of one kind restores as that kind.
            for (int i = 0; i < resources.size(); i++) {
                LocalResourceModel vo = resources.get(i);
                AlbumVO albumVO = new AlbumVO();
                albumVO.setLast(false);
                albumVO.setAlbumUrl(vo.getPath());
                albumVO.setAlbumCode(vo.getAlbum_code());
                JLog.d("文件类型 --2-- " + vo.getType());
                mediaType = vo.getType();
                albumVO.setAlbumType(mediaType);
                albums.add(albumVO);
            }
        }
    }

    public void fetchDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicCode", dynamicCode);
        // Sends the post code to the server with DynamicActivityUpdateCallback handling the reply.
        ApiClient2.getInstance().deleteAuditFailDynamicResource(params, new DynamicActivityUpdateCallback(this));
    }

    /**
     * 移除所有本地资源
     */
    public final void deleteResources() {
        // Removes every row in the Resource table for this code; saveResources calls it first so
        // saving replaces the old rows rather than adding to them.
        SugarRecord.executeQuery("delete from Resource where dynamic_id = ?", dynamicCode);
    }

    /**
     * 加载从服务器或者本地保存的动态
     */
    public final void loadDynamic() {
        // 新建动态
        if (TextUtils.isEmpty(dynamicCode)) {
            // A new post is stored under code "0", so at most one unsent new draft per user can be
            // found again by this query.
            dynamicCode = "0";
            List<DynamicRequestModelDB> resources = SugarRecord
                    .find(DynamicRequestModelDB.class,
                            "user_id = ? and dynamic_code=? ",
                            config.getString2(PrefKeys.USER_ID, ""),
                            dynamicCode);
            restoreResources(resources);
            // Runs even when no draft exists, so the empty screen still gets its counter, location
            // text and grid.
            refreshViews();
        } else {
            // 列表
            List<DynamicRequestModelDB> response =
                    SugarRecord
                            .find(DynamicRequestModelDB.class,
                                    "user_id = ? and dynamic_code=? ",
                                    config.getString2(PrefKeys.USER_ID, ""),
                                    dynamicCode);
            if (response == null || response.size() == 0) {
                // 没有保存好的编辑内容
                fetchDynamic();
            } else {
                restoreResources(response);
                refreshViews();
            }
        }
        // Runs after restoreResources may have replaced dynamicModel, so the user id is set on
        // whichever model is current.
        dynamicModel.setUser_id(config.getString2(PrefKeys.USER_ID, ""));
    }

    /**
     * 获取限制动态个数和视频时长
     */
    public final void loadConfig() {
        // The dialog is left up here. refreshViews hides it, and saveResources ends by finishing
        // the screen.
        showLoadingDialog();
        List<String> keys = new ArrayList<>();
        keys.add("dynamic.media.limit.count");
        keys.add("dynamic.video.limit.time");
        // Requests the media count limit and the video length limit together; SquareLimitCallback
        // handles the reply.
        ApiRequests.getInstance().fetchConfigValuesBound(this, keys, new SquareLimitCallback(this));
    }

    /**
     * 显示错误提示
     *
     * @param error
     */
    public final void showError(String error) {
        // An empty or null message hides the error bar instead of showing a blank one.
        if (!TextUtils.isEmpty(error)) {
            mLlError.setVisibility(View.VISIBLE);
            mTvError.setText(error);
        } else {
            mLlError.setVisibility(View.GONE);
        }
    }

    /**
     * 拖拽监听
     */
    public final void setupListeners() {

        // The adapter takes maxCount as it is now, and the drag callback gets the same albums list
        // and the scroll view it drags inside.
        adapter = new AlbumGridAdapter(mRecyclerView, maxCount, mContext);
        ItemDragCallback callback = new ItemDragCallback(adapter, albums, mScrollView);
        exposureHelper = new ItemTouchHelper(callback);
        exposureHelper.attachToRecyclerView(mRecyclerView);

        //为adapter设置数据集
        mRecyclerView.setAdapter(adapter);
        adapter.setData(albums);
        adapter.setRemoveListener(new DynamicActivityAlbumRemoveListener(this));
        adapter.setItemClickListener(new DynamicItemClickCallback(this));
        // Item touches, the drag state, text changes and edit box touches each report back to this
        // activity through their own listener.
        mRecyclerView.addOnItemTouchListener(new DynamicDragCallback(this, mRecyclerView));
        callback.setDragStateListener(new PublishEditCallback(this));
        mEtContent.addTextChangedListener(new PublishTextWatcher(this));
        mEtContent.setOnTouchListener(new PublishTouchListener(this));
    }

    /**
     * 根据dynamicCode 更新页面内容
     */
    public final void refreshViews() {
        // 刷新地址信息
        showLocation(dynamicModel.getAddress());
        //刷新文本内容
        JLog.d("当前编辑文案 ---- " + dynamicModel.getText());
        // A null draft text shows 0/2000; otherwise the counter uses the stored text's length,
        // such as 12/2000 for twelve characters.
        if (dynamicModel.getText() == null) {
            mTvCountText.setText("0" + "/" + "2000");
        } else {
            mTvCountText.setText(dynamicModel.getText().length() + "/" + "2000");
        }
        // The edit box is filled before canPublish is computed, so the check below sees the
        // restored text.
        mEtContent.setText(dynamicModel.getText());
        //刷新错误信息
        showError(dynamicModel.getError());
        //刷新媒体信息
        showMedia();
        hideLoadingDialog();
        // Same rule as the guard in submit: publishing is possible unless both text and media are
        // empty.
        canPublish = !(TextUtils.isEmpty(mEtContent.getText().toString()) && (albums == null || albums.isEmpty()));
        mTxtRight.setSelected(canPublish);
    }

    /**
     * 从服务器获取动态
     */
    public final void fetchDynamic() {
        // DynamicPublishCallback handles the server reply for this code.
        ApiRequests.getInstance().fetchDynamicStatus(this, dynamicCode, new DynamicPublishCallback(this));
    }

    /**
     * 点击提交按钮
     */
    public void submit() {
        // Nothing to send when both text and media are empty, so the tap is ignored without any
        // message.
        if (TextUtils.isEmpty(mEtContent.getText().toString()) && (albums == null || albums.isEmpty())) {
            return;
        }
        // 没有媒体内容
        if (albums == null || albums.isEmpty()) {
            mediaType = 3;
        }
        // 弹窗进度条
        showLoadingDialog();
        // 组建动态
        fillModel(1);
        publish();
    }

    /**
     * 上传动态
     */
    public void uploadDynamic() {
        // Sends the whole dynamicModel as filled by fillModel; DynamicActivitySaveCallback handles
        // the reply.
        ApiRequests.getInstance().publishDynamic(this, dynamicModel, new DynamicActivitySaveCallback(this));
    }

    /**
     * 九宫格刷新之后重新设置拖动垃圾桶的位置
     */
    public final void updateDragLayout() {
        // For video the drop area sits below one fixed tile: the grid margin, the divider width
        // and the px250 height added together.
        if (mediaType == 2) {
            int top = getResources().getDimensionPixelSize(R.dimen.item_grid_content_margin)              //拖动删除
                    + getResources().getDimensionPixelSize(R.dimen.item_divider_width)        //距离下方的分割线高
                    + getResources().getDimensionPixelSize(R.dimen.px250);       //方格高度
            JLog.d("当前拖动位置 ---- " + top);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutMove.getLayoutParams();
            layoutParams.setMargins(0, top, 0, 0);
            mLayoutMove.setLayoutParams(layoutParams);
        } else {
            // Rows are the item count divided by three, rounded up; for example, 7 items give 2
            // full rows plus 1, so 3 rows.
            int rowNum = adapter.getItemCount() / 3;//先定行数，每行三个
            if (adapter.getItemCount() % 3 != 0) {
                rowNum = rowNum + 1;
            }
            // Ten to twelve items round up to 4 rows but are placed as 3, which gives the same
            // offset as a full nine-tile grid; counts above twelve are not clamped.
            if (4 == rowNum) {
                rowNum = 3;
            }
            // Each row adds one grid margin to the offset, on top of the base margin and the px250
            // height.
            int top = getResources().getDimensionPixelSize(R.dimen.item_grid_content_margin)
                    + rowNum * getResources().getDimensionPixelSize(R.dimen.item_grid_content_margin)
                    + getResources().getDimensionPixelSize(R.dimen.px250);
            JLog.d("当前拖动位置 ---- " + top);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutMove.getLayoutParams();
            layoutParams.setMargins(0, top, 0, 0);
            mLayoutMove.setLayoutParams(layoutParams);
        }
    }

    /**
     * 保存所有动态信息到数据库
     *
     * @param isDraft
     */
    public final void saveResources(int isDraft) {
        // Old rows for this code are deleted first, so a second save does not duplicate resources.
        deleteResources();
        showLoadingDialog();
        for (int i = 0; i < albums.size(); i++) {
            AlbumVO vo = albums.get(i);

            // Entries flagged as last are skipped. res_index keeps the list position, so a skipped
            // entry still uses up an index.
            if (!vo.isLast()) {
                LocalResourceModel model = new LocalResourceModel();
                model.setPath(vo.getAlbumUrl());
                model.setRes_index(i);
                model.setType(mediaType);
                model.setUser_id(config.getString2(PrefKeys.USER_ID, ""));
                model.setDynamic_id(dynamicCode);
                model.setIs_draft(isDraft);
                model.setAlbum_code(vo.getAlbumCode());
                model.save();
            }
        }
        // PriceBean is posted only for a draft save, and only when the screen was opened with
        // skipType 1.
        if (isDraft == 1) {
            if (skipType == 1) {
                EventBus.getDefault().post(new PriceBean());
            }
        }
        // The screen always closes after saving, whether the rows are a draft or not.
        finish();
    }

    /**
     * 组装数据库数据
     */
    public void fillModel(int isDraft) {
        dynamicModel.setDynamic_type(mediaType); // 动态类型
        dynamicModel.setDynamic_code(dynamicCode); // 动态编码
        // Counts every entry in albums, including any flagged as last.
        dynamicModel.setResource_num(albums.size());   //附件数量
        dynamicModel.setIs_draft(isDraft);    //是否保存为草稿
        dynamicModel.setText(mEtContent.getText().toString()); // 文案
        // Takes whatever the error view holds, even when the error bar is hidden.
        dynamicModel.setError(mTvError.getText().toString()); // 照片违规提示
    }

    /**
     * 刷新九宫格
     */
    public void refreshAdapter() {
        // Recomputes free slots from the current list; for example, 9 albums leave 0.
        maxCount = 9 - albums.size();
        adapter.notifyDataSetChanged();
        updateDragLayout(); // 每次照片的个数变化会改变拖动图标位置
    }

    /**
     * 显示地址信息
     *
     * @param address
     */
    public final void showLocation(String address) {
        // The literal "不显示位置" is treated like no address, so the prompt text and plain icon come
        // back.
        if (TextUtils.isEmpty(address) || address.equals("不显示位置")) {
            mTvLocation.setText("添加地址");
            mTvLocation.setTextColor(getResources().getColor(R.color.text_black_1));
            mIvLocation.setBackground(getResources().getDrawable(R.drawable.ic_position));
        } else {
            mTvLocation.setText(address);
            mTvLocation.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.text_mei_red));
            mIvLocation.setBackground(getResources().getDrawable(R.drawable.ic_position_click));
        }
    }

    /**
     * 检查视图是否可以滚动
     *
     * @param editText
     * @return true：可以滚动  false：不可以滚动
     */
    public final boolean canScrollEditText(EditText editText) {
        int scrollY = editText.getScrollY();
        // Range is the laid-out text height minus the visible content height. For example, text
        // 600 high in a 400 view with 20 padding at top and bottom gives 600 − 360 = 240.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // A zero range means the text fits exactly, so there is nothing to scroll.
        if (scrollRange == 0) {
            return false;
        }
        // With range 240, this is true at any scroll position from 0 to 240. When the text is
        // shorter than the view the range is negative, so scroll position 0 gives false.
        return (scrollY > 0 || scrollY < scrollRange - 1);
    }

    /**
     * 查阅敏感词
     */
    public final void publish() {
        // Sends the current edit box text with the user id and the "CACHE" mode;
        // DynamicActivityDismissCallback handles the result.
        ApiRequests.getInstance().checkText(this, mEtContent.getText().toString(),
                config.getString2(PrefKeys.USER_ID, ""), "CACHE",
                new DynamicActivityDismissCallback(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public MvpPresenter createPresenter() {
        // No presenter is used; the screen calls the request classes directly.
        return null;
    }

    /**
     * 打开图片选择器
     */
    public final void openPicker(int type, int videoLimitTime) {
        // Type 1 opens single select with a maximum of 1. Any other type sets the item count from
        // videoLimitTime and turns on crop and preview.
        if (type == 1) {
            PictureSelector.create(mContext)
                    .setCamera(false)
                    .setSelectMode()
                    .setMaxSelectNum(type)
                    .forResult(this, 10001);
        } else {
            PictureSelector.create(mContext)
                    .setCamera(false)
                    .setImageCount(videoLimitTime)
                    .setCropEnabled()
                    .setPreviewEnabled(true)
                    .setMaxSelectNum(type)
                    .forResult(this, 10001);
        }

        // Set at launch, not when the picker returns. Type 1 gives mediaType 2, which showMedia
        // draws as the video layout.
        mediaType = type + 1;
    }

    /**
     * 添加选中的照片或者视频
     */
    public final void addSelectedImages() {
        // Caller guarantees selectedImages is non-null. Files are skipped when the name ends in
        // ".gif", in any case; names like "gift.jpg" are kept.
        for (int i = 0; i < selectedImages.size(); i++) {
            // Only the file name is checked, so the path only needs to parse as a File.
            File file = new File(selectedImages.get(i).path);
            if (!file.getName().toLowerCase(Locale.ROOT).endsWith(".gif")) {
                AlbumVO vo = new AlbumVO();
                vo.setLast(false);
                vo.setAlbumUrl(selectedImages.get(i).path);
                vo.setCoverUrl(selectedImages.get(i).cover);
                vo.setAlbumType(mediaType);
                albums.add(vo);
            }
        }
        // showMedia runs before maxCount is updated; in grid mode its refreshAdapter already sets
        // the same maxCount.
        showMedia();
        maxCount = 9 - albums.size();
        // Only type 1 refreshes the adapter here. In video mode the grid is hidden behind the
        // video layout.
        if (mediaType == 1) {
            adapter.notifyDataSetChanged();
        }
        // Moves the drop area again after the new entries change the row count or the media type.
        updateDragLayout();

        // The same rule as refreshViews, re-run because new media can enable publishing while the
        // text is empty.
        canPublish = !(TextUtils.isEmpty(mEtContent.getText().toString()) && (albums == null || albums.isEmpty()));
        mTxtRight.setSelected(canPublish);
    }


    // Accessors used by the listeners and callbacks of this screen

    public static DynamicRequestModelDB getDynamicModel(DynamicActivity activity) {
        // Returns the live model, so callers' changes go straight into what fillModel and
        // uploadDynamic use.
        return activity.dynamicModel;
    }

    /**
     * Returns the shared list itself, so changes made through it reach the adapter and the drag
     * callback.
     */
    public static List<AlbumVO> getAlbums(DynamicActivity activity) {
        return activity.albums;
    }

    public static AlbumGridAdapter getAdapter(DynamicActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the ItemTouchHelper attached to the grid, which callers can use to start drags by
     * hand.
     */
    public static ItemTouchHelper getDragCallback(DynamicActivity activity) {
        return activity.exposureHelper;
    }

    public static int getMediaType(DynamicActivity activity) {
        return activity.mediaType;
    }

    public static void setMediaType(DynamicActivity activity, int mediaType) {
        activity.mediaType = mediaType;
    }

    public static int getMaxCount(DynamicActivity activity) {
        return activity.maxCount;
    }

    public static void setMaxCount(DynamicActivity activity, int maxCount) {
        activity.maxCount = maxCount;
    }

    public static int getStatus(DynamicActivity activity) {
        // Returns the status field as it stands on the activity.
        return activity.status;
    }

    public static boolean isCanPublish(DynamicActivity activity) {
        return activity.canPublish;
    }

    public static void setCanPublish(DynamicActivity activity, boolean canPublish) {
        activity.canPublish = canPublish;
    }

    public static String getDynamicCode(DynamicActivity activity) {
        return activity.dynamicCode;
    }

    public static void setDynamicCode(DynamicActivity activity, String dynamicCode) {
        activity.dynamicCode = dynamicCode;
    }

    public static void openPicker(DynamicActivity activity, int type, int videoLimitTime) {
        activity.openPicker(type, videoLimitTime);
    }

    /**
     * Lets a callback that finished loading redraw text, counter, error, location and media in one
     * call.
     */
    public static void runRefreshViews(DynamicActivity activity) {
        activity.refreshViews();
    }

    /**
     * Lets a callback start the draft lookup once it has the data it waited for.
     */
    public static void runLoadDynamic(DynamicActivity activity) {
        activity.loadDynamic();
    }

    public static void runDeleteResources(DynamicActivity activity) {
        activity.deleteResources();
    }

    public static void runSaveResources(DynamicActivity activity, int isDraft) {
        // A draft value of 1 also posts PriceBean when skipType is 1; the screen closes either
        // way.
        activity.saveResources(isDraft);
    }

    /** The grid changed size or order: the drop area moves with it. */
    public static void runUploadDynamic(DynamicActivity activity) {
        // Only moves the drop area; nothing is sent to the server.
        activity.updateDragLayout();
    }

    public static void showLocationText(DynamicActivity activity, String address) {
        activity.showLocation(address);
    }

    public static boolean canScrollText(DynamicActivity activity, EditText editText) {
        // Callers can use the result to decide whether the edit box should keep a touch for its
        // own scrolling.
        return activity.canScrollEditText(editText);
    }

    public static Context getActivityContext(DynamicActivity activity) {
        // All four context getters return the same mContext, the activity's own context field.
        return activity.mContext;
    }

    public static Context getAppContext(DynamicActivity activity) {
        return activity.mContext;
    }

    public static Context getBaseContext(DynamicActivity activity) {
        return activity.mContext;
    }

    public static Context getHostContext(DynamicActivity activity) {
        return activity.mContext;
    }
}
