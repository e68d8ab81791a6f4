/*
 * Click handler that reports the click to the analytics hook and then finishes MyPublishActivity,
 * which closes the screen.
 */
package app.square.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.MyPublishActivity;

public class PublishFinishClickListener implements View.OnClickListener {
    private final MyPublishActivity activity;

    public PublishFinishClickListener(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.finish();
    }
}
