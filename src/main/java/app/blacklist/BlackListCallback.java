/*
 * Receives the black-list query result and switches the BlackListActivity screen between the
 * filled list and the empty view, adding the fetched users to the activity's list before
 * refreshing its adapter.
 */
package app.blacklist;

import android.view.View;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.welvavio.social.im.view.BlackListActivity;

import java.util.List;

public class BlackListCallback implements SimpleCallback<List<NimUserInfo>> {

    public final BlackListActivity activity;

    public BlackListCallback(BlackListActivity blackListActivity) {
        activity = blackListActivity;
    }

    @Override
    public void onResult(boolean success, List<NimUserInfo> result, int code) {
        // Only code 200 is handled. Any other code leaves both views as they are. The result is
        // added with addAll, not swapped in, so repeated calls add to the users already there.
        switch (code) {
            case 200:
                int size = result.size();
                if (size > 0) {
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.constraintLayout.setVisibility(View.GONE);
                    BlackListActivity.getBlackUsers(activity).addAll(result);
                    BlackListActivity.getAdapter(activity).notifyDataSetChanged();
                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.constraintLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
