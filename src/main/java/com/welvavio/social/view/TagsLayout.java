/*
 * Shows a list of LabelVO tags as a three-column grid of toggleable labels inside a ViewPager,
 * with an optional row of dot indicators, and collects the labels the user has checked.
 * Construction reads styling from XML attributes and prebuilds the normal and selected indicator
 * drawables. setViewUrls wraps all labels into a single RecyclerView page and hands it to
 * setViews, which adds the pager and adds the indicator row only when there is more than one page.
 * Each label click adds or removes its LabelVO in the shared checkedList, and binding reads that
 * same list to restore the checked look.
 */
package com.welvavio.social.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvavio.social.R;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.utils.SingleClick;

import app.view.listeners.SavedStateCreator;
import app.view.listeners.TagsPageListener;

import java.util.ArrayList;
import java.util.List;

public class TagsLayout extends RelativeLayout {

    /**
     * Index of the current page; it is stored in SavedState on save and read back from it on
     * restore.
     */
    public int selectedIndex;
    /**
     * A new ViewPager is created and added as a child on each setViews call.
     */
    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public Drawable normalDrawable;
    public Drawable selectedDrawable;
    public int itemCount;
    public OnItemClickListener onItemClickListener;
    /**
     * Shared by every TagLabelAdapter this layout creates; membership is tested with contains and
     * remove, so LabelVO equality decides whether a label draws as checked.
     */
    public List<LabelVO> checkedList = new ArrayList<>();

    //confings
    public int selectedColor = Color.RED;//选中color
    public int normalColor = 0x88888888;
    public Shape shape = Shape.oval;
    /**
     * Indicator sizes in pixels; XML values replace them through getDimension and are truncated to
     * int.
     */
    public int selectedHeight = 6;
    public int selectedWidth = 6;
    public int normalHeight = 6;
    public int normalWidth = 6;
    public Position position = Position.centerBottom;
    public int duration = 4000;
    public int interval = 900;
    /**
     * indicatorPadding is applied to all four sides of each indicator ImageView, and
     * indicatorMargin to all four sides of the indicator row.
     */
    public int indicatorPadding = 3;
    public int indicatorMargin = 10;

    /**
     * Ordinals match the integer read from XML in initAttributes: 0 selects rect and 1 selects
     * oval.
     */
    public enum Shape {
        rect,//方形
        oval//圆形
    }

    /**
     * Matched by ordinal in the same way; for example, an XML value of 4 selects rightTop, which
     * pins the indicator row to the parent's right and top edges.
     */
    public enum Position {
        centerBottom,//中下
        rightBottom,//右下
        leftBottom,//左下
        centerTop,//中上
        rightTop,//右上
        leftTop//左上
    }

    public TagsLayout(Context context) {
        this(context, null);
    }

    public TagsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the attributes and indicator drawables are ready before any
     * setViews call.
     */
    public TagsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    /**
     * Returns the live field, so later label clicks change the list the caller holds.
     */
    public List<LabelVO> getCheckedList() {
        return checkedList;
    }

    public void setOnBannerItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.savedIndex = selectedIndex;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast requires the state produced by onSaveInstanceState above; any other Parcelable
        // type throws ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        selectedIndex = savedState.savedIndex;
        requestLayout();
    }

    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // the numbers are indices into R.styleable.TagsLayoutStyle
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TagsLayoutStyle, defStyleAttr, 0);
        selectedColor = a.getColor(7, selectedColor);
        normalColor = a.getColor(10, normalColor);
        // If no ordinal matches, shape keeps its current value, because the loop assigns only on
        // an exact match.
        int shapeIndex = a.getInt(3, Shape.oval.ordinal());
        for (Shape s : Shape.values()) {
            if (shapeIndex == s.ordinal()) {
                shape = s;
            }
        }
        // getDimension converts the unit to pixels, and the cast drops the fraction: 6.7px becomes
        // 6.
        selectedWidth = (int) a.getDimension(9, selectedWidth);
        selectedHeight = (int) a.getDimension(8, selectedHeight);
        normalWidth = (int) a.getDimension(12, normalWidth);
        normalHeight = (int) a.getDimension(11, normalHeight);
        int positionIndex = a.getInt(2, Position.centerBottom.ordinal());
        for (Position p : Position.values()) {
            if (positionIndex == p.ordinal()) {
                position = p;
            }
        }
        indicatorPadding = (int) a.getDimension(4, indicatorPadding);
        indicatorMargin = (int) a.getDimension(1, indicatorMargin);
        duration = a.getInt(0, duration);
        interval = a.getInt(6, interval);
        // The TypedArray must not be read after recycle, so every value is copied into a field
        // first.
        a.recycle();

        // The drawables are built after the attributes are read, so they pick up the XML shape,
        // colors and sizes.
        GradientDrawable defaultDrawable = new GradientDrawable();
        GradientDrawable selectedDrawable = new GradientDrawable();
        switch (shape) {
            case rect:
                defaultDrawable.setShape(GradientDrawable.RECTANGLE);
                selectedDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case oval:
                defaultDrawable.setShape(GradientDrawable.OVAL);
                selectedDrawable.setShape(GradientDrawable.OVAL);
                break;
        }
        defaultDrawable.setColor(normalColor);
        defaultDrawable.setSize(normalWidth, normalHeight);
        this.normalDrawable = new LayerDrawable(new Drawable[]{defaultDrawable});
        selectedDrawable.setColor(selectedColor);
        selectedDrawable.setSize(selectedWidth, selectedHeight);
        this.selectedDrawable = new LayerDrawable(new Drawable[]{selectedDrawable});
    }

    /**
     * An empty list throws IllegalStateException. All labels go on one page, so views holds a
     * single view and setViews adds no indicator row.
     */
    public void setViewUrls(List<LabelVO> urls) {
        List<View> views = new ArrayList<View>();
        itemCount = urls.size();
        if (itemCount < 1) {
            throw new IllegalStateException("item count not equal zero");
        }
        views.add(createPage(urls, 0));
        setViews(views);
    }

    public void setViews(List<View> views) {
        viewPager = new ViewPager(getContext());
        addView(viewPager);
        // The indicator row appears only for two or more pages, with one dot per page.
        if (views.size() > 1) {
            indicatorLayout = new LinearLayout(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // Each Position adds one horizontal rule and one vertical rule; for example,
            // leftBottom aligns the row to the parent's left and bottom edges.
            switch (position) {
                case centerBottom:
                    params.addRule(CENTER_HORIZONTAL);
                    params.addRule(ALIGN_PARENT_BOTTOM);
                    break;
                case rightBottom:
                    params.addRule(ALIGN_PARENT_RIGHT);
                    params.addRule(ALIGN_PARENT_BOTTOM);
                    break;
                case leftBottom:
                    params.addRule(ALIGN_PARENT_LEFT);
                    params.addRule(ALIGN_PARENT_BOTTOM);
                    break;
                case centerTop:
                    params.addRule(CENTER_HORIZONTAL);
                    params.addRule(ALIGN_PARENT_TOP);
                    break;
                case rightTop:
                    params.addRule(ALIGN_PARENT_RIGHT);
                    params.addRule(ALIGN_PARENT_TOP);
                    break;
                case leftTop:
                    params.addRule(ALIGN_PARENT_LEFT);
                    params.addRule(ALIGN_PARENT_TOP);
                    break;
            }
            params.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            addView(indicatorLayout, params);
            for (int i = 0; i < views.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                imageView.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);
                // Every indicator ImageView shares the same two drawable instances.
                imageView.setImageDrawable(normalDrawable);
                indicatorLayout.addView(imageView);
            }
            // Marks the first dot as selected, matching the pager's starting page 0, before the
            // page listener is attached.
            updateIndicator(0);
            // The listener is built around this layout.
            viewPager.addOnPageChangeListener(new TagsPageListener(this));
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(adapter);
    }

    public interface OnItemClickListener {

    }

    /**
     * Builds a grid of all given labels in three columns; its adapter reads and writes this
     * layout's checkedList.
     */
    public final RecyclerView createPage(List<LabelVO> labels, int loc) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(lp);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(new TagLabelAdapter(getContext(), labels));
        return recyclerView;
    }

    /**
     * The parameter shadows the field, and only the argument is used. This needs indicatorLayout,
     * which exists only after setViews has received two or more pages. An index outside the range
     * leaves every dot in the normal drawable.
     */
    public final void updateIndicator(int selectedIndex) {
        int indicatorCount = indicatorLayout.getChildCount();
        for (int i = 0; i < indicatorCount; i++) {
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            imageView.setImageDrawable((i == selectedIndex) ? selectedDrawable : normalDrawable);
        }
    }

    /**
     * savedIndex is written after the parent state, and the Parcel constructor reads it back in
     * that same order.
     */
    public static class SavedState extends BaseSavedState {
        /**
         * Android looks up this static CREATOR to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public int savedIndex;

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedIndex);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            savedIndex = in.readInt();
        }
    }

    /**
     * Pages are views built in advance and held in a list; the adapter only attaches them and
     * never creates new ones.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        public List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (views.size() > 0) {
                View parent = views.get(position);
                // A View that already has a parent makes addView throw IllegalStateException, so
                // the page is detached first if the container already holds it.
                if (container.equals(parent.getParent())) {
                    container.removeView(parent);
                }
                container.addView(parent);
                return views.get(position);
            }
            // null is returned only when the view list is empty.
            return null;
        }

        /**
         * Pages are never removed here, which is why instantiateItem detaches a page before adding
         * it again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }

    /**
     * An inner class, so that its holders can reach TagsLayout.this for checkedList and resources.
     */
    class TagLabelAdapter extends RecyclerView.Adapter<TagLabelAdapter.LabelHolder> {
        public List<LabelVO> labels;
        public Context context;

        public TagLabelAdapter(Context context, List<LabelVO> labels) {
            this.context = context;
            this.labels = labels;
        }

        @Override
        public TagLabelAdapter.LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the root layout params in the XML are not applied;
            // LabelHolder sets its own params.
            return new LabelHolder(LayoutInflater.from(context).inflate(R.layout.item_tags, null));
        }

        @Override
        public void onBindViewHolder(TagLabelAdapter.LabelHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        class LabelHolder extends RecyclerView.ViewHolder {
            public TextView label;
            public final LinearLayout container;

            public LabelHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tv_label);
                container = itemView.findViewById(R.id.container);
                // Replaces the container's params with wrap_content in both directions.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                container.setLayoutParams(lp);
            }

            /**
             * The checked state is worked out again from checkedList on each bind, so a recycled
             * holder shows the state of its new label.
             */
            public void bind(final int position) {
                label.setText(TagLabelAdapter.this.labels.get(position).getLabelVal());
                boolean checked = TagsLayout.this.checkedList.contains(TagLabelAdapter.this.labels.get(position));
                label.setSelected(checked);
                label.setTextColor(TagsLayout.this.getResources().getColor(checked ? R.color.white : R.color.theme));
                // toggles the label in and out of the checked list
                label.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // The selected flag set at bind time decides the direction: clicking an
                        // unchecked label selects it, turns its text white and appends the
                        // LabelVO, and a second click reverses all three.
                        if (label.isSelected()) {
                            TagsLayout.this.checkedList.remove(TagLabelAdapter.this.labels.get(position));
                            label.setSelected(false);
                            label.setTextColor(TagsLayout.this.getResources().getColor(R.color.theme));
                        } else {
                            label.setSelected(true);
                            label.setTextColor(TagsLayout.this.getResources().getColor(R.color.white));
                            TagsLayout.this.checkedList.add(TagLabelAdapter.this.labels.get(position));
                        }
                    }
                });
            }
        }
    }
}
