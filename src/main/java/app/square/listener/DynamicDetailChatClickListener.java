/*
 * Handles the chat button on a dynamic's detail screen by running a chain of guards before a
 * private chat starts. The order is: the owner check, a loaded detail, the action log, the mute
 * check, then the self-chat check. Any guard that fires returns without opening a chat.
 */
package app.square.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.square.DynamicDetailActivity;

import app.net.callback.ApiHelper;
import app.util.AppUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

public class DynamicDetailChatClickListener implements View.OnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailChatClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // For the owner, the tap only hides the soft keyboard from the edit field; no action is
        // logged.
        if (DynamicDetailActivity.isOwner(activity)) {
            AppUtils.hideSoftKeyboard(activity.editText, DynamicDetailActivity.getActivityContext(activity));
            return;
        }
        if (DynamicDetailActivity.getDetail(activity) == null) {
            return;
        }
        ApiHelper.getInstance();
        ApiHelper.logAction("1269", DynamicDetailActivity.getDetail(activity).getDynamicCode());
        // A nonzero im_status in user prefs blocks chat. It shows the stored banned_reason, or the
        // built-in muted message when none is saved.
        if (UserPrefs.peekInstance().getInt2("im_status", 0) != 0) {
            ToastUtils.showToast(UserPrefs.peekInstance().getString2("banned_reason", "您已被禁言，有疑问请联系客服：000-0000-0000"));
            return;
        }
        // Chatting with oneself is refused with a toast.
        if (DynamicDetailActivity.isSelf(activity)) {
            ToastHelper.showToast(DynamicDetailActivity.getToastContext(activity),
                    "不能和自己聊天");
            return;
        }
        DynamicDetailActivity.startPrivateChat(activity);
    }
}
