package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import g.a.b.b_2;

import retrofit2.Response;

/**
 * Every event is ignored. Neither success, server error nor transport failure reaches any caller.
 */
public final class IgnoreResultCallback implements g.a.y<Response<BaseResponse>> {
    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(Response<BaseResponse> modelResponse) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
