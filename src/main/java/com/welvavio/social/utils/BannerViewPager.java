/*
 * Endless image banner that pages itself every five seconds while it holds more than one block and
 * its window has focus. The adapter reports Integer.MAX_VALUE pages for two or more blocks. It
 * maps each position, by modulo, onto three reused image views and onto the block list. Touch down
 * pauses auto-scroll, and release or cancel resumes it. Attach and focus changes restart it, and
 * detach stops it. The scroll step and tap handling are delegated to the consumer and click
 * listener classes.
 */
package com.welvavio.social.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.request.RequestOptions;

import app.core.lib.util.BannerClickListener;
import app.core.lib.util.BannerScrollConsumer;
import app.util.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welvavio.social.R;
import com.welvavio.social.personal.model.BlockModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerViewPager extends ViewPager {

    public BannerAdapter adapter;
    /**
     * Set only in onWindowFocusChanged and false at first, so auto-scroll cannot start until focus
     * is first reported.
     */
    public boolean windowFocused;
    public Disposable autoScrollDisposable;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new BannerAdapter(context);
        setAdapter(adapter);
    }

    public void stopAutoScroll() {
        if (autoScrollDisposable != null && !autoScrollDisposable.isDisposed()) {
            autoScrollDisposable.dispose();
        }
    }

    public void startAutoScroll() {
        // Needs at least two blocks, since a single page has nothing to scroll to. Each call
        // creates a new subscription that first ticks after five seconds, then every five seconds,
        // delivered on the main thread.
        if (adapter.blocks.size() > 1 && windowFocused) {
            autoScrollDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BannerScrollConsumer(this));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoScroll();
                break;
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
        }

        // The event still reaches the pager so swiping works; these cases only pause and resume
        // the timer.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Stopping first keeps a restart from leaving an earlier timer running alongside the new
        // one.
        stopAutoScroll();
        startAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.windowFocused = hasWindowFocus;

        stopAutoScroll();
        startAutoScroll();
    }

    public class BannerAdapter extends PagerAdapter {

        public List<BlockModel> blocks;
        public Context context;
        public List<SimpleDraweeView> views;
        public int screenWidth;
        public int imageHeight;

        public BannerAdapter(Context context) {
            this.context = context;
            blocks = new ArrayList<>();
            views = new ArrayList<>();

            // Three views suffice because a ViewPager by default keeps only the current page and
            // one neighbour on each side.
            for (int i = 0; i < 3; i++) {
                SimpleDraweeView view = (SimpleDraweeView) LayoutInflater.from(this.context).inflate(R.layout.item_image_banner, null);
                views.add(view);
            }
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int width = 0;
            // If the service is unavailable, width stays 0 and both image dimensions become 0.
            if (windowManager != null) {
                DisplayMetrics dm = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(dm);
                width = dm.widthPixels;
            }
            screenWidth = width;
            // Keeps a 75:36 width-to-height ratio; on a 1080-pixel screen, 1080 * 36 / 75 = 518.4,
            // truncated to 518.
            imageHeight = (int) (screenWidth * 36 / 75f);

        }

        @Override
        public int getCount() {
            // Zero or one block gives the real count; two or more give a practically endless count
            // so the user can keep swiping onward.
            return blocks.size() <= 1 ? blocks.size() : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Example: with 3 views and 4 blocks, position 7 uses view 1 and block 3. An empty
            // block list makes getCount 0, so this is not reached with a zero divisor.
            int fakePos = position % views.size();
            int realPos = position % blocks.size();
            SimpleDraweeView view = views.get(fakePos);
            if (view.getParent() != null) {
                //如果@param child已经有了父组件，
                //我们就必须显式调用removeView()或者detachViewFromParent()这个child
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The image is requested at full screen width and at the derived banner height.
            ImageLoadUtils.loadImage(view, blocks.get(realPos).getIcon(), new RequestOptions().override(screenWidth, imageHeight));
            // The listener receives the block index, not the pager position.
            view.setOnClickListener(new BannerClickListener(this, realPos));
            //如果@param child已经有了父组件，就会抛异常。所以先判断，再addView
            container.addView(view);
            // Returning the view itself matches the identity check in isViewFromObject.
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 视图循环复用，这里不移除
        }
    }
}
