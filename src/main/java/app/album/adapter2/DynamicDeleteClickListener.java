/*
 * Opens one of two popup menus anchored on the item's image view, chosen by the isDelete flag set
 * at construction. When isDelete is true, the adapter's index menu opens for the item's real
 * position. That position comes from the holder's current adapter position. Otherwise, the dynamic
 * object itself goes to the adapter's other menu.
 */
package app.album.adapter2;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.square.adapter.DynamicAdapter;

/** 根据 isDelete 弹出对应菜单 */
public class DynamicDeleteClickListener implements View.OnClickListener {
    public final DynamicAdapter adapter;
    public final boolean isDelete;
    public final ImageView imageView;
    public final BaseViewHolder holder;
    public final DynamicVO dynamic;

    public DynamicDeleteClickListener(DynamicAdapter adapter, boolean isDelete,
                                      ImageView imageView, BaseViewHolder holder, DynamicVO dynamic) {
        this.adapter = adapter;
        this.isDelete = isDelete;
        this.imageView = imageView;
        this.holder = holder;
        this.dynamic = dynamic;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (isDelete) {
            // The holder position is read at click time and passed through getRealPosition, so it
            // reflects the list now rather than when the row was bound.
            DynamicAdapter.callShowIndexMenu(adapter, imageView, adapter.getRealPosition(holder.getAdapterPosition()));
            JLog.d("删除动态 --- " + holder.getAdapterPosition());
        } else {
            // This branch passes the whole DynamicVO instead of a position.
            DynamicAdapter.callShowVoMenu(adapter, imageView, dynamic);
        }
    }
}
