/*
 * RxJava observer for a gift-detail HTTP response. It ignores the subscription and each emitted
 * response, reports any failure through ApiRequests.showError, and writes a log line on
 * completion.
 */
package app.blacklist;

import com.welvavio.social.im.gift.model.GiftDetailModel;
import com.welvavio.social.im.view.BlackListActivity;

import app.net.callback.ApiRequests;
import app.util.Logger;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class DetailObserver implements Observer<Response<GiftDetailModel>> {

    public final BlackListActivity activity;

    public DetailObserver(BlackListActivity blackListActivity) {
        activity = blackListActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<GiftDetailModel> t) {

    }

    @Override
    public void onError(Throwable e) {
        // The Throwable's details are not passed on. Every failure sends the same fixed arguments
        // to showError.
        ApiRequests.showError("0", "");
    }

    @Override
    public void onComplete() {
        Logger.error("kpw", "22");
    }
}
