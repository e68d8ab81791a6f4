/*
 * Opens the profile of a tapped visitor, but only when the stored user preferences report
 * messaging as enabled. The visitor's user id is passed to NewUserInfoActivity in the
 * "user_id_key" extra.
 */
package app.personal.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.personal.VisitorActivity;

import app.util.UserPrefs;

public class VisitorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VisitorActivity activity;

    public VisitorItemClickListener( VisitorActivity visitorActivity) {
        this. activity=visitorActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean enabled=UserPrefs.peekInstance().isMessageEnabled();
        if(enabled) {
            Intent intent = new Intent(VisitorActivity.getActivityContext(activity), NewUserInfoActivity.class);
            // The visitor list must be present and non-empty, and the entry at the tapped position
            // must be non-null; otherwise no screen is started.
            if(VisitorActivity.getVisitors(activity)!=null&&!VisitorActivity.getVisitors(activity).isEmpty()&&VisitorActivity.getVisitors(activity).get(position)!=null) {
                intent.putExtra("user_id_key", VisitorActivity.getVisitors(activity).get(position).getUserInfoDetail().getUserId());
                activity.startActivity(intent);
            }
        }
    }
}
