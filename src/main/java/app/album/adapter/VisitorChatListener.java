/*
 * Handles a tap that opens a chat with another user from a visitor list. It refuses with a toast
 * when the target model is missing, when the target account is locked, or when the current user's
 * stored im_status marks them as muted. Only after all three checks pass does it log the action
 * and launch the chat through JsBridge.
 */
package app.album.adapter;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.personal.adapter.VisitorAdapter;

import app.net.callback.ApiRequests;
import app.util.JsBridge;
import app.util.PrefKeys;
import app.util.ToastUtils;
import app.util.UserPrefs;

public class VisitorChatListener implements View.OnClickListener {

    public final VisitorAdapter adapter;
    public final UserDetailModel userModel;

    public VisitorChatListener(VisitorAdapter adapter, UserDetailModel userModel) {
        this.adapter = adapter;
        this.userModel = userModel;
    }

    @Override
    public void onClick(View view) {
        if (null == userModel) {
            ToastUtils.showToast("无法进行亲密聊天哦，请与我们的客服反馈，谢谢~");
            return;
        }
        if (userModel.isLockStatus()) {
            ToastUtils.showToast("该用户存在违规行为，已被封号");
            return;
        }
        // Any non-zero stored status blocks the chat; 0 lets it through, and 0 is also the default
        // when nothing is stored.
        int status = UserPrefs.peekInstance().getInt2("im_status", 0);
        JLog.d("打招呼 ---- "+status);
        if (status != 0) {
            String reason = UserPrefs.peekInstance().getString2("banned_reason", "您已被禁言，有疑问请联系客服：0000-00000000");
            ToastUtils.showToast(reason);
            return;
        }
        // This is logged before the id is checked, so an empty id still sends this record.
        ApiRequests.getInstance().logAction("1025",userModel.getUserId());
        JLog.d("打招呼 ---- "+userModel.getUserId());
        if (!TextUtils.isEmpty(userModel.getUserId())) {
            JsBridge.startImChat(UserPrefs.peekInstance().getInt2(PrefKeys.IM_CHAT_TYPE, 0),
                    userModel.getUserId(), userModel.getNickName(), adapter.mContext);
        } else {
            ToastUtils.showToast("无法进行亲密聊天哦，请与我们的客服反馈，谢谢~");
        }
    }
}
