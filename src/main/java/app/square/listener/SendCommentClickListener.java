/*
 * Click handler on DynamicDetailActivity that reports the click to the analytics hook and then
 * hides the soft keyboard attached to the activity's editText.
 */
package app.square.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.DynamicDetailActivity;

import app.util.AppUtils;

public class SendCommentClickListener implements View.OnClickListener {
    private final DynamicDetailActivity activity;

    public SendCommentClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        AppUtils.hideSoftKeyboard(activity.editText, DynamicDetailActivity.getKeyboardContext(activity));
    }
}
