/*
 * Opens LikeAndShareListActivity for the current dynamic when tapped. It passes the dynamic code,
 * the status listener's previous dynamic code and the entry type as extras.
 */
package app.square.listener;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.LikeAndShareListActivity;

import app.util.AppUtils;

// 打开点赞与分享列表，输入法打开时先收起键盘
public class DynamicDetailLikeClickListener implements View.OnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailLikeClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // While the keyboard is open a tap only closes it, so a second tap is needed to open the
        // list.
        if (DynamicDetailActivity.isInputVisible(activity)) {
            AppUtils.hideSoftKeyboard(activity.editText, DynamicDetailActivity.getKeyboardContext(activity));
            return;
        }
        // No navigation happens until the status listener exists, because one of the extras is
        // read from it.
        if (DynamicDetailActivity.getStatusListener(activity) == null) {
            return;
        }
        Intent intent = new Intent(DynamicDetailActivity.getViewContext(activity), LikeAndShareListActivity.class);
        intent.putExtra("dynamic_id", DynamicDetailActivity.getDynamicCode(activity));
        intent.putExtra("preDynamicCommentCode", DynamicDetailActivity.getStatusListener(activity).getPreDynamicCode());
        intent.putExtra("entryType", DynamicDetailActivity.getEntryType(activity));
        activity.startActivity(intent);
    }
}
