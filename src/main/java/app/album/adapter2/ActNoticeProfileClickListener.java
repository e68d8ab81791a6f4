/*
 * Applies the same rule as the avatar listener to the notice's profile area. With message type 18
 * and a non-empty user id, a tap logs the action through ApiHelper and opens NewUserInfoActivity
 * with that id under "user_id_key". The Context comes from ActNoticeAdapter.contextOf.
 */
package app.album.adapter2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.square.adapter.ActNoticeAdapter;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.net.callback.ApiHelper;

/** 消息类型为 18 时点击跳转用户信息页 */
public class ActNoticeProfileClickListener implements View.OnClickListener {
    public final ActNoticeAdapter adapter;
    public final ActivityTypeModel.DynamicNotice notice;

    public ActNoticeProfileClickListener(ActNoticeAdapter adapter, ActivityTypeModel.DynamicNotice notice) {
        this.adapter = adapter;
        this.notice = notice;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The empty-id check runs before the type check, so a type-18 notice without a user id
        // does nothing.
        if (TextUtils.isEmpty(notice.getUserId())) return;
        // Only type 18 navigates; every other type leaves the tap without effect.
        if (notice.getMsgType() == 18) {
            ApiHelper.getInstance();
            ApiHelper.logAction("1265", notice.getUserId());
            Intent intent = new Intent(ActNoticeAdapter.contextOf(adapter), NewUserInfoActivity.class);
            intent.putExtra("user_id_key", notice.getUserId());
            ActNoticeAdapter.contextOf(adapter).startActivity(intent);
        }
    }
}
