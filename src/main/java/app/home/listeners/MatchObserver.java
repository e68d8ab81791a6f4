/*
 * Records the match returned by the server as the activity's matchObject. A response is used only
 * while the activity is neither finishing nor destroyed, and only when its body and data are
 * present and data.imId is not blank. Bodies that carry data are logged, as are error messages.
 */
package app.home.listeners;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.Match;
import com.welvavio.social.home.view.MilkTeaActivity;

import app.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class MatchObserver implements Observer<Response<Match>> {

    public final MilkTeaActivity activity;

    public MatchObserver(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<Match> matchResponse) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (matchResponse.body() != null && matchResponse.body().data != null) {
            JLog.d("匹配数据 ---- " + matchResponse.body());
            if (matchResponse.body().data != null && StringUtils.isNotBlank(matchResponse.body().data.imId)) {
                // A match without a usable imId is ignored, so it does not clear an earlier
                // matchObject.
                activity.matchObject = matchResponse.body().data;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        JLog.d("匹配数据 ---- " + e.getMessage());

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
