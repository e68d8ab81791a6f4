/*
 * Starts AllDialogActivity's video view when the bound view is clicked. VdsAgent.onClick and
 * @Instrumented pass the click to the GrowingIO analytics SDK before playback starts.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.AllDialogActivity;

public class VideoPlayClickListener implements View.OnClickListener {
    public final AllDialogActivity activity;

    public VideoPlayClickListener(AllDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.mVideoView.start();
    }
}
