// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): BaseQuickAdapter, with the members this app calls
// (data, header, empty view, load-more footer, item and child clicks, item animation).
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lays out a header row, then the data rows bound through convert, then a load-more footer. While
 * the data list is empty it shows the empty view instead, after the header when setHeaderAndEmpty
 * is on. A data row's index is its adapter position minus getHeaderLayoutCount. Binding a row
 * within mPreLoadNumber of the end calls the RequestLoadMoreListener once and marks the footer
 * loading until loadMoreComplete, loadMoreEnd or loadMoreFail. Unlike the library, whose footer is
 * a customizable LoadMoreView layout, this stub's footer is a plain TextView with fixed text per
 * state, blank in the default state.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int ALPHAIN = 0x00000001;

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_MORE_DEFAULT = 1;
    private static final int LOAD_MORE_LOADING = 2;
    private static final int LOAD_MORE_FAIL = 3;
    private static final int LOAD_MORE_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private boolean mHeadAndEmptyEnable;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mNextLoadEnable;
    private boolean mLoadMoreEnable;
    private boolean mLoadMoreEndGone;
    private int mLoadMoreStatus = LOAD_MORE_DEFAULT;
    private int mPreLoadNumber = 1;

    private boolean mOpenAnimationEnable;
    private boolean mFirstOnlyEnable = true;
    private int mLastPosition = -1;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoadMoreStatus = LOAD_MORE_DEFAULT;
        }
        mLastPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() + getHeaderLayoutCount());
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    // ---- header and empty view ----

    public int addHeaderView(View header) {
        boolean created = false;
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            created = true;
        }
        mHeaderLayout.addView(header);
        if (created) {
            notifyDataSetChanged();
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
    }

    private boolean isEmptyShown() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        setOnLoadMoreListener(requestLoadMoreListener, null);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoadMoreStatus = LOAD_MORE_DEFAULT;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreStatus = LOAD_MORE_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) {
            mPreLoadNumber = preLoadNumber;
        }
    }

    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = LOAD_MORE_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: gone hides the footer, else it says so. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreEndGone = gone;
        mNextLoadEnable = false;
        mLoadMoreStatus = LOAD_MORE_END;
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = LOAD_MORE_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreEndGone) {
            return 0;
        }
        return mData.isEmpty() ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size();
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - mPreLoadNumber) {
            return;
        }
        if (mLoadMoreStatus != LOAD_MORE_DEFAULT || !mNextLoadEnable) {
            return;
        }
        mLoadMoreStatus = LOAD_MORE_LOADING;
        if (mRecyclerView != null) {
            mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
        } else {
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    private void bindLoadMoreView(BaseViewHolder holder) {
        TextView text = (TextView) holder.itemView;
        switch (mLoadMoreStatus) {
            case LOAD_MORE_LOADING:
                text.setText("正在加载中...");
                break;
            case LOAD_MORE_FAIL:
                text.setText("加载失败，请点我重试");
                break;
            case LOAD_MORE_END:
                text.setText("没有更多数据");
                break;
            default:
                text.setText("");
                break;
        }
    }

    // ---- animation ----

    public void openLoadAnimation() {
        mOpenAnimationEnable = true;
    }

    /**
     * The animation type is ignored here, so every type gives the same 300 ms alpha fade in
     * onViewAttachedToWindow, whereas the library animates by the type passed (scale, slide and so
     * on).
     */
    public void openLoadAnimation(int animationType) {
        mOpenAnimationEnable = true;
    }

    public void isFirstOnly(boolean firstOnly) {
        mFirstOnlyEnable = firstOnly;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == EMPTY_VIEW || !mOpenAnimationEnable) {
            return;
        }
        if (!mFirstOnlyEnable || holder.getLayoutPosition() > mLastPosition) {
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
            mLastPosition = holder.getLayoutPosition();
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** The view with viewId in the row at position, or null while that row is not laid out. */
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }


    // ---- RecyclerView.Adapter ----

    /** Callers turn stable ids on: each row is keyed by its position, so no two rows share an id. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return mHeadAndEmptyEnable && getHeaderLayoutCount() != 0 ? 2 : 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            boolean header = mHeadAndEmptyEnable && getHeaderLayoutCount() != 0;
            return header && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int adjPosition = position - headerCount;
        if (adjPosition < mData.size()) {
            return getDefItemViewType(adjPosition);
        }
        return LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                detach(mHeaderLayout);
                holder = createBaseViewHolder(mHeaderLayout);
                break;
            case EMPTY_VIEW:
                detach(mEmptyLayout);
                holder = createBaseViewHolder(mEmptyLayout);
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(createLoadMoreView());
                holder.itemView.setOnClickListener(v -> {
                    if (mLoadMoreStatus == LOAD_MORE_FAIL) {
                        mLoadMoreStatus = LOAD_MORE_DEFAULT;
                        notifyItemChanged(getLoadMoreViewPosition());
                    }
                });
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    private void bindViewClickListener(final BaseViewHolder holder) {
        View view = holder.itemView;
        if (mOnItemClickListener != null) {
            view.setOnClickListener(v -> {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (position >= 0 && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            view.setOnLongClickListener(v -> {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                return position >= 0 && mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            });
        }
    }

    private View createLoadMoreView() {
        TextView text = new TextView(mContext);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
