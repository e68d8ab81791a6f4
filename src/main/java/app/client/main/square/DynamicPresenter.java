/*
 * Sends the activity square's requests and hands each reply to the SquareView. Lists go to its
 * show methods, and most failures go to showError. Provinces, cities and banners go through
 * ApiHelper with the view and a ResultCallback. Square pages, likes and sign-ups call the API
 * service directly as Rx streams, composed with AsyncRunner's scheduler transformer and then the
 * view's bindToLife transformer. Likes and sign-ups share ActCallback, which a flag tells apart
 * and which carries the list position back to the view.
 */
package app.client.main.square;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welvavio.social.bean.CityVO;
import com.welvavio.social.bean.ProvinceVO;
import com.welvavio.social.bean.QueryActivityByPageRequest;
import com.welvavio.social.message.model.BannerModel;
import com.welvavio.social.square.model.LikeModel;

import java.util.List;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiClient;
import app.net.callback.ApiHelper;
import app.net.callback.LikeActivitySubscriber;
import app.util.AsyncRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The requests of the older activity square (SquareNewFragment): provinces and cities for its city
 * filter, the activity banners, the activity pages, and liking or signing up for an activity.
 */
public class DynamicPresenter extends BasePresenter<SquareView> {

    /**
     * Loads the province list for the city filter; the reply data is cast to a list of ProvinceVO
     * without a check.
     */
    public void requestProvinces() {
        ApiHelper.fetchUserTags(getView(), new ApiHelper.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().showProvinces((List<ProvinceVO>) data);
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                getView().showError(errorMessage);
            }
        });
    }

    /**
     * Loads the cities of one province, sent by both code and name; the view fills its city list
     * from showCities.
     */
    public void requestCities(String provinceCode, String provinceName) {
        ApiHelper.submitProvince(getView(), provinceCode, provinceName, new ApiHelper.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().showCities((List<CityVO>) data);
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                getView().showError(errorMessage);
            }
        });
    }

    public void requestBanners() {
        ApiHelper.fetchActivityBanners(getView(), new ApiHelper.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().showBanners((List<BannerModel>) data);
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                // A failed banner load reaches the view as showBanners(null) rather than an error
                // message, so the view must accept a null list.
                getView().showBanners(null);
            }
        });
    }

    public void requestSquares(QueryActivityByPageRequest request) {
        // Gson serializes the whole paging request, city included, into the JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request));
        ApiClient.getInstance().getApiService().queryActivityByPage(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(getView().bindToLife()).subscribe(response -> {
                    // Only resultCode 1 counts as success. Any other code, or a missing body, goes
                    // to onRequestError, with an empty message when there is no body to read
                    // errorDesc from.
                    if (response.body() != null && response.body().getResultCode() == 1) {
                        getView().showSquares(response.body().getRows());
                    } else {
                        getView().onRequestError(response.body() == null ? "" : response.body().getErrorDesc());
                    }
                }, error -> getView().onRequestError(error.getMessage()));
    }

    /**
     * Likes the activity with the given id. position is not sent; it only travels through
     * ActCallback so the view can update that row.
     */
    public void like(int position, String actId) {
        ApiClient.getInstance().getApiService().likeActivity(actBody(actId)).compose(AsyncRunner.getSchedulerTransformer())
                .compose(getView().bindToLife()).subscribe(new LikeActivitySubscriber(new ActCallback(position, false)));
    }

    public void signUp(int position, String actId) {
        ApiClient.getInstance().getApiService().signUpActivity(actBody(actId)).compose(AsyncRunner.getSchedulerTransformer())
                .compose(getView().bindToLife()).subscribe(new LikeActivitySubscriber(new ActCallback(position, true)));
    }

    /**
     * Builds the JSON body that both like and sign-up send. For actId 42 given as a string, the
     * body is {"actId":"42"}.
     */
    public static RequestBody actBody(String actId) {
        JsonObject json = new JsonObject();
        json.addProperty("actId", actId);
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    /**
     * The reply to a like or a sign-up: the new count and status of the activity at position.
     */
    public class ActCallback implements ApiHelper.ResultCallback {
        /**
         * The list row the reply belongs to, passed back unchanged to the view.
         */
        public final int position;
        public final boolean signUp;

        public ActCallback(int position, boolean signUp) {
            this.position = position;
            this.signUp = signUp;
        }

        /**
         * signUp chooses which view method receives the result. Both branches cast data to
         * LikeModel.
         */
        @Override
        public void onSuccess(Object data) {
            if (signUp) {
                getView().onSignUpSuccess(position, (LikeModel) data);
            } else {
                getView().onLikeSuccess(position, (LikeModel) data);
            }
        }

        @Override
        public void onFail(String errorCode, String errorMessage) {
            getView().showError(errorMessage);
        }
    }
}
