package com.app.core.login;

import android.view.View;

import com.welvavio.social.login.TwoFragment;

import app.util.ImageLoadUtils;
import app.core.picker.UploadSuccessCallback;

/**
 * After the head picture is uploaded: hides the upload prompt, shows the picture and restyles the
 * next button.
 */
public class HeadPicUploadCallback implements UploadSuccessCallback {
    public final TwoFragment fragment;

    public HeadPicUploadCallback(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.uploadTv.setVisibility(View.GONE);
        ImageLoadUtils.loadImageSimple(fragment.photoIv, fragment.policyCallbackModel.getAlbumUrl());
        TwoFragment.updateNextButton(fragment);
    }
}
