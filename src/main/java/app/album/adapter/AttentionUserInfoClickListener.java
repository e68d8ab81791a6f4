/*
 * Opens the profile screen for the user a row refers to. A click is first reported to VdsAgent.
 * Then an intent for NewUserInfoActivity is built from the adapter's activity, carrying the row's
 * related user id under "user_id_key", and that same activity starts it.
 */
package app.album.adapter;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.personal.adapter.AttentionAdapter;
import com.welvavio.social.personal.model.AttentionModel;

public class AttentionUserInfoClickListener implements View.OnClickListener {
    public final AttentionAdapter adapter;
    public final AttentionModel model;

    public AttentionUserInfoClickListener(AttentionAdapter adapter, AttentionModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Intent intent = new Intent(AttentionAdapter.getActivity(adapter), NewUserInfoActivity.class);
        intent.putExtra("user_id_key", model.getRelationUserId());
        AttentionAdapter.getActivity(adapter).startActivity(intent);
    }
}
