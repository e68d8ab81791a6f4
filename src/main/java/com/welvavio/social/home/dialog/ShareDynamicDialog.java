/*
 * Builds a share card for a dynamic post showing the author's name, the text, a QR code of the
 * share link, and a blurred background and content image. initViews fills these views and attaches
 * one click listener per action button. Each listener keeps this dialog and reads its listener and
 * layout fields when clicked. showWindow stretches the window to full screen over a transparent
 * background before showing it. setDynamic swaps the post and reruns initViews.
 */
package com.welvavio.social.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.welvavio.social.R;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.utils.SingleClick;

import app.util.ImageLoadUtils;
import app.util.QrCodeGenerator;

public class ShareDynamicDialog extends Dialog {
    /**
     * Receives the rendered card from the friend, moments and save listeners; when null, those
     * buttons only dismiss the dialog.
     */
    public ShareListener listener;
    public Context context;
    public DynamicVO dynamic;
    /**
     * The QR-code card area, which the action listeners render into the bitmap they pass to the
     * share listener.
     */
    public ConstraintLayout layout;

    public ShareDynamicDialog(Context context, DynamicVO dynamic, ShareListener listener) {
        super(context);
        this.listener = listener;
        this.dynamic = dynamic;
        this.context = context;
        setContentView(R.layout.dialog_share_dynamic);
        // Together with setCancelable(false), the back key and outside touches cannot close the
        // dialog, so it closes only through the close or action buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Must run after setContentView, because every findViewById here depends on the inflated
        // layout.
        initViews();
    }

    public final void initViews() {
        layout = (ConstraintLayout) findViewById(R.id.qr_code_layout);
        ((TextView) findViewById(R.id.tv_name)).setText(dynamic.getNickName());
        ((TextView) findViewById(R.id.tv_content)).setText(dynamic.getText());
        // Encodes the post's share jump URL, with 400 as the size argument to the generator; set
        // as a background, the bitmap is scaled to the view's bounds.
        Bitmap qrcodeBitmap = QrCodeGenerator.createQrBitmap(dynamic.getShareJumpUrl(), 400);
        ((ImageView) findViewById(R.id.iv_qr_code)).setBackground(new BitmapDrawable(qrcodeBitmap));
        // getResources() must not be null; an empty list falls back to the default picture for
        // both the blur and the content image.
        if (dynamic.getResources().isEmpty()) {
            ImageLoadUtils.loadBlurredImageRes(context, (ImageView) findViewById(R.id.rcIv_blur_bg), R.drawable.ic_default_pic);
            ImageLoadUtils.loadImageSimple((ImageView) findViewById(R.id.image_head), dynamic.getHeadUrl());
            ImageLoadUtils.loadImageRes((ImageView) findViewById(R.id.iv_content_img), R.drawable.ic_default_pic);
        } else {
            String url;
            // Only the first resource is used, and a video cover is preferred; e.g. an image
            // resource with no cover uses its resource URL for both images.
            if (dynamic.getResources().get(0).getVideoCoverUrl() == null)
                url = dynamic.getResources().get(0).getResourceUrl();
            else
                url = dynamic.getResources().get(0).getVideoCoverUrl();
            ImageLoadUtils.loadBlurredImage(context, (ImageView) findViewById(R.id.rcIv_blur_bg), url);
            ImageLoadUtils.loadImageSimple((ImageView) findViewById(R.id.image_head), dynamic.getHeadUrl());
            ImageLoadUtils.loadImageDefault((ImageView) findViewById(R.id.iv_content_img), url);
        }

        // Listeners hold the dialog itself rather than copies of its fields, so a later setDynamic
        // or listener change is seen at click time.
        findViewById(R.id.tv_share_to_friend).setOnClickListener(new ShareDynamicFriendClickListener(this));
        findViewById(R.id.tv_share_to_moments).setOnClickListener(new ShareDynamicMomentsClickListener(this));
        findViewById(R.id.tv_save_to_local).setOnClickListener(new ShareDynamicSaveClickListener(this));
        findViewById(R.id.iv_close).setOnClickListener(new ShareDynamicCloseClickListener(this));
    }

    public void showWindow() {
        Window window = this.getWindow();
        // With no window, the method returns without showing the dialog at all.
        if (window == null)
            return;
        // Clearing the decor padding and the default background lets the content fill the screen
        // edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.anim_sweet_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        // Attributes are applied before show() so the first display already uses full size.
        window.setAttributes(lp);
        this.show();
    }


    /**
     * Reruns initViews, which regenerates the QR code, reloads the images and replaces all four
     * click listeners.
     */
    public void setDynamic(DynamicVO dynamicVO) {
        dynamic = dynamicVO;
        initViews();
    }

    @OnClick({})
    @SingleClick
    public void onClick(View v){
        switch (v.getId()) {
        }
    }

    /**
     * Each callback gets the card area as a bitmap, and the dialog dismisses itself right after
     * the call.
     */
    public interface ShareListener {
        void onShareToFriend(Bitmap bitmap);
        void onShareToMoments(Bitmap bitmap);
        void onSaveImage(Bitmap bitmap);
    }
}
