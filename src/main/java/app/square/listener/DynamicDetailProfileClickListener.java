/*
 * Handles a tap on the author's profile area in the detail screen. Owners only get the keyboard
 * hidden. Other users, once the status object is loaded, have any video playback stopped and then
 * open the author's user page by user id.
 */
package app.square.listener;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.square.DynamicDetailActivity;

import app.util.AppUtils;

public class DynamicDetailProfileClickListener implements View.OnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailProfileClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (DynamicDetailActivity.isOwner(activity)) {
            AppUtils.hideSoftKeyboard(activity.editText, DynamicDetailActivity.getProfileKeyboardContext(activity));
            // Owners stop here; they never open a profile page from this tap.
            return;
        }
        // Returns quietly when the status object is missing, because the user id comes from it.
        if (DynamicDetailActivity.getStatusListener(activity) == null) return;
        // 暂停视频播放
        if (DynamicDetailActivity.getVideoView(activity) != null && DynamicDetailActivity.getVideoCover(activity) != null && DynamicDetailActivity.getVideoPlayIcon(activity) != null) {
            DynamicDetailActivity.getVideoView(activity).stopPlayback();
            DynamicDetailActivity.getVideoView(activity).setVisibility(View.INVISIBLE);
            DynamicDetailActivity.getVideoCover(activity).setVisibility(View.VISIBLE);
            DynamicDetailActivity.getVideoPlayIcon(activity).setVisibility(View.VISIBLE);
        }
        // 打开Profile
        Intent intent = new Intent(DynamicDetailActivity.getProfileContext(activity), NewUserInfoActivity.class);
        intent.putExtra("user_id_key", DynamicDetailActivity.getStatusListener(activity).getUserId());
        // The page is started through the launcher the activity supplies, not through the activity
        // directly.
        DynamicDetailActivity.getProfileLauncher(activity).startActivity(intent);
    }
}
