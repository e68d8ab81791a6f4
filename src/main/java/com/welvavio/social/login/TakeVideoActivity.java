/*
 * Hosts a camera view for taking a photo or video, with the media type read from the launching
 * intent. It listens on EventBus between initView and onDestroy. A capture-status event either
 * shows a timed loading dialog or opens the preview screen with the file path, and a selection
 * event closes this screen. Camera pause and resume follow the activity lifecycle.
 */
package com.welvavio.social.login;

import android.app.Dialog;
import android.content.Intent;

import com.cjt2325.cameralibrary.JCameraView;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.event.SelectImageOrVideoEvent;
import com.welvavio.social.image.ShowImageOrVideoActivity;

import app.base.BaseActivity;
import app.event.StatusBean;
import app.login.listener.TakeVideoCameraErrorCallback;
import app.login.listener.TakeVideoCallback;
import app.login.listener.TakeVideoCloseCallback;
import app.login.listener.TakeVideoEmptyClickCallback;
import app.dialog.CountdownLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TakeVideoActivity extends BaseActivity {

    public JCameraView cameraView;
    public int mediaType;
    public CountdownLoadingDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_take_video;
    }

    @Override
    public void initView() {
        // A missing "type" extra defaults to 1, and the same value is passed to the camera view.
        mediaType = getIntent().getIntExtra("type", 1);
        compatStatusBar(true, "#00000000");
        // Registered here and unregistered in onDestroy, so both subscribers below only receive
        // events while the screen exists.
        EventBus.getDefault().register(this);
        loadingDialog=new CountdownLoadingDialog(this,false);
        cameraView=findViewById(R.id.jCameraView);
        cameraView.setType(mediaType);
        cameraView.setFeatures(259);
        cameraView.setMediaQuality(1600000);

        cameraView.setErrorLisenter(new TakeVideoCameraErrorCallback(this));
        cameraView.setJCameraLisenter(new TakeVideoCallback(this));
        cameraView.setLeftClickListener(new TakeVideoCloseCallback(this));
        cameraView.setRightClickListener(new TakeVideoEmptyClickCallback(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectImageOrVideoEvent(SelectImageOrVideoEvent event){
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTakePhotoCompleteEvent(StatusBean statusBean){
        // When enabled is false, the timed loading dialog is shown. When it is true, the dialog is
        // dismissed if showing and the preview is opened from whichever activity is on top, with
        // the path taken from message and type fixed at 1.
        if(statusBean.enabled){
            Dialog dialog = loadingDialog;
            if(dialog!=null&&dialog.isShowing()){
                loadingDialog.dismiss();
            }
            Intent intent=new Intent(BaseApplication.getTopActivity(), ShowImageOrVideoActivity.class);
            intent.putExtra("path",statusBean.message);
            intent.putExtra("type",1);
            BaseApplication.getTopActivity().startActivity(intent);
        }else{
            loadingDialog.showWithTimer();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera view is paused and resumed together with the activity, after the superclass
        // call.
        cameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.onResume();
    }
}
