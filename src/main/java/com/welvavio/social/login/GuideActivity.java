package com.welvavio.social.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.welvavio.social.R;

import app.login.adapter.ViewListPagerAdapter;
import app.login.listener.GuideImageTarget;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * First-launch guide: three pages of pictures with a page indicator. "Skip", or "start" on the
 * last page, clears the first-launch flag that SplashActivity reads and goes on to sign-in.
 */
public class GuideActivity extends AppCompatActivity {
    public static final int[] GUIDE_IMAGES = {R.drawable.ic_guide_01, R.drawable.ic_guide_02, R.drawable.ic_guide_03};

    @BindView(R.id.vp_guide)
    public ViewPager vpGuide;
    @BindView(R.id.ll_guide_indicator)
    public LinearLayout llIndicator;
    @BindView(R.id.tv_guide_start)
    public TextView tvStart;

    public Unbinder unbinder;
    public List<View> pages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        unbinder = ButterKnife.bind(this);

        for (int image : GUIDE_IMAGES) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).asBitmap().load(image).into(new GuideImageTarget(this, imageView));
            pages.add(imageView);

            ImageView dot = new ImageView(this);
            dot.setPadding(8, 0, 8, 0);
            llIndicator.addView(dot);
        }
        vpGuide.setAdapter(new ViewListPagerAdapter(pages));
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        showPage(0);
    }

    /** The indicator follows the page; "start" shows only on the last one. */
    public void showPage(int position) {
        for (int i = 0; i < llIndicator.getChildCount(); i++) {
            ((ImageView) llIndicator.getChildAt(i)).setImageResource(i == position
                    ? R.drawable.guide_indicator_focused : R.drawable.guide_indicator_normal);
        }
        tvStart.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.tv_guide_skip, R.id.tv_guide_start})
    public void onClick(View view) {
        // Read by SplashActivity from the persistent file, so it is written there.
        UserPrefs.peekInstance().getPersistentEditor().putBoolean(PrefKeys.FIRST_LAUNCH, false).apply();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
