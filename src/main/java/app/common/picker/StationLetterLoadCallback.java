package app.common.picker;

import com.welvavio.social.bean.QueryMessageResponse;
import com.welvavio.social.message.StationLetterActivity;

import app.net.callback.ApiHelper;

/**
 * One page of station letters into the list; on a failure the list only stops loading.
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
        activity.onLoadFinished();
    }
}
