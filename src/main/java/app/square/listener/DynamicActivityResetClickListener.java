/*
 * Clears the chosen video and switches the editor back to the picture grid, then works out again
 * whether the publish button is enabled.
 */
package app.square.listener;

import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.DynamicActivity;

public class DynamicActivityResetClickListener implements View.OnClickListener {
    public final DynamicActivity activity;

    public DynamicActivityResetClickListener(DynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // 删除视频记录
        DynamicActivity.getAlbums(activity).clear();
        // The video panel is hidden and the grid shown before the media type changes and the
        // adapter refreshes.
        activity.layout_video.setVisibility(View.GONE);
        activity.mRecyclerView.setVisibility(View.VISIBLE);
        DynamicActivity.setMediaType(activity, 3);
        activity.refreshAdapter();
        // 重选视频时如果内容为空，发表按钮置灰
        DynamicActivity.setCanPublish(activity, !TextUtils.isEmpty(activity.mEtContent.getText().toString()) || (DynamicActivity.getAlbums(activity) != null && !DynamicActivity.getAlbums(activity).isEmpty()));
        // The selected state of the right-hand title text follows the publish flag.
        activity.mTxtRight.setSelected(DynamicActivity.isCanPublish(activity));
    }
}
