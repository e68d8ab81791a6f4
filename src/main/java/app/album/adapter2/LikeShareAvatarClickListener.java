/*
 * Opens the profile screen for a user in the like/share list. Unlike the notice listeners, it
 * checks neither the user id nor a message type. Every tap logs the action through ApiHelper and
 * starts NewUserInfoActivity with the row's user id under "user_id_key". The adapter's mContext
 * serves as both the intent's Context and the starter.
 */
package app.album.adapter2;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.square.adapter.DynamicLikeShareAdapter;
import com.welvavio.social.square.model.ActivityTypeModel;

import app.net.callback.ApiHelper;

/** 点击跳转用户信息页 */
public class LikeShareAvatarClickListener implements View.OnClickListener {
    public final DynamicLikeShareAdapter adapter;
    public final ActivityTypeModel.LikeShareListBean.RowBean row;

    public LikeShareAvatarClickListener(DynamicLikeShareAdapter adapter, ActivityTypeModel.LikeShareListBean.RowBean row) {
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        ApiHelper.getInstance();
        // With no empty-id guard, a row without a user id is still logged and still opens the
        // screen.
        ApiHelper.logAction("1265", row.getUserId());
        Intent intent = new Intent(adapter.mContext, NewUserInfoActivity.class);
        intent.putExtra("user_id_key", row.getUserId());
        adapter.mContext.startActivity(intent);
    }
}
