/*
 * Stores the server's match count as the activity's remainingFreeTimes and shows it in the num
 * label. The response is dropped when the activity is finishing or destroyed, or when the body or
 * its data is null. Errors are ignored, so the previous count stays in place.
 */
package app.home.listeners;

import com.welvavio.social.home.model.MatchNumResponse;
import com.welvavio.social.home.view.MilkTeaActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class MatchNumObserver implements Observer<Response<MatchNumResponse>> {

    public final MilkTeaActivity activity;

    public MatchNumObserver(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<MatchNumResponse> stringResponse) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if ((stringResponse.body() == null) || (stringResponse.body().data == null)) {
            return;
        }

        activity.remainingFreeTimes = stringResponse.body().data.matchCount;
        if (activity.num != null) {
            // For a matchCount of 3 the label reads 今日剩余3次.
            activity.num.setText(String.format("今日剩余%s次", activity.remainingFreeTimes));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
