/*
 * Opens the comment input on a dynamic's detail screen as a reply to the dynamic's author. Nothing
 * happens until the detail has loaded, and for the owner the tap only hides the keyboard.
 */
package app.square.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.DynamicDetailActivity;

import app.util.AppUtils;

public class DynamicDetailCommentClickListener implements View.OnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailCommentClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (DynamicDetailActivity.getDetail(activity) == null) {
            return;
        }
        if (DynamicDetailActivity.isOwner(activity)) {
            AppUtils.hideSoftKeyboard(activity.editText, DynamicDetailActivity.getInputContext(activity));
            return;
        }
        // Clearing the comment title and setting the reply target to the author's user id makes
        // this a top-level comment. The prompt text asks the user to say a few words.
        DynamicDetailActivity.setCommentTitle(activity, "");
        DynamicDetailActivity.setReplyUserId(activity, DynamicDetailActivity.getDetail(activity).getUserId());
        activity.showCommentInput("说两句评论下...");
    }
}
