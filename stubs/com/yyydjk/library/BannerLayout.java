// Stand-in for BannerLayout (com.yyydjk.library): a paging banner of images loaded by an ImageLoader from URLs, with item
// clicks and automatic turning.
package com.yyydjk.library;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerLayout extends RelativeLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mPager;
    private final List<String> mUrls = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerItemClickListener mListener;
    private boolean mAutoPlay = true;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mUrls.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mUrls.size(), true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        mListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        removeCallbacks(mAutoPlayTask);
        if (autoPlay && mUrls.size() > 1) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void setViewUrls(List<String> urls) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (mImageLoader != null) {
                    mImageLoader.displayImage(getContext(), mUrls.get(position), imageView);
                }
                imageView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setAutoPlay(mAutoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mAutoPlayTask);
    }

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
