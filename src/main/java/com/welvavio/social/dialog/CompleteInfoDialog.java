/*
 * Builds a bottom-anchored, full-width choice dialog that offers photo and, in one mode, video,
 * and forwards the user's pick to a ChoiceListener. The constructor inflates the layout, binds the
 * views through ButterKnife and sets the mode. show() then displays the dialog, and onClick
 * dismisses it after calling the listener.
 */
package com.welvavio.social.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.utils.SingleClick;

public class CompleteInfoDialog {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;//标题
    @BindView(R.id.layout_photo)
    public LinearLayout mLayoutPhoto;
    @BindView(R.id.layout_video)
    public LinearLayout mLayoutVideo;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.tv_photo)
    public TextView mTvPhoto;
    @BindView(R.id.tv_video)
    public TextView mTvVideo;
    public Dialog dialog;
    public View rootView;
    public Context context;
    public ChoiceListener listener;

    /**
     * who selects the mode: exactly 100 shows the video row and labels the photo row for
     * uploading; any other value hides the video row and labels the photo row for taking a
     * picture.
     */
    public CompleteInfoDialog(Context context, int who) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_complete_info, null);
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Binding must come before the who check below, which reads mLayoutVideo, mTvPhoto and
        // mTvTitle; unbound, those fields would be null.
        ButterKnife.bind(this, rootView);
        rootView.findViewById(R.id.layout_choice).setVisibility(View.VISIBLE);
        window.setWindowAnimations(R.style.DialogScaleAnim);
        window.setGravity(Gravity.BOTTOM);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (who == 100) {
            mLayoutVideo.setVisibility(View.VISIBLE);
            mTvPhoto.setText("上传图片");
            mTvTitle.setText(this.context.getResources().getString(R.string.upload_photo_title));
        } else {
            mLayoutVideo.setVisibility(View.GONE);
            mTvPhoto.setText("拍照");
            mTvTitle.setText(this.context.getResources().getString(R.string.take_photo_title));
        }
    }

    /**
     * A null dialog is skipped silently; after showing, the dialog is reported to the VdsAgent
     * tracker.
     */
    public void show() {
        if(dialog != null){
            dialog.show();
            com.growingio.android.sdk.autoburry.VdsAgent.showDialog(dialog);
        }
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Photo and video taps close the dialog only when a listener is set, so with no listener those
     * taps leave it open; cancel always closes it.
     */
    @OnClick({R.id.tv_cancel, R.id.layout_photo, R.id.layout_video})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.layout_photo:
                if (listener != null) {
                    listener.onPhotoSelected();
                    dialog.dismiss();
                }
                break;
            case R.id.layout_video:
                if (listener != null) {
                    listener.onVideoSelected();
                    dialog.dismiss();
                }
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Callback for the two choices; the dialog calls the matching method first and then dismisses
     * itself.
     */
    public interface ChoiceListener {
        void onPhotoSelected();

        void onVideoSelected();
    }
}
