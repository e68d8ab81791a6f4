package app.common.picker;

import com.welvavio.social.bean.QueryMessageResponse;
import com.welvavio.social.message.StationLetterActivity;

import app.net.callback.ApiHelper;

/**
 * One page of station letters into the list; a failure is handled like a reply with no rows.
 */
public class StationLetterLoadCallback implements ApiHelper.ResultCallback {
    public final StationLetterActivity activity;

    public StationLetterLoadCallback(StationLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        activity.onLettersLoaded((QueryMessageResponse) object);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        activity.onLettersLoaded(null);
    }
}
