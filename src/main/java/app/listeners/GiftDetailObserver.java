/*
 * RxJava observer for a gift detail response; only a failure or completion leads to any action
 * here.
 */
package app.listeners;

import io.reactivex.Observer;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.im.gift.model.GiftDetailModel;

import app.net.callback.ApiRequests;
import app.util.Logger;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class GiftDetailObserver implements Observer<Response<GiftDetailModel>> {
    public final NewUserInfoActivity activity;


    public GiftDetailObserver(NewUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<GiftDetailModel> model) {
    }

    @Override
    public void onError(Throwable e) {
        // Every failure, whatever the throwable, is reported through ApiRequests.showError with
        // the same fixed code and an empty message.
        ApiRequests.showError("0", "");
    }

    @Override
    public void onComplete() {
        // Completion writes only a log entry with a fixed tag and text.
        Logger.error("ysq", "22");
    }


}
