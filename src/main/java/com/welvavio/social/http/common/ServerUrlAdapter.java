/*
 * Adapter showing one row per ServerUrlBean, titled by its tag with both environment URLs below,
 * and highlighting the row whose bean is selected. selectedPosition is the data index of the
 * current choice, headers excluded and 0 by default; the static accessors let each row's
 * ServerUrlItemClickListener read and change that state and the backing list.
 */
package com.welvavio.social.http.common;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;

import java.util.List;

public class ServerUrlAdapter extends BaseQuickAdapter<ServerUrlBean, BaseViewHolder> {

    public interface SelectListener {
        void onItemSelected(ServerUrlBean bean, int position);
    }

    public int selectedPosition;
    public SelectListener listener;

    // 供点击监听访问适配器状态的辅助方法
    public static int getSelectedPosition(ServerUrlAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static RecyclerView getRecycler(ServerUrlAdapter adapter) {
        return adapter.getRecyclerView();
    }

    /**
     * Both item accessors return the same backing data list.
     */
    public static List getItems(ServerUrlAdapter adapter) {
        return adapter.mData;
    }

    public static List getSelectableItems(ServerUrlAdapter adapter) {
        return adapter.mData;
    }

    public static SelectListener getListener(ServerUrlAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns its argument so the call can be used inline.
     */
    public static int setSelectedPosition(ServerUrlAdapter adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }

    protected ServerUrlAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder holder, ServerUrlBean bean) {
        TextView tvContent = holder.getView(R.id.tv_content);
        holder.setText(R.id.tv_title, bean.tag);
        LinearLayout itemLayout = holder.getView(R.id.items_layout);
        // Selection is drawn from the bean flag on every bind, which is what lets
        // notifyItemChanged repaint an off-screen row correctly.
        itemLayout.setSelected(bean.isSelected);
        holder.setText(R.id.tv_content, "Java环境:" + bean.javaServerUrl +"\n.h5环境:" + bean.pNetServerUrl);
        itemLayout.setOnClickListener(new ServerUrlItemClickListener(this, holder, itemLayout, bean));
    }
}
