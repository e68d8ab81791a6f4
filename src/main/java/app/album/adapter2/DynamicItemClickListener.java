/*
 * Opens DynamicDetailActivity when the content of an expandable text view is tapped. It passes the
 * same extras as DynamicDetailOpenListener: the dynamic code, entryType 1 and the real position.
 * It implements ExpandableTextView.OnContentClickListener, so onClick receives no View. It makes
 * no click agent call and does not stop any playing video.
 */
package app.album.adapter2;

import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.adapter.DynamicAdapter;
import com.welvavio.social.view.ExpandableTextView;

/** 点击条目，查看详情 */
public class DynamicItemClickListener implements ExpandableTextView.OnContentClickListener {
    public final DynamicAdapter adapter;
    public final DynamicVO dynamic;
    public final BaseViewHolder holder;

    public DynamicItemClickListener(DynamicAdapter adapter, DynamicVO dynamic, BaseViewHolder holder) {
        this.adapter = adapter;
        this.dynamic = dynamic;
        this.holder = holder;
    }

    @Override
    public void onClick() {
        JLog.d("条目点击 -----");
        Intent intent = new Intent(DynamicAdapter.contextOf(adapter), DynamicDetailActivity.class);
        intent.putExtra("dynamic_id", dynamic.getDynamicCode());
        intent.putExtra("entryType", 1);
        // The holder position is read at tap time, so the value tracks where the row is now.
        intent.putExtra("position", adapter.getRealPosition(holder.getAdapterPosition()));
        DynamicAdapter.contextOf(adapter).startActivity(intent);
    }
}
