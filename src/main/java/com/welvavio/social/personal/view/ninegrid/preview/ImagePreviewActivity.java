/*
 * Reads the picture list and the start index from the launching intent, pages one zoomable view
 * per picture and keeps a counter text in step with the selected page. The pager adapter creates
 * and removes page views as they are needed.
 */
package com.welvavio.social.personal.view.ninegrid.preview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvavio.social.R;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.NineGridView;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen pictures from "IMAGE_INFO", opened at "CURRENT_ITEM", with an "n/total" counter;
 * swiping pages through them and a tap closes the screen.
 */
public class ImagePreviewActivity extends Activity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    public List<ImageInfo> imageInfo;
    public int currentItem;
    public TextView tvPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ViewPager viewPager = findViewById(R.id.viewPager);
        tvPager = findViewById(R.id.tv_pager);
        // The list arrives as a serialized extra. When it is missing the pager has no pages and
        // the total shows 0.
        imageInfo = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        currentItem = getIntent().getIntExtra(CURRENT_ITEM, 0);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageInfo == null ? 0 : imageInfo.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the view itself, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                photoView.setOnClickListener(v -> finishPreview());
                if (NineGridView.imageLoader != null) {
                    // Pages load the full-size address through the same static loader the grid
                    // uses. With no loader the page stays blank.
                    NineGridView.imageLoader.onDisplayImage(container.getContext(), photoView, imageInfo.get(position).bigImageUrl);
                }
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, so only the pages the pager keeps
                // hold views.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                showCount();
            }
        });
        viewPager.setCurrentItem(currentItem);
        // Called directly so the counter is set for the starting page without waiting for a page
        // change.
        showCount();
    }

    public void showCount() {
        // The counter is one-based: position 2 of 5 pictures shows 3/5.
        tvPager.setText((currentItem + 1) + "/" + (imageInfo == null ? 0 : imageInfo.size()));
    }

    public void finishPreview() {
        finish();
        // Zero animations make the screen close without a transition.
        overridePendingTransition(0, 0);
    }
}
