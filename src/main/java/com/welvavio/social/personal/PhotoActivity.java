/*
 * Hosts the photo album screen. initView sets the status bar and gets the fragment manager. It
 * then adds a PhotoFragment for images into fragment_container and sets up the title and a visible
 * upload button. The back button finishes the activity, and the upload button hands off to the
 * fragment's selectPhoto, so the fragment has to be added before any click arrives.
 */
package com.welvavio.social.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;

import butterknife.OnClick;

import com.welvavio.social.R;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.base.presenter.ProfilePresenterImpl;

public class PhotoActivity extends BaseMvpActivity<ProfilePresenterImpl> {

    public FragmentManager fragmentManager;
    public PhotoFragment photoFragment;
    public TextView tvUpload;
    public TextView tvTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_photo;
    }

    public final void init(){
        addPhotoFragment();
    }

    @Override
    public void initView() {
        ENTER_CODE = 1145;
        compatStatusBar(true,"#00ffffff");
        // fragmentManager must be set before init(), because addPhotoFragment starts its
        // transaction on it.
        fragmentManager = getSupportFragmentManager();
        init();
        tvUpload = findViewById(R.id.tvUpload);
        tvTitle = findViewById(R.id.titleName);
        tvTitle.setText(getString(R.string.my_photo));
        tvUpload.setVisibility(View.VISIBLE);
        tvUpload.setSelected(true);
        tvUpload.setText(R.string.upload_photo);
    }

    @Override
    public ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    public final void addPhotoFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is created only once, and its arguments carry TYPE_IMAGE (0) under the key
        // "type".
        if (photoFragment == null) {
            photoFragment = new PhotoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", PhotoFragment.TYPE_IMAGE);
            photoFragment.setArguments(bundle);
        }
        transaction.add(R.id.fragment_container, photoFragment);
        transaction.commit();
    }


    @OnClick({R.id.btn_back,R.id.tvUpload})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tvUpload:
                // photoFragment is non-null here, because initView always creates it through
                // init().
                photoFragment.selectPhoto();
                break;
        }
    }
}
