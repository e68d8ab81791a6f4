/*
 * Opens the detail screen for a dynamic after resetting the adapter's shared video preview. If the
 * adapter holds a second video view and both image views, playback stops, the video is hidden and
 * the two images are shown again. Then DynamicDetailActivity starts with the dynamic code, an
 * entryType of 1 and the item's real position.
 */
package app.album.adapter2;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.adapter.DynamicAdapter;

/** 打开详情前停止正在播放的视频 */
public class DynamicDetailOpenListener implements View.OnClickListener {
    public final DynamicAdapter adapter;
    public final DynamicVO dynamic;
    public final BaseViewHolder holder;

    public DynamicDetailOpenListener(DynamicAdapter adapter, DynamicVO dynamic, BaseViewHolder holder) {
        this.adapter = adapter;
        this.dynamic = dynamic;
        this.holder = holder;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // All three views must be non-null before any of them is touched. If one is missing, the
        // reset is skipped and only the launch happens.
        if (DynamicAdapter.secondVideoOf(adapter) != null && DynamicAdapter.secondImageOf(adapter) != null
                && DynamicAdapter.firstImageOf(adapter) != null) {
            DynamicAdapter.secondVideoOf(adapter).stopPlayback();
            // INVISIBLE rather than GONE keeps the video view's layout space while the images are
            // made visible.
            DynamicAdapter.secondVideoOf(adapter).setVisibility(View.INVISIBLE);
            DynamicAdapter.firstImageOf(adapter).setVisibility(View.VISIBLE);
            DynamicAdapter.secondImageOf(adapter).setVisibility(View.VISIBLE);
        }

        Intent intent = new Intent(DynamicAdapter.contextOf(adapter), DynamicDetailActivity.class);
        intent.putExtra("dynamic_id", dynamic.getDynamicCode());
        intent.putExtra("entryType", 1);
        // The position is read from the holder at click time and mapped through getRealPosition.
        intent.putExtra("position", adapter.getRealPosition(holder.getAdapterPosition()));
        DynamicAdapter.contextOf(adapter).startActivity(intent);
    }
}
