/*
 * Shows the user's albums as a photo strip and starts picking and uploading new images or videos.
 * Presenter results come back through the AlbumView callbacks: showAlbums picks one of three
 * layouts (an empty placeholder, a row of up to three tiles, or three tiles with a count of the
 * rest) and posts the list on the EventBus, while onPolicyLoaded, onPolicyResult and
 * showPolicyError pass each upload step to the UploadManager. Tapping the placeholder checks
 * storage permission, then opens an action sheet, and startCapture launches the picker with
 * request code 10001, whose result onActivityResult hands to the same UploadManager. The EventBus
 * registration made in getLayoutId is undone in onDestroy.
 */
package com.welvavio.social.personal;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.PhotoImageView;

import app.album.contract.AlbumView;
import app.album.contract.PolicyPresenter;
import app.common.ui.ActionSheet;
import app.common.ui.LoadingDialog2;
import app.constant.AppConstants;
import app.core.picker.PictureSelector;
import app.core.picker.UploadManager;
import app.event.AlbumListBean;
import app.event.PermissionBean;
import app.event.RefreshPhotoEvent;
import app.event.SwitchBean;
import app.shared.common.personal.PickTypeListener;
import app.shared.common.personal.UploadResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Listens for storage permission answers, presenter callbacks and album tile taps, all routed back
 * into the one upload manager and album list held here.
 */
public class PersonalPhotoFragment extends BaseMVPFragment<PolicyPresenter> implements EasyPermissions.PermissionCallbacks, AlbumView, PhotoImageView.OnAlbumClickListener {

    private static final String TAG = PersonalPhotoFragment.class.getSimpleName();

    /**
     * Placeholder shown only when the album list is empty; tapping it starts the storage
     * permission check.
     */
    @BindView(R.id.ll_null)
    public LinearLayout llNull;

    /**
     * Row used for one to three albums; empty tiles in it are set to null.
     */
    @BindView(R.id.ll_less)
    public LinearLayout llLess;
    @BindView(R.id.less_1)
    public PhotoImageView less1;
    @BindView(R.id.less_2)
    public PhotoImageView less2;
    @BindView(R.id.less_3)
    public PhotoImageView less3;

    /**
     * Row used for four or more albums; its last tile also shows how many albums are not drawn.
     */
    @BindView(R.id.ll_more)
    public LinearLayout llMore;
    @BindView(R.id.more_1)
    public PhotoImageView more1;
    @BindView(R.id.more_2)
    public PhotoImageView more2;
    @BindView(R.id.more_3)
    public PhotoImageView more3;

    /**
     * Created in initViews; this class only ever dismisses it.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Owns the picked-media result and the upload steps; startCapture switches its type between
     * image and video before each pick.
     */
    public UploadManager adapter;
    /**
     * Built on the first openImagePicker call and reused afterwards.
     */
    public ActionSheet imagePicker;

    /**
     * Holds the list last passed to showAlbums; onAlbumClick finds positions and types in it.
     */
    public List<AlbumVO> albums = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // The guard keeps a second call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_person_photo;
    }

    @Override
    public void initData() {
        // onActivityResult, onPolicyLoaded, onPolicyResult and showPolicyError all call adapter, so
        // it must exist before any of them can run.
        adapter = new UploadManager(getActivity(), app.util.UploadManager.normalImageV2Type, presenter);
        // The same call onRefreshPhotoEvent makes, so the first load and every refresh take one
        // path.
        presenter.loadPolicy(0);
    }

    public void checkStoragePermission(){
        // With permission already held the sheet opens at once; otherwise the request uses code
        // 10002, which onPermissionsDenied checks before asking again.
        if (EasyPermissions.hasPermissions(getActivity(), AppConstants.STORAGE_PERMISSIONS)){
            openImagePicker();
        } else {
            EasyPermissions.requestPermissions(this, "\u9700\u8981\u83b7\u53d6\u60a8\u7684\u5b58\u50a8\u624d\u80fd\u7ee7\u7eed\u4e0b\u9762\u7684\u64cd\u4f5c\uff0c\u662f\u5426\u5141\u8bb8\uff1f", 10002, AppConstants.STORAGE_PERMISSIONS);
        }
    }

    public void recheckStoragePermission(){
        checkStoragePermission();
    }

    /**
     * 打开图片或者视频选择器
     */
    public final void openImagePicker(){
        // The sheet's PickTypeListener gets this fragment, so its choice can reach startCapture.
        if (imagePicker == null) {
            imagePicker = new ActionSheet(getActivity());
            imagePicker.setItems("\u9009\u62e9\u56fe\u7247/\u89c6\u9891", "\u56fe\u7247", "\u89c6\u9891", new PickTypeListener(this));
        }
        imagePicker.showSheet();
    }

    /**
     * Type 1 picks pictures and ignores uploadType. Any other type picks one item of the picker's
     * kind uploadType (1 a video) and uploads it as a video. Both start with request code 10001,
     * so the result comes back to onActivityResult.
     */
    public static void startCapture(PersonalPhotoFragment fragment, int type, int uploadType) {
        // The upload type is set before the picker starts, so it is already in place when the
        // result reaches adapter.onActivityResult.
        if (type == 1){
            fragment.adapter.setType(app.util.UploadManager.normalImageV2Type);
            PictureSelector.with(fragment.getActivity()).showCamera(false).multiple().mediaType(0).start(fragment, 10001);
        } else {
            fragment.adapter.setType(app.util.UploadManager.normalVideoV2Type);
            PictureSelector.with(fragment.getActivity()).showCamera(false).single().mediaType(uploadType).start(fragment, 10001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent skips the adapter entirely; every request code with data is forwarded, and
        // the adapter gets the raw intent.
        if (data != null) {
            ArrayList serializableExtra = (ArrayList) data
                    .getSerializableExtra("image_result");
            adapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only ll_null is listed, so the id check matches every click this handler receives.
     */
    @SingleClick
    @OnClick({R.id.ll_null})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_null){
            recheckStoragePermission();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageChangeStatusEvent(PermissionBean event){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPhotoEvent(RefreshPhotoEvent event){
        // Any refresh event reloads the whole list and redraws the layout through showAlbums.
        presenter.loadPolicy(0);
    }

    @Override
    public void showError(String msg) {
        // The message text is ignored; only a SwitchBean(false) is posted.
        EventBus.getDefault().post(new SwitchBean(false));
    }

    @Override
    public void showAlbums(List<AlbumVO> list) {
        // The list is replaced rather than merged, so each load redraws from scratch.
        albums.clear();
        albums.addAll(list);

        less1.setListener(this);
        less2.setListener(this);
        less3.setListener(this);
        more1.setListener(this);
        more2.setListener(this);
        more3.setListener(this);

        // Examples: 0 albums shows the placeholder; 2 albums shows the short row with less1 =
        // album 0, less2 = album 1 and less3 = null; 5 albums shows the long row with tiles 0 to
        // 2.
        if (albums.size() == 0){
            llNull.setVisibility(View.VISIBLE);
            llLess.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
        } else if (albums.size() < 4) {
            llNull.setVisibility(View.GONE);
            llLess.setVisibility(View.VISIBLE);
            llMore.setVisibility(View.GONE);

            less1.setAlbum(albums.get(0), 2);
            less2.setAlbum(albums.size() > 1 ? albums.get(1) : null, 2);
            less3.setAlbum(albums.size() == 3 ? albums.get(2) : null, 2);
        } else {
            llNull.setVisibility(View.GONE);
            llLess.setVisibility(View.GONE);
            llMore.setVisibility(View.VISIBLE);

            more1.setAlbum(albums.get(0), 3);
            more2.setAlbum(albums.get(1), 3);
            more3.setAlbum(albums.get(2), 3);
            // Counts the albums beyond the three drawn; with 7 albums this passes 4.
            more3.setHasMore(albums.size() - 3);
        }
        // loadingDialog is created in initViews. The isAdded check skips the dismiss once the
        // fragment has left its activity.
        if (isAdded() && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

        // Posted after the layout is updated, so subscribers receive the list just drawn.
        EventBus.getDefault().post(new AlbumListBean(albums));
    }

    @Override
    public void onDone() {

    }


    @Override
    public PolicyPresenter createPresenter() {
        return new PolicyPresenter();
    }

    @Override
    public void initViews(View view) {
        setReportEnabled(false);
        loadingDialog = new LoadingDialog2(getActivity(), false, false);
    }

    @Override
    public void onCountUpdated(int result) {

    }

    @Override
    public void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> userAlbumList) {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onPolicyResult(boolean remember, PolicyCallbackModel callbackModel) {
        // The result is handed to the adapter along with an UploadResultCallback built on this
        // fragment.
        adapter.onItemFinished(remember, callbackModel, new UploadResultCallback(this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> mPermissionList) {
        // Opens the sheet for any granted request code, not only 10002.
        openImagePicker();
    }

    @Override
    public void showPolicyError(String title) {
        adapter.onError(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPolicyLoaded(PolicyModel model, PolicyCallbackRequest request) {
        // A loaded policy goes straight to the adapter to start the upload.
        adapter.uploadWithPolicy(model, request);
    }

    @Override
    public void onAlbumClick(AlbumVO vo) {
        // The tapped album is matched by albumUrl, first match wins; with no match position stays
        // 0. Example: urls [a, b, c, d] and a tap on c gives position 2.
        int position = 0;
        for (int i = 0; i < albums.size(); i++) {
            if (albums.get(i).getAlbumUrl().equals(vo.getAlbumUrl())){
                position = i;
                break;
            }

        }
        // Position 2 with more than three albums is the last tile of the long row, the one showing
        // the overflow count, so it opens the full album page instead of the single item.
        if (position == 2 && albums.size() > 3){
            //四张或者以上跳转到相册Activity
            Intent intent = new Intent(getActivity(), PhotoActivity.class);
            startActivity(intent);
        } else {
            //否则跳转到大图页
            Intent intent = new Intent(getActivity(), ImageOrVideoActivity.class);
            intent.putExtra("album", vo);
            intent.putExtra("position", position);

            // Deleting is allowed only if some other album shares this album's type. Example:
            // types [image, video, image]: tapping index 1 finds no other video, so false; tapping
            // index 0 finds index 2, so true.
            boolean can = false;
            int type = albums.get(position).getAlbumType();
            for (int i = 0; i < albums.size(); i++) {
                AlbumVO check = albums.get(i);
                if (position != i && check.getAlbumType() == type){
                    can = true;
                    break;
                }
            }
            intent.putExtra("canDelete", can);
            startActivity(intent);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> mPermissionList) {
        // Asks again only while no permission is permanently denied; once one is, a denial does
        // nothing.
        if (requestCode == 10002 && !EasyPermissions.somePermissionPermanentlyDenied(this, mPermissionList)) {
            EasyPermissions.requestPermissions(this, "\u9700\u8981\u83b7\u53d6\u60a8\u7684\u5b58\u50a8\u624d\u80fd\u7ee7\u7eed\u4e0b\u9762\u7684\u64cd\u4f5c\uff0c\u662f\u5426\u5141\u8bb8\uff1f", 10002, AppConstants.STORAGE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
