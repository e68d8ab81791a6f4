/*
 * Applies a loaded page of feedback notices to FeedBackMessageActivity through its static access
 * methods. A refresh replaces the notices and recomputes the load-more state; a later page is
 * appended and ends paging when it is short. The activity's onDataLoaded hook runs after every
 * failure, and after every success unless the activity is finishing.
 */
package app.common.picker;

import com.welvavio.social.message.FeedBackMessageActivity;
import com.welvavio.social.square.model.ActivityTypeModel;

import java.util.List;

import app.net.callback.ApiClient2;

/**
 * One page of feedback replies: a refresh replaces the list, a further page is appended; fewer
 * than 10 rows end the list.
 */
public class FeedBackCallback implements ApiClient2.Callback {
    public final FeedBackMessageActivity activity;

    public FeedBackCallback(FeedBackMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // A reply that arrives after the activity has started finishing is dropped before it
        // touches any views.
        if (activity.isFinishing()) {
            return;
        }
        ActivityTypeModel.DynamicNoticeList list = (ActivityTypeModel.DynamicNoticeList) data;
        List<ActivityTypeModel.DynamicNotice> rows = list == null ? null : list.getRows();
        // On a refresh, a null rows list keeps the old notices.
        if (FeedBackMessageActivity.accessIsRefresh(activity)) {
            if (rows != null) {
                FeedBackMessageActivity.accessSetNotices(activity, rows);
            }
            FeedBackMessageActivity.accessUpdateLoadMoreState(activity);
        } else {
            if (rows != null) {
                FeedBackMessageActivity.accessAdapter(activity).addData(rows);
            }
            // A page of 10 or more rows may have more behind it: 10 rows call loadMoreComplete,
            // while 7 rows or a null list call loadMoreEnd(false).
            if (rows != null && rows.size() >= 10) {
                FeedBackMessageActivity.accessAdapter(activity).loadMoreComplete();
            } else {
                FeedBackMessageActivity.accessAdapter(activity).loadMoreEnd(false);
            }
        }
        FeedBackMessageActivity.accessOnDataLoaded(activity);
    }

    @Override
    public void onFail(String code, String message) {
        // A failure changes no data but still calls the onDataLoaded hook.
        FeedBackMessageActivity.accessOnDataLoaded(activity);
    }
}
