/*
 * Reads a yes/no flag from the server for the personal fragment. With result code 1 the flag is
 * written through PersonalFragment.setMineGuideShown; any other code shows the server message as a
 * toast.
 */
package app.personal.listener;

import app.util.ToastUtils;

import com.welvavio.social.model.BooleanResponse;
import com.welvavio.social.personal.PersonalFragment;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class PersonalBooleanObserver implements Observer<Response<BooleanResponse>> {
    public final PersonalFragment fragment;

    public PersonalBooleanObserver(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Response<BooleanResponse> response) {
        // An empty body, like any stream error, is dropped silently and leaves the fragment's
        // guide flag unchanged.
        if (response.body() == null) return;
        if (response.body().getResultCode() == 1) {
            PersonalFragment.setMineGuideShown(fragment, response.body().isData());
        } else {
            ToastUtils.showToast(response.body().getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
