/*
 * Lays out picture cells for a list of image entries. setAdapter builds one cell per picture up to
 * maxSize, fixes the column and row counts and starts loading. onMeasure then sizes each cell from
 * the available width, and onLayout places the cells row by row using those counts. The loader is
 * one static field shared by every grid and by the preview screen.
 */
package com.welvavio.social.personal.view.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows up to nine pictures in a grid: one picture alone (at the single-image ratio), four in two
 * columns, any other count in three columns. Pictures are drawn by the loader set once at start.
 */
public class NineGridView extends ViewGroup {

    /** Draws one picture into a cell. */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);
    }

    public static ImageLoader imageLoader;

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public int maxSize = 9;
    public int gridSpacing;
    public float singleImageRatio = 1.0f;
    public int columnCount;
    public int rowCount;
    public int gridWidth;
    public int gridHeight;
    public NineGridViewAdapter adapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setSingleImageRatio(float ratio) {
        this.singleImageRatio = ratio;
        requestLayout();
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // A null adapter or an empty list takes the grid out of layout.
        List<ImageInfo> list = adapter == null ? null : adapter.imageInfo;
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(list.size(), maxSize);
        columnCount = count == 1 ? 1 : (count == 4 ? 2 : 3);
        // Rows round up: 5 pictures give 3 columns and (5 + 2) / 3 = 2 rows, and 4 pictures give 2
        // columns and 2 rows.
        rowCount = (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            // The tap reads this.adapter and its list at the moment it happens, and passes the
            // cell's fixed index.
            imageView.setOnClickListener(v -> this.adapter.onImageItemClick(getContext(), this, index, this.adapter.imageInfo));
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (imageLoader != null) {
                ImageInfo info = list.get(i);
                // The thumbnail is shown when present, otherwise the full-size address. Without a
                // loader the cells stay empty.
                imageLoader.onDisplayImage(getContext(), imageView, info.thumbnailUrl != null ? info.thumbnailUrl : info.bigImageUrl);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (getChildCount() > 0 && totalWidth > 0) {
            if (getChildCount() == 1) {
                // A single picture takes half the width, with its height from the ratio: 300 px
                // wide at ratio 1.5 gives 150 by 100.
                gridWidth = totalWidth / 2;
                gridHeight = (int) (gridWidth / singleImageRatio);
            } else {
                // Any larger count uses square cells sized for three columns, even when there are
                // two columns. 300 px with 6 px spacing gives (300 - 12) / 3 = 96.
                gridWidth = gridHeight = (totalWidth - gridSpacing * 2) / 3;
            }
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY));
            }
            // Two rows of 96 with 6 px spacing measure 198 plus vertical padding. With no cells or
            // no width the height stays 0.
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cell 4 in three columns lands in row 1, column 1, one cell plus one gap in from each
            // padded edge. columnCount is only read when there are children.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridWidth + gridSpacing) * column;
            int top = getPaddingTop() + (gridHeight + gridSpacing) * row;
            child.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
