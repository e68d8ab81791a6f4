/*
 * Shows the user's albums in a three-column staggered grid and handles uploads and per-album
 * status changes. Loading goes through PolicyPresenter.loadPolicy(0). showAlbums then refills the
 * albums list the adapter reads, toggles the empty view and posts a SwitchBean saying whether any
 * album exists. An upload starts at selectPhoto, which checks storage permission, shows an action
 * sheet and opens the picker with request code 10001. The picker's result goes to UploadManager,
 * which uploads with the policy from onPolicyLoaded and reports each item through onPolicyResult.
 * PermissionBean events ask the presenter to change an album's status, and onCountUpdated applies
 * the outcome to the list.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.personal.adapter.MyStaggeredGridLayoutManager;
import com.welvavio.social.utils.SingleClick;

import app.common.ui.ActionSheet;
import app.event.PermissionBean;
import app.event.RefreshPhotoEvent;
import app.event.SwitchBean;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.personal.listener.PhotoFragmentSuccessCallback;
import app.personal.listener.PhotoItemClickListener;
import app.personal.listener.PhotoPickerCallback;
import app.album.adapter.AlbumSpacingDecoration;
import app.album.adapter.PhotoAdapter;
import app.album.contract.AlbumView;
import app.album.contract.PolicyPresenter;
import app.util.PrefKeys;
import app.dialog.CountdownDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PhotoFragment extends BaseMVPFragment<PolicyPresenter> implements AlbumView, EasyPermissions.PermissionCallbacks {
    /**
     * Media type values, sent as the fragment argument under the key "type".
     */
    public static int TYPE_IMAGE = 0;
    public static int TYPE_VIDEO = 1;

    public static final String TAG = PhotoFragment.class.getSimpleName();

    @BindView(R.id.photo_rv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_null)
    public LinearLayout llNull;
    @BindView(R.id.ll_upload_rl)
    public RelativeLayout rvUpload;

    public PhotoAdapter adapter;
    public MyStaggeredGridLayoutManager layoutManager;
    /**
     * The same list instance is shared with PhotoAdapter, so it is only ever cleared and refilled
     * in place.
     */
    public List<AlbumVO> albums = new ArrayList<>();
    public UploadManager uploader;
    public CountdownDialog progressDialog;

    /**
     * Set from the picker's "image_result" extra in onActivityResult.
     */
    public ArrayList<Image> selectedImages;
    public int selectedIndex;
    /**
     * The last PermissionBean handled. onCountUpdated reads it to choose between removing and
     * updating an item, and showMessage resets it to null.
     */
    public PermissionBean albumEvent;

    @Override
    public int getLayoutId() {
        // This runs every time the layout id is requested. It is paired with EventBus.getDefault().unregister(this) in
        // onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.fragment_photo;
    }

    @Override
    public void initData() {
        // The uploader gets the presenter so it can request upload policies. loadPolicy(0) is the
        // same call that refreshAlbums makes.
        uploader = new UploadManager(getActivity(), app.util.UploadManager.normalImageV2Type, presenter);
        presenter.loadPolicy(0);
    }

    /**
     * 权限校验
     */
    public void checkStoragePermission() {
        // If permission is already held, the sheet opens at once. Otherwise the answer comes back
        // through onRequestPermissionsResult under code 10002.
        if (EasyPermissions.hasPermissions(getActivity(), PrefKeys.STORAGE_PERMISSIONS)) {
            showPickDialog();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的存储才能继续下面的操作，是否允许？",
                    10002, PrefKeys.STORAGE_PERMISSIONS);
        }
    }

    public final void dismissDialog() {
        // isAdded keeps the dialog from being touched after the fragment has left its activity.
        // progressDialog comes from initViews.
        if (isAdded()){
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public final void refreshAlbums() {
        presenter.loadPolicy(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent is ignored entirely, so the uploader is not called for it.
        if (data != null) {
            selectedImages = (ArrayList<Image>) data.getSerializableExtra("image_result");
            uploader.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.ll_upload_rl})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_upload_rl:
                selectPhoto();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理申请相册后的流程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageChangeStatusEvent(PermissionBean e) {
        this.albumEvent = e;
        // allowCall sends mode 1 for album e.level. Otherwise a request goes out only when the
        // wanted state differs from the current pay status. Status 0 with allowChat true sends
        // mode 2, and status 1 with allowChat false sends mode 3. Status 0 with false, or status 1
        // with true, sends nothing. e.level indexes albums, so it must be within range.
        if (e.allowCall) {
            presenter.sendVerifyCode(e.level, albums.get(e.level).getAlbumCode(), 1);
        } else if (albums.get(e.level).getAlbumPayStatus() == 0 && e.allowChat || albums.get(e.level).getAlbumPayStatus() == 1 && !e.allowChat) {
            presenter.sendVerifyCode(e.level, albums.get(e.level).getAlbumCode(), e.allowChat ? 2 : 3);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial asks again with the same rationale and code, unless a permission has been
        // permanently denied.
        if (requestCode == 10002 && !EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要获取您的存储才能继续下面的操作，是否允许？",
                    10002, PrefKeys.STORAGE_PERMISSIONS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        showPickDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPhotoEvent(RefreshPhotoEvent e) {
        refreshAlbums();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, PhotoFragment.this);
    }

    public void selectPhoto(){
        checkStoragePermission();
    }

    public final void showPickDialog() {
        ActionSheet actionSheet = new ActionSheet(super.hostContext);
        // PhotoPickerCallback receives the user's choice between the two items.
        actionSheet.setItems("选择图片/视频", "图片", "视频", new PhotoPickerCallback(this));
        actionSheet.show();
    }

    /**
     * Returns true when some other album has the same album type as the one at index. For example,
     * types [0,1,0] give true for index 0 and false for index 1. An index out of range throws.
     */
    public final boolean isSameType(int index) {
        int type = albums.get(index).getAlbumType();
        for (int i = 0; i < albums.size(); i++) {
            AlbumVO cem = albums.get(i);
            if (index == i) continue;
            if (cem.getAlbumType() == type) return true;
        }
        return false;
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> list) {

    }

    @Override
    public void showAlbums(List<AlbumVO> list) {
        // The list is refilled in place rather than reassigned, because the adapter holds this
        // very list.
        albums.clear();
        albums.addAll(list);
        adapter.notifyDataSetChanged();
        dismissDialog();
        // An empty result shows the empty view and posts SwitchBean(false), while any album posts
        // SwitchBean(true).
        if (albums.size() == 0){
            llNull.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new SwitchBean(false));
        }else{
            EventBus.getDefault().post(new SwitchBean(true));
            llNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPolicyError(String msg) {
        uploader.onError(msg);
    }

    @Override
    public void showError(String msg) {
        // 显示错误的时候设置为false
        EventBus.getDefault().post(new SwitchBean(false));
    }

    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override
    public void initViews(View root) {
        setReportEnabled(false);
        // Created here, so dismissDialog depends on initViews having run.
        progressDialog = new CountdownDialog(getActivity(), false);

        layoutManager = new MyStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        adapter = new PhotoAdapter(getActivity(), albums);
        adapter.setItemListener(new PhotoItemClickListener(this)); // click event

        AlbumSpacingDecoration decoration = new AlbumSpacingDecoration();
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    public final void startImagePicker(int type, int maxCount) {
        // Type 1 opens a single-selection picker and ignores maxCount, while any other type allows
        // up to maxCount items. Both use request code 10001, whose result reaches
        // onActivityResult.
        if (type == 1) {
            //视频
            PictureSelector
                    .with(getActivity())
                    .showCamera(false)
                    .single()
                    .mediaType(type)
                    .start(this, 10001);
        }else{
            //图片
            PictureSelector
                    .with(getActivity())
                    .showCamera(false)
                    .maxCount(maxCount)
                    .multiple()
                    .mediaType(type)
                    .start(this, 10001);
        }
    }

    @Override
    public void onPolicyLoaded(PolicyModel data, PolicyCallbackRequest params) {
        // The loaded policy and its request parameters go to the uploader, which performs the
        // upload.
        uploader.uploadWithPolicy(data, params);
    }

    @Override
    public void onPolicyResult(boolean success, PolicyCallbackModel data) {
        // Each finished item is reported to the uploader together with a callback bound to this
        // fragment.
        uploader.onItemFinished(success, data, new PhotoFragmentSuccessCallback(this));
    }


    @Override
    public void onCountUpdated(int position) {
        dismissDialog();
        if (albumEvent.allowCall) {
            albums.remove(position);
            adapter.notifyItemRemoved(position);
        } else {
            albums.get(albumEvent.level).setAlbumPayStatus(albumEvent.allowChat ? 1 : 0);
            adapter.notifyItemChanged(albumEvent.level);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Any message ends the pending status change, so the stored event is dropped.
        albumEvent = null;
        dismissDialog();
    }

    /**
     * These static accessors expose the fragment's state and methods through a fragment argument.
     * getVideoPresenter returns the same presenter as getPresenter.
     */
    public static List<AlbumVO> getAlbums(PhotoFragment fragment) {
        return fragment.albums;
    }

    public static int getSelectedIndex(PhotoFragment fragment) {
        return fragment.selectedIndex;
    }

    public static boolean isSameType(PhotoFragment fragment, int index) {
        return fragment.isSameType(index);
    }

    public static Context getFragmentContext(PhotoFragment fragment) {
        return fragment.hostContext;
    }

    public static PolicyPresenter getPresenter(PhotoFragment fragment) {
        return fragment.presenter;
    }

    public static PolicyPresenter getVideoPresenter(PhotoFragment fragment) {
        return fragment.presenter;
    }

    public static void setUploader(PhotoFragment fragment, UploadManager uploader) {
        fragment.uploader = uploader;
    }

    public static void startPickerStatic(PhotoFragment fragment, int type, int maxCount) {
        fragment.startImagePicker(type, maxCount);
    }
}
