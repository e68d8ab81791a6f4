/*
 * Shows one album photo or video, passed as the "album" intent extra, and lets the user delete it,
 * toggle its paid status or toggle its activity flag. initView reads the extras and finishes at
 * once when there is no album or URL; otherwise init sets visibility, loads the media and paints
 * the two checkbox states. Each click picks an integer update code, and sendRequest shows a
 * loading dialog and hands the result to SendRequestCallback. closePage posts a RefreshPhotoEvent
 * only when notifyOnExit is set. The listener and callback classes reach back into the screen
 * through the public static accessors at the end.
 */
package com.welvavio.social.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.home.model.AuthUtil;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.base.presenter.ProfilePresenterImpl;
import app.common.ui.CommonDialog;
import app.event.RefreshPhotoEvent;
import app.home.dialog.CompleteProfileDialog;
import app.net.callback.ApiClient2;
import app.net.callback.ApiHelper;
import app.core.picker.ApproveResultHandler;
import app.core.picker.ImageOrVideoCallbackListener;
import app.core.picker.ImagePreparedListener;
import app.core.picker.ModifyPhoneDialogListener;
import app.core.picker.SendRequestCallback;
import app.util.UserPrefs;
import app.util.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;

public class ImageOrVideoActivity extends BaseMvpActivity<ProfilePresenterImpl>{

    @BindView(R.id.tv_act)
    public TextView tv_act;
    @BindView(R.id.checkbox)
    public ImageView checkRB;
    @BindView(R.id.imageviews)
    public PhotoView videoImage;
    @BindView(R.id.tv_commit)
    public TextView commitBt;
    @BindView(R.id.videoview)
    public VideoView uVideoView;
    @BindView(R.id.videoview_title)
    public TextView txt_title;
    @BindView(R.id.tv_yanbi)
    public TextView yanbiTv;
    @BindView(R.id.layout_bottom)
    public LinearLayout layout_bottom;
    @BindView(R.id.checkbox_act)
    public ImageView rb_act;

    /**
     * True when albumPayStatus is 1; it picks the update code for the next pay toggle and the
     * colours drawn by updatePayColor.
     */
    public boolean isPaid;
    public boolean canDelete;
    public boolean notifyOnExit;
    public boolean showDelete;
    public boolean showBottomBar;
    /**
     * Set from album.getDataFlag() == 1; chooses between codes 6 and 7 in submitStatus and the
     * colours drawn by updateActColor.
     */
    public boolean dataFlag;//是否已设为活动照片或视频
    public boolean showTitle;
    public AlbumVO album;

    @Override
    public ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_imageordvideo;
    }

    @Override
    public void initView() {
        compatStatusBar(true,"#00ffffff");
        album = (AlbumVO) getIntent().getSerializableExtra("album");
        // When this finishes early, init never runs, so no media is loaded and the other flags
        // keep their default false.
        if (album==null || TextUtils.isEmpty(album.getAlbumUrl())) {
            finish();
        } else {
            // Each of these flags defaults to true when the caller omits the extra, so elements
            // are hidden only on an explicit false.
            canDelete = getIntent().getBooleanExtra("canDelete", true);
            showDelete = getIntent().getBooleanExtra("isShowDel",true);
            showBottomBar = getIntent().getBooleanExtra("isShowBot",true);
            showTitle = getIntent().getBooleanExtra("isShowTitle",true);
            init();
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    public final void init() {
        // Guards against setting up views and starting playback on an activity that is already
        // destroyed.
        if (isDestroyed()) {
            return;
        }
        if (!showBottomBar){
            layout_bottom.setVisibility(View.GONE);
        }
        if (!showDelete){
            commitBt.setVisibility(View.GONE);
        }
        if (!showTitle){
            txt_title.setVisibility(View.GONE);
        }
        isPaid = album.getAlbumPayStatus() == 1;
        dataFlag = album.getDataFlag() == 1;
        // Album type 1 gets the photo label; every other type, including ones that are neither 1
        // nor 2, gets the video label.
        if (album.getAlbumType() == 1) {
            tv_act.setText("设为活动照片");
        } else {
            tv_act.setText("设为活动视频");
        }
        updatePayColor();
        updateActColor();
        if (album.getAlbumType() == 1) {
            videoImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .asBitmap()
                    .load(album.getAlbumUrl())
                    .into(videoImage);
        } else if (album.getAlbumType() == 2) {
            // For a video the cover image is drawn into the PhotoView while the VideoView starts
            // playing the album URL.
            videoImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .asBitmap()
                    .load(album.getCoverUrl())
                    .into(videoImage);
            MediaController mediaController = new MediaController(this);
            uVideoView.setMediaController(mediaController);
            uVideoView.setVideoPath(album.getAlbumUrl());
            uVideoView.start();
            // The loading dialog is shown before the prepared listener is attached, and that
            // listener receives this activity.
            showLoadingDialog();
            uVideoView.setOnPreparedListener(new ImagePreparedListener(this));
        }
        // A positive amount shows the price label, for example amount 5 yields a label containing
        // 5; otherwise the label becomes INVISIBLE and still keeps its space.
        if (album.getAlbumPayAmount() > 0) {
            yanbiTv.setText("颜币查看（" + album.getAlbumPayAmount() + "颜币）");
        } else {
            yanbiTv.setVisibility(View.INVISIBLE);
        }
    }

    public final void updatePayColor() {
        if (isPaid) {
            checkRB.setBackgroundResource(R.drawable.check_box_p);
            yanbiTv.setTextColor(mContext.getResources().getColor(R.color.text_mei_red));

        } else {
            checkRB.setBackgroundResource(R.drawable.check_box_c);
            yanbiTv.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
    }

    public final void updateActColor(){
        if (dataFlag) {
            rb_act.setBackgroundResource(R.drawable.check_box_p);
            tv_act.setTextColor(mContext.getResources().getColor(R.color.text_mei_red));
        } else {
            rb_act.setBackgroundResource(R.drawable.check_box_c);
            tv_act.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }

    }

    @OnClick({R.id.checkbox, R.id.tv_yanbi, R.id.tv_commit, R.id.left,R.id.checkbox_act,R.id.tv_act})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Deletion is refused with a toast when the caller passed canDelete false, for
                // instance when this is the last item of its type.
                if (!canDelete) {
                    ToastUtils.showToast(album.getAlbumType() == 1 ? "最少保留一张展示照片哦" : "最少保留一个展示视频哦");
                    return;
                }
                submitPayment(true);
                break;

            case R.id.tv_yanbi:
            case R.id.checkbox:
                // The pay toggle is allowed for users with the SET_PIC_VIDEO permission or for any
                // user who is not female. Others first get the profile completion dialog, then the
                // phone binding dialog; if both checks pass, the click does nothing.
                if (AuthUtil.hasAuth("SET_PIC_VIDEO") || !UserPrefs.peekInstance().isFemale()) {
                    // An album with status 0 cannot be set as paid, so the local flag is forced to
                    // false and repainted before returning.
                    if (album.getAlbumStatus() == 0) {
                        isPaid = false;
                        updatePayColor();
                        ToastUtils.showToast(album.getAlbumType() == 1 ? "审核失败照片不支持设置为颜币照片" : "审核失败视频不支持设置为颜币视频");
                        return;
                    }
                    submitPayment(false);

                }else if (!AuthUtil.isFinishInfo()) {
                    new CompleteProfileDialog(mContext, AuthUtil.getBenefitVO(), new ImageOrVideoCallbackListener(this)).showAsFullWidth();
                }else if (!UserPrefs.peekInstance().hasPhoneNo()) {
                    new CommonDialog(this.mContext, "", "请先绑定手机", new ModifyPhoneDialogListener(this)).showFullScreen();
                }
                break;
            case R.id.left:
                closePage();
                break;
            case R.id.checkbox_act:
            case R.id.tv_act:
                // An album already flagged is cleared directly; otherwise the approval result is
                // requested first with empty params and handled by ApproveResultHandler.
                if (dataFlag) {
                    submitStatus();
                } else {
                    requestAlbumInfo();
                }
                break;
        }
    }

    public final void requestAlbumInfo(){
        showLoadingDialog();
        HashMap<String,String> params=new HashMap<>();
        ApiClient2.getInstance().requestApproveResult(params,new ApproveResultHandler(this));

    }

    /**
     * Delete always sends code 1. A pay toggle sends 3 when the album is currently paid and 2 when
     * it is not, so an unpaid album sends 2.
     */
    public final void submitPayment(boolean delete) {
        if (delete) {
            sendRequest(delete, album.getAlbumCode(), 1);

        } else {
           sendRequest(delete, album.getAlbumCode(), isPaid ? 3 : 2);
        }
    }

    public final void submitStatus(){
        // Sends 7 when the activity flag is set and 6 when it is not, mirroring the pay toggle
        // codes.
        sendRequest(false, album.getAlbumCode(), dataFlag?7:6);

    }

    /**
     * The delete flag and the update code go to SendRequestCallback along with this activity, so
     * the response handler can tell which change it is answering.
     */
    public final void sendRequest(boolean delete, String code, int update) {
        showLoadingDialog();
        ApiHelper.getInstance().updateAlbumTrans(this, code, update, 0,
            new SendRequestCallback(this,delete,update));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground, including for photo albums
        // where the VideoView never started.
        uVideoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopPlayback runs after super.onDestroy and only when the bound view is present.
        if (uVideoView != null) {
            uVideoView.stopPlayback();
        }
    }

    public final void closePage() {
        // SendRequestCallback sets notifyOnExit after a change; without it, no RefreshPhotoEvent is
        // posted.
        if (notifyOnExit) {
            EventBus.getDefault().post(new RefreshPhotoEvent());
        }
        finish();
    }

    // Accessors used by the listeners and callbacks of this screen

    public static void submitStatusOf(ImageOrVideoActivity activity) {
        activity.submitStatus();
    }

    /**
     * These three accessors are identical; each returns the activity's mContext.
     */
    public static Context contextOf(ImageOrVideoActivity activity) {
        return activity.mContext;
    }

    public static Context contextOfAlbum(ImageOrVideoActivity activity) {
        return activity.mContext;
    }

    public static Context contextOfView(ImageOrVideoActivity activity) {
        return activity.mContext;
    }
}
