/*
 * Opens a user's profile from a dynamic notice. Taps do nothing when the notice has no user id or
 * its message type is 7 or 8. Otherwise the action is logged through ApiHelper and
 * NewUserInfoActivity starts with the user id under "user_id_key". The adapter's mContext is used
 * to build and start the intent.
 */
package app.album.adapter2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.square.adapter.DynamicNoticeAdapter;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.net.callback.ApiHelper;

/** 消息类型为 7、8 时不跳转用户信息页 */
public class NoticeAvatarClickListener implements View.OnClickListener {
    public final DynamicNoticeAdapter adapter;
    public final ActivityTypeModel.DynamicNotice notice;

    public NoticeAvatarClickListener(DynamicNoticeAdapter adapter, ActivityTypeModel.DynamicNotice notice) {
        this.adapter = adapter;
        this.notice = notice;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The empty-id check comes first, so a type-8 notice without an id and one with an id both
        // stop before logging.
        if (TextUtils.isEmpty(notice.getUserId())) return;
        // Example: type 8 returns here, while types 7 and 8 are the only ones excluded, so types 1
        // or 18 continue to the profile screen.
        if (notice.getMsgType() == 7 || notice.getMsgType() == 8) return;
        ApiHelper.getInstance();
        ApiHelper.logAction("1265", notice.getUserId());
        Intent intent = new Intent(adapter.mContext, NewUserInfoActivity.class);
        intent.putExtra("user_id_key", notice.getUserId());
        adapter.mContext.startActivity(intent);
    }
}
