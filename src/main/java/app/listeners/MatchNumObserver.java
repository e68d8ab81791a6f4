/*
 * Observes a retrofit response carrying the match count and updates the home fragment's match
 * label from it. When requested at construction, it then opens MilkTeaActivity. Only onNext does
 * any work, and subscription, errors and completion are ignored.
 */
package app.listeners;

import android.content.Intent;

import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.model.MatchNumResponse;
import com.welvavio.social.home.view.MilkTeaActivity;

import app.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class MatchNumObserver implements Observer<Response<MatchNumResponse>> {
    public final HomeTabFragment fragment;
    /**
     * A boxed Boolean, unboxed in onNext, which decides whether MilkTeaActivity opens after the
     * label is updated.
     */
    public final Boolean openMilkTea;

    public MatchNumObserver(HomeTabFragment fragment, Boolean openMilkTea) {
        this.fragment = fragment;
        this.openMilkTea = openMilkTea;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<MatchNumResponse> response) {
        // A missing body or missing data skips everything, including the MilkTea navigation.
        if (response.body() != null && response.body().data != null) {
            int matchCount = response.body().data.matchCount;
            // Female or certified users see fixed text instead of the remaining count.
            if (UserPrefs.peekInstance().isFemaleOrCertified()) {
                fragment.matchCount.setText("匹配有趣灵魂");
            } else {
                // The count is formatted with %s, so for example a matchCount of 3 is inserted as
                // "3".
                fragment.matchCount.setText(String.format("今日剩余%s次", matchCount));
            }
            if (openMilkTea) {
                fragment.startActivity(new Intent(fragment.getContext(), MilkTeaActivity.class));
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
