/*
 * Sends the app's JSON POST requests and routes each reply to an observer chosen for that
 * endpoint, with shared helpers for threading and error handling. Nearly every request method
 * turns its map into an application/json body with Gson, takes the service from ApiClient, runs
 * the call through applySchedulers and subscribes an observer built from this client and the
 * caller's Callback. Four requests report to a RequestCallback2 through BaseEntityObserver
 * instead. DynamicNoticeObserver and QuerySystemMessageObserver send failures back into
 * handleError, which uses shouldShowMessage and isNetworkAvailable to choose toasts and to end the
 * session on three codes. The static commonParams map is the body for the three requests that take
 * no arguments, and the lower block holds other names that delegate to the requests above.
 */
package app.net.callback;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.login.LoginActivity;

import app.event.ReportBean;
import app.net.callback2.RequestCallback2;
import app.util.FileUtils;
import app.util.PrefKeys;
import app.util.ToastUtils;
import app.util.UserPrefs;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared instance is reached through getInstance. Observers are given a reference to it, so
 * that their failures run through handleError on the same client.
 */
public class ApiClient2 {
    /**
     * Nearly every request overwrites this from ApiClient before using it, so it holds whichever
     * service the latest request fetched. queryAmap and queryByDynamicCode never write it.
     */
    public SocialApiService service;
    /**
     * Volatile, so that a thread that sees a non-null value in the unlocked first check of
     * getInstance also sees a fully built client.
     */
    public static volatile ApiClient2 instance;

    /**
     * Double-checked locking. The outer check skips the lock once the client exists. The inner
     * check, made under the class lock, stops two threads that both saw null from each building a
     * client.
     */
    public static ApiClient2 getInstance() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    /**
     * The body is the shared commonParams, so if nothing has been put in it Gson writes {}. The
     * reply goes to BaseEntityObserver with a RequestCallback2, not to a Callback, and
     * queryVipStatus is the alias that reaches here.
     */
    public void getUserVipRateInfo(RequestCallback2 requestCallback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(commonParams));
        // The service is taken from ApiClient on every call rather than kept from an earlier one,
        // so each request uses whatever ApiClient returns at that moment.
        service = ApiClient.getInstance().getApiService();
        service.getUserVipRateInfo(body)
                .compose(applySchedulers())
                .subscribe(new BaseEntityObserver(requestCallback));
    }

    /**
     * The body is always {"sceneType":"1"}, built from a fresh map, and callers cannot change it.
     * queryVipConfig delegates here.
     */
    public void getVipConfigList(RequestCallback2 requestCallback) {
        Map<String,String> map = new HashMap<>();
        map.put("sceneType","1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        service = ApiClient.getInstance().getApiService();
        service.getVipConfigList(body)
                .compose(applySchedulers())
                .subscribe(new BaseEntityObserver(requestCallback));
    }

    /**
     * paramMap is written as a flat JSON object, for example {"a":"1"}. This default Gson does not
     * serialize nulls, so a key whose value is null is left out of the body. postInvitationStatus
     * delegates here.
     */
    public void acceptInvitationUser(Map<String, String> paramMap, ApiClient2.Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramMap));
        service = ApiClient.getInstance().getApiService();
        service.acceptInvitationUser(body)
                .compose(applySchedulers())
                .subscribe(new LoggingBaseResponseHandlerSubscriber(this,callback));
    }

    /**
     * The reply is handled by ClientBaseCallback. updateWechatId delegates here with its map
     * unchanged.
     */
    public void updateUserWechatInfo( Map<String, String> map, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        service = ApiClient.getInstance().getApiService();
        service.updateUserWechatInfo(body)
                .compose(applySchedulers())
                .subscribe(new ClientBaseCallback(this,callback));
    }

    /**
     * Like getUserVipRateInfo, this sends commonParams, so any key that other code has put there
     * is sent too. logout is the alias that reaches here.
     */
    public void addCancelApply(RequestCallback2 requestCallback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(commonParams));
        service = ApiClient.getInstance().getApiService();
        service.addCancelApply(requestBody)
                .compose(applySchedulers())
                .subscribe(new BaseEntityObserver(requestCallback));
    }

    /**
     * Takes no map because the body is commonParams. The reply goes to EditStatusObserver, and
     * queryReviewStatus delegates here.
     */
    public void queryReviewInfoList(Callback callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(commonParams));
        service = ApiClient.getInstance().getApiService();
        service.queryReviewInfoList(requestBody)
                .compose(applySchedulers())
                .subscribe(new EditStatusObserver(this,callback));
    }

    /**
     * Every order field comes from the caller's map, and nothing is added here. Success and
     * failure go to the RequestCallback2 through BaseEntityObserver.
     */
    public void createRechargeOrder(Map<String, String> map, RequestCallback2 requestCallback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        service = ApiClient.getInstance().getApiService();
        service.createRechargeOrder(requestBody)
                .compose(applySchedulers())
                .subscribe(new BaseEntityObserver(requestCallback));
    }

    /**
     * onSuccess takes Object because each observer chooses what to hand over.
     * QuerySystemMessageObserver passes only getData(), while DynamicNoticeObserver passes the
     * whole body. In those observers, onFail gets the server's error code and description, or "0"
     * and "" when the call fails or the body is missing.
     */
    public interface Callback {
        void onSuccess(Object data);

        void onFail(String code, String message);
    }

    /**
     * Takes Map<String, Object>, so nested values such as lists become JSON arrays in the body.
     * saveUserInfo, updateSchoolInfo and saveUserLabels all end here, and all of them share
     * EditProfileRetryObserver.
     */
    public void editUserCompleteInfo(Map<String, Object> map, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        service = ApiClient.getInstance().getApiService();
        service.editUserCompleteInfo(body)
                .compose(applySchedulers())
                .subscribe(new EditProfileRetryObserver(this,callback));
    }

    /**
     * All query fields come from the caller's map. queryCommentList delegates here, and
     * DynamicCommentListCallback handles the reply.
     */
    public void queryDynamicComments(Map<String, String> paramMap, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramMap));
        service = ApiClient.getInstance().getApiService();
        service.queryDynamicComments(body)
                .compose(applySchedulers())
                .subscribe(new DynamicCommentListCallback(this,callback));
    }

    /**
     * queryNearbyDates delegates here. MilkDateSubscriber receives the reply.
     */
    public void datingEventIndex(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.datingEventIndex(body)
                .compose(applySchedulers())
                .subscribe(new MilkDateSubscriber(this,callback));
    }

    /**
     * The caller's map is sent unchanged. LookPicSubscriber handles the reply, and no alias
     * reaches this request.
     */
    public void watchPicture(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.watchPicture(body)
                .compose(applySchedulers())
                .subscribe(new LookPicSubscriber(this,callback));
    }

    /**
     * queryMilkInfo delegates here. MilkDateDetailSubscriber handles the reply.
     */
    public void datingEventIndexActivity(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.datingEventIndexActivity(body)
                .compose(applySchedulers())
                .subscribe(new MilkDateDetailSubscriber(this,callback));
    }

    /**
     * deleteDatingActivity delegates here. DeleteActSubscriber receives the result.
     */
    public void deleteDatingEvent(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.deleteDatingEvent(body)
                .compose(applySchedulers())
                .subscribe(new DeleteActSubscriber(this,callback));
    }

    /**
     * Sends the caller's map to delMyDynamic and hands the reply to DeleteDynamicCallback.
     * queryDynamicDetail is one of the names that lands here.
     */
    public void delMyDynamic(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.delMyDynamic(body)
                .compose(applySchedulers())
                .subscribe(new DeleteDynamicCallback(this,callback));
    }

    /**
     * deleteComment delegates here. The reply goes to DeleteCommentCallback.
     */
    public void delComment(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.delComment(body)
                .compose(applySchedulers())
                .subscribe(new DeleteCommentCallback(this,callback));
    }

    /**
     * Follows the same body, service and scheduler steps as the other requests. The reply goes to
     * DeleteDynamicCacheObserver, and no alias reaches it.
     */
    public void deleteAuditFailDynamicResource(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.deleteAuditFailDynamicResource(body)
                .compose(applySchedulers())
                .subscribe(new DeleteDynamicCacheObserver(this,callback));

    }

    /**
     * updateSex and updateUserInfo both delegate here, so both send the caller's map unchanged and
     * share EditProfileObserver.
     */
    public void editUserBaseInfo(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.editUserBaseInfo(body)
                .compose(applySchedulers())
                .subscribe(new EditProfileObserver(this,callback));
    }

    /**
     * getPublishConfig delegates here, and PublishDateInfoSubscriber handles the reply.
     */
    public void genRandomIdentity(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.genRandomIdentity(body)
                .compose(applySchedulers())
                .subscribe(new PublishDateInfoSubscriber(this,callback));
    }

    /**
     * This request does not go through ApiClient. A new OkHttpClient, Gson and Retrofit aimed at
     * the AMap REST host (PrefKeys.AMAP_URL) are built on every call, and the service field is left untouched. params is
     * handed to getIpInfo as a map, not wrapped in a JSON body.
     */
    public void queryAmap(Map<String, String> params, Callback callback) {
        // Read and connect timeouts are 60 seconds each, so a stalled connect or read can take up
        // to a minute before RawResponseObserver gets onError.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient =builder.build();
        // This Gson is used only by this Retrofit's converter. It writes null fields and reads
        // dates in the yyyy-MM-dd HH:mm:ss pattern, unlike the default Gson that builds the other
        // request bodies.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(PrefKeys.AMAP_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        // A service is built from this Retrofit on each call and is used for this single request
        // only.
        SocialApiService mNewService = mRetrofit.create(SocialApiService.class);
        mNewService.getIpInfo(params)
                .compose(applySchedulers())
                .subscribe(new RawResponseObserver(this,callback));
    }

    /**
     * getDynamicLikeList delegates here. LikeListObserver handles the reply.
     */
    public void queryDynamicLikes(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryDynamicLikes(body)
                .compose(applySchedulers())
                .subscribe(new LikeListObserver(this,callback));
    }

    /**
     * queryAuthInfo delegates here. AuthObserver handles the reply.
     */
    public void genUserAuth(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.genUserAuth(body)
                .compose(applySchedulers())
                .subscribe(new AuthObserver(this,callback));
    }

    /**
     * The caller's map is sent unchanged to getUserDetail. UserDetailObserver handles the reply.
     */
    public void getUserDetail(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.getUserDetail(body)
                .compose(applySchedulers())
                .subscribe(new UserDetailObserver(this,callback));
    }

    /**
     * No alias reaches this request. VisitorListSubscriber handles the reply.
     */
    public void queryRecentVisitorList(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryRecentVisitorList(body)
                .compose(applySchedulers())
                .subscribe(new VisitorListSubscriber(this,callback));
    }

    /**
     * The body is built with JsonObject instead of a map. The code "abc" gives
     * {"dynamicCode":"abc"}, and a null code gives {"dynamicCode":null}. The request is sent
     * through likeDynamic, and the reply goes to LikeActivityCallback.
     */
    public void queryByDynamicCode(String dynamicCode, Callback callback) {
        JsonObject object = new JsonObject();
        object.addProperty("dynamicCode", dynamicCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        ApiClient.getInstance().getApiService().likeDynamic(body)
                .compose(applySchedulers())
                .subscribe(new LikeActivityCallback(this,callback));
    }

    /**
     * queryDynamicHead delegates here. DynamicHeadObserver handles the reply.
     */
    public void queryMyDynamicStatistic(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryMyDynamicStatistic(body)
                .compose(applySchedulers())
                .subscribe(new DynamicHeadObserver(this,callback));
    }

    /**
     * queryDynamicList delegates here. CircleDynamicObserver handles the reply.
     */
    public void queryMyDynamicList(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryMyDynamicList(body)
                .compose(applySchedulers())
                .subscribe(new CircleDynamicObserver(this,callback));
    }

    /**
     * getDynamicShareList delegates here. ShareListObserver handles the reply.
     */
    public void queryDynamicShares(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryDynamicShares(body)
                .compose(applySchedulers())
                .subscribe(new ShareListObserver(this,callback));
    }

    /**
     * getAttentionList delegates here. AttentionListSubscriber handles the reply.
     */
    public void getUserRelationList(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.getUserRelationList(body)
                .compose(applySchedulers())
                .subscribe(new AttentionListSubscriber(this,callback));
    }

    /**
     * No alias reaches this request. CommonDataLogObserver handles the reply.
     */
    public void queryCommonData(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryCommonData(body)
                .compose(applySchedulers())
                .subscribe(new CommonDataLogObserver(this,callback));
    }

    /**
     * getDatingDetail delegates here. MilkDetailSubscriber handles the reply.
     */
    public void queryDatingEventDetails(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryDatingEventDetails(body)
                .compose(applySchedulers())
                .subscribe(new MilkDetailSubscriber(this,callback));
    }

    /**
     * getMsgNoticeList and queryNoticeList both delegate here. DynamicNoticeObserver logs the body
     * and then passes it whole to onSuccess.
     */
    public void querySystemMsgDetailList(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.querySystemMsgDetailList(body)
                .compose(applySchedulers())
                .subscribe(new DynamicNoticeObserver(this,callback));
    }

    /**
     * queryUnreadCount delegates here. QuerySystemMessageObserver passes only the data part of a
     * resultCode 1 reply to onSuccess.
     */
    public void querySystemMsgNoticeList(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        ApiClient.getInstance().getApiService().querySystemMsgNoticeList(body)
                .compose(applySchedulers())
                .subscribe(new QuerySystemMessageObserver(this,callback));
    }

    /**
     * queryCommentFirstPage delegates here. DynamicDetailCallback handles the reply.
     */
    public void getDynamicDetail(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.getDynamicDetail(body)
                .compose(applySchedulers())
                .subscribe(new DynamicDetailCallback(this,callback));
    }

    /**
     * getTeamActPics, queryApproveInfo, requestApproveResult and submitRealPhoto all delegate
     * here. All four send the caller's map to queryApprovePic and share ApproveResultSubscriber.
     */
    public void queryApprovePic(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryApprovePic(body)
                .compose(applySchedulers())
                .subscribe(new ApproveResultSubscriber(this,callback));
    }

    /**
     * Takes Map<String, Object>, so nested values are serialized by Gson. publishDate delegates
     * here.
     */
    public void publishDatingEvent(Map<String, Object> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.publishDatingEvent(body)
                .compose(applySchedulers())
                .subscribe(new PublishActResultSubscriber(this,callback));
    }

    /**
     * checkText delegates here. EditProfileErrorObserver handles the reply.
     */
    public void checkBaiduText(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.checkBaiduText(body)
                .compose(applySchedulers())
                .subscribe(new EditProfileErrorObserver(this,callback));
    }

    /**
     * inviteToDating delegates here. LoggingBaseResponseSubscriber handles the reply.
     */
    public void invitationUser(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.invitationUser(body)
                .compose(applySchedulers())
                .subscribe(new LoggingBaseResponseSubscriber(this,callback));
    }

    /**
     * like and likeDateActivity both delegate here and share LikeActSubscriber.
     */
    public void likeOrNot(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.likeOrNot(body)
                .compose(applySchedulers())
                .subscribe(new LikeActSubscriber(this,callback));
    }

    /**
     * leaveGroup and linkDatingTeam both delegate here, so the two send the same request and
     * differ only in the map the caller builds.
     */
    public void relateDatingEventYxGroupId(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.relateDatingEventYxGroupId(body)
                .compose(applySchedulers())
                .subscribe(new AddTeamSubscriber(this,callback));
    }

    /**
     * sendHeartbeat delegates here. RecommendLogObserver handles the reply.
     */
    public void heartBeat(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.heartBeat(body)
                .compose(applySchedulers())
                .subscribe(new RecommendLogObserver(this,callback));
    }

    /**
     * The service method called is untieThird. ClientBaseObserver handles the reply.
     */
    public void unbindThirdParty(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.untieThird(body)
                .compose(applySchedulers())
                .subscribe(new ClientBaseObserver(this,callback));
    }

    /**
     * The service method called is fateMatch. SendRecommendObserver handles the reply.
     */
    public void requestRecommend(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.fateMatch(body)
                .compose(applySchedulers())
                .subscribe(new SendRecommendObserver(this,callback));
    }

    /**
     * No alias reaches this request. BaseResponseQuietSubscriber handles the reply.
     */
    public void sendTitularGift(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.sendTitularGift(body)
                .compose(applySchedulers())
                .subscribe(new BaseResponseQuietSubscriber(this,callback));
    }

    /**
     * The service method called is complain, with a Map<String, Object> body. submitReport
     * delegates here.
     */
    public void complainUserRelation(Map<String, Object> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.complain(body)
                .compose(applySchedulers())
                .subscribe(new LoggingBaseResponseRetrySubscriber(this,callback));
    }

    /**
     * queryNewGiftCount delegates here. GiftLogObserver handles the reply.
     */
    public void queryNominalGiftStatus(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryNominalGiftStatus(body)
                .compose(applySchedulers())
                .subscribe(new GiftLogObserver(this,callback));
    }

    /**
     * requestNominalGift delegates here. ClientResponseObserver handles the reply.
     */
    public void receiveNominalGift(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.receiveNominalGift(body)
                .compose(applySchedulers())
                .subscribe(new ClientResponseObserver(this,callback));
    }

    /**
     * queryGiftCount delegates here. PrivateGiftSubscriber handles the reply.
     */
    public void queryTitularGiftCount(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryTitularGiftCount(body)
                .compose(applySchedulers())
                .subscribe(new PrivateGiftSubscriber(this,callback));
    }

    /**
     * publishComment delegates here. PublishCommentCallback handles the reply.
     */
    public void commentDynamic(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.commentDynamic(body)
                .compose(applySchedulers())
                .subscribe(new PublishCommentCallback(this,callback));
    }

    /**
     * reportDynamicShare delegates here. DynamicShareCallback handles the reply.
     */
    public void shareDynamic(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.shareDynamic(body)
                .compose(applySchedulers())
                .subscribe(new DynamicShareCallback(this,callback));
    }

    /**
     * loginByThird delegates here. UserInfoCallback handles the reply.
     */
    public void getLoginByThirdUserInfo(Map<String,String> map, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        service = ApiClient.getInstance().getApiService();
        service.getLoginByThirdUserInfo(body)
                .compose(applySchedulers())
                .subscribe(new UserInfoCallback(this,callback));
    }

    /**
     * bindThirdParty delegates here. BoundAccountSubscriber handles the reply.
     */
    public void bindThird(Map<String,String> map, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        service = ApiClient.getInstance().getApiService();
        service.bindThird(body)
                .compose(applySchedulers())
                .subscribe(new BoundAccountSubscriber(this,callback));
    }

    /**
     * register and registerWithSex both delegate here without adding any field, so every value
     * sent comes from the caller's map.
     */
    public void registerThird(Map<String,String> map, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        service = ApiClient.getInstance().getApiService();
        service.registerThird(body)
                .compose(applySchedulers())
                .subscribe(new ThirdPartyRegisterObserver(this,callback));
    }

    /**
     * No alias reaches this request. BaseResponseHandlerSubscriber handles the reply.
     */
    public void thirdLoginLog(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.thirdLoginLog(body)
                .compose(applySchedulers())
                .subscribe(new BaseResponseHandlerSubscriber(this,callback));
    }

    /**
     * Takes Map<String, Object>. UploadImageObserver handles the reply.
     */
    public void publishSuggest(Map<String, Object> map, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        service = ApiClient.getInstance().getApiService();
        service.publishSuggest(body)
                .compose(applySchedulers())
                .subscribe(new UploadImageObserver(this,callback));
    }

    /**
     * The service method called is recordChatNumber. RecordChatNumSubscriber handles the reply.
     */
    public void recordChatNum(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.recordChatNumber(body)
                .compose(applySchedulers())
                .subscribe(new RecordChatNumSubscriber(this,callback));
    }

    /**
     * queryVerifyCode delegates here. VerifyCodeObserver handles the reply.
     */
    public void checkLoginSmsCode(Map<String, String> map, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        service = ApiClient.getInstance().getApiService();
        service.checkLoginSmsCode(body)
                .compose(applySchedulers())
                .subscribe(new VerifyCodeObserver(this,callback));

    }

    /**
     * The service method called is dynamicCommentLike. CommentLikeCallback handles the reply.
     */
    public void likeComment(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.dynamicCommentLike(body)
                .compose(applySchedulers())
                .subscribe(new CommentLikeCallback(this,callback));
    }

    /**
     * The service method called is queryPublishCondition. queryCompleteInfo and queryUploadPolicy
     * both delegate here.
     */
    public void getPublishCondition(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryPublishCondition(body)
                .compose(applySchedulers())
                .subscribe(new PublishConditionSubscriber(this,callback));
    }

    /**
     * The service method called is partakeDatingEvent. joinDatingTeam delegates here.
     */
    public void joinDatingEvent(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.partakeDatingEvent(body)
                .compose(applySchedulers())
                .subscribe(new JoinActSubscriber(this,callback));
    }

    /**
     * The service method called is queryMyPartakeDatingEventPage. MyPublishActSubscriber handles
     * the reply.
     */
    public void queryActivityList(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryMyPartakeDatingEventPage(body)
                .compose(applySchedulers())
                .subscribe(new MyPublishActSubscriber(this,callback));
    }

    /**
     * The service method called is queryMyDatingEventPage. MyPublishActLogSubscriber handles the
     * reply.
     */
    public void queryMyActivityList(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.queryMyDatingEventPage(body)
                .compose(applySchedulers())
                .subscribe(new MyPublishActLogSubscriber(this,callback));
    }

    /**
     * The service method called is getEditUserBaseInfo. EditUserInfoObserver handles the reply.
     */
    public void queryGoddessVerify(Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        service = ApiClient.getInstance().getApiService();
        service.getEditUserBaseInfo(body)
                .compose(applySchedulers())
                .subscribe(new EditUserInfoObserver(this,callback));
    }


    // The names the screens call, joined to the request of the same endpoint.
    public void bindThirdParty(Map<String, String> params, Callback callback) {
        bindThird(params, callback);
    }

    public void checkText(Map<String, String> params, Callback callback) {
        checkBaiduText(params, callback);
    }

    public void deleteComment(Map<String, String> params, Callback callback) {
        delComment(params, callback);
    }

    public void deleteDatingActivity(Map<String, String> params, Callback callback) {
        deleteDatingEvent(params, callback);
    }

    public void getAttentionList(Map<String, String> params, Callback callback) {
        getUserRelationList(params, callback);
    }

    public void getDatingDetail(Map<String, String> params, Callback callback) {
        queryDatingEventDetails(params, callback);
    }

    public void getDynamicLikeList(Map<String, String> params, Callback callback) {
        queryDynamicLikes(params, callback);
    }

    public void getDynamicShareList(Map<String, String> params, Callback callback) {
        queryDynamicShares(params, callback);
    }

    public void getMsgNoticeList(Map<String, String> params, Callback callback) {
        querySystemMsgDetailList(params, callback);
    }

    public void getTeamActPics(Map<String, String> params, Callback callback) {
        queryApprovePic(params, callback);
    }

    public void queryApproveInfo(Map<String, String> params, Callback callback) {
        queryApprovePic(params, callback);
    }

    public void requestApproveResult(Map<String, String> params, Callback callback) {
        queryApprovePic(params, callback);
    }

    public void submitRealPhoto(Map<String, String> params, Callback callback) {
        queryApprovePic(params, callback);
    }

    public void inviteToDating(Map<String, String> params, Callback callback) {
        invitationUser(params, callback);
    }

    public void joinDatingTeam(Map<String, String> params, Callback callback) {
        joinDatingEvent(params, callback);
    }

    public void leaveGroup(Map<String, String> params, Callback callback) {
        relateDatingEventYxGroupId(params, callback);
    }

    public void linkDatingTeam(Map<String, String> params, Callback callback) {
        relateDatingEventYxGroupId(params, callback);
    }

    public void like(Map<String, String> params, Callback callback) {
        likeOrNot(params, callback);
    }

    public void likeDateActivity(Map<String, String> params, Callback callback) {
        likeOrNot(params, callback);
    }

    public void loginByThird(Map<String, String> params, Callback callback) {
        getLoginByThirdUserInfo(params, callback);
    }

    public void postInvitationStatus(Map<String, String> params, Callback callback) {
        acceptInvitationUser(params, callback);
    }

    public void publishComment(Map<String, String> params, Callback callback) {
        commentDynamic(params, callback);
    }

    public void queryAuthInfo(Map<String, String> params, Callback callback) {
        genUserAuth(params, callback);
    }

    public void queryCommentFirstPage(Map<String, String> params, Callback callback) {
        getDynamicDetail(params, callback);
    }

    public void queryCommentList(Map<String, String> params, Callback callback) {
        queryDynamicComments(params, callback);
    }

    public void queryCompleteInfo(Map<String, String> params, Callback callback) {
        getPublishCondition(params, callback);
    }

    public void queryUploadPolicy(Map<String, String> params, Callback callback) {
        getPublishCondition(params, callback);
    }

    public void queryDynamicDetail(Map<String, String> params, Callback callback) {
        delMyDynamic(params, callback);
    }

    public void queryDynamicHead(Map<String, String> params, Callback callback) {
        queryMyDynamicStatistic(params, callback);
    }

    public void queryDynamicList(Map<String, String> params, Callback callback) {
        queryMyDynamicList(params, callback);
    }

    public void queryGiftCount(Map<String, String> params, Callback callback) {
        queryTitularGiftCount(params, callback);
    }

    public void queryMilkInfo(Map<String, String> params, Callback callback) {
        datingEventIndexActivity(params, callback);
    }

    public void queryNearbyDates(Map<String, String> params, Callback callback) {
        datingEventIndex(params, callback);
    }

    public void queryNewGiftCount(Map<String, String> params, Callback callback) {
        queryNominalGiftStatus(params, callback);
    }

    public void queryNoticeList(Map<String, String> params, Callback callback) {
        querySystemMsgDetailList(params, callback);
    }

    public void queryUnreadCount(Map<String, String> params, Callback callback) {
        querySystemMsgNoticeList(params, callback);
    }

    public void queryVerifyCode(Map<String, String> params, Callback callback) {
        checkLoginSmsCode(params, callback);
    }

    public void register(Map<String, String> params, Callback callback) {
        registerThird(params, callback);
    }

    public void registerWithSex(Map<String, String> params, Callback callback) {
        registerThird(params, callback);
    }

    public void reportDynamicShare(Map<String, String> params, Callback callback) {
        shareDynamic(params, callback);
    }

    public void requestNominalGift(Map<String, String> params, Callback callback) {
        receiveNominalGift(params, callback);
    }

    public void sendHeartbeat(Map<String, String> params, Callback callback) {
        heartBeat(params, callback);
    }

    public void updateSex(Map<String, String> params, Callback callback) {
        editUserBaseInfo(params, callback);
    }

    public void updateUserInfo(Map<String, String> params, Callback callback) {
        editUserBaseInfo(params, callback);
    }

    public void updateWechatId(Map<String, String> params, Callback callback) {
        updateUserWechatInfo(params, callback);
    }

    public void saveUserInfo(Map<String, Object> params, Callback callback) {
        editUserCompleteInfo(params, callback);
    }

    public void updateSchoolInfo(Map<String, Object> params, Callback callback) {
        editUserCompleteInfo(params, callback);
    }

    public void saveUserLabels(Map<String, Object> params, Callback callback) {
        editUserCompleteInfo(params, callback);
    }

    public void submitReport(Map<String, Object> params, Callback callback) {
        complainUserRelation(params, callback);
    }

    public void getPublishConfig(Map<String, String> params, Callback callback) {
        genRandomIdentity(params, callback);
    }

    public void publishDate(Map<String, Object> params, Callback callback) {
        publishDatingEvent(params, callback);
    }

    /**
     * Takes no map because queryReviewInfoList sends commonParams.
     */
    public void queryReviewStatus(Callback callback) {
        queryReviewInfoList(callback);
    }

    public void queryVipConfig(RequestCallback2 requestCallback) {
        getVipConfigList(requestCallback);
    }

    public void queryVipStatus(RequestCallback2 requestCallback) {
        getUserVipRateInfo(requestCallback);
    }

    /**
     * Sends addCancelApply with commonParams as the body and reports through RequestCallback2.
     */
    public void logout(RequestCallback2 requestCallback) {
        addCancelApply(requestCallback);
    }


    //公共方法 是否显示错误文本提示
    public final boolean shouldShowMessage(String code, String message) {
        // True only when the message is non-empty, is not the literal text "null", and the code is
        // empty or differs from "ACT-10020". For example, ("ACT-10020","x") gives false,
        // (null,"x") gives true, and ("0","") gives false.
        return !TextUtils.isEmpty(message) && !"null".equals(message)
                && (TextUtils.isEmpty(code) || !code.equals("ACT-10020"));
    }

    //公共方法 处理错误；SC-300007、SC-300008、SC-300013 时清除用户数据并跳转登录页
    public void handleError(String code, String message, Callback callback) {
        // These three codes end the session. The toast is skipped when LoginActivity is already on
        // top, so it does not repeat on the login screen. User data is cleared and ReportBean is
        // posted before LoginActivity is started, and the top activity is then finished.
        // callback.onFail is not called on this path. BaseApplication.getTopActivity() must return
        // an activity here, since it is dereferenced for startActivity and finish.
        if ("SC-300007".equals(code)
                || "SC-300008".equals(code)
                || "SC-300013".equals(code)) {
            if (!FileUtils.isTopActivity(BaseApplication.getTopActivity(), LoginActivity.class.getName())) {
                ToastUtils.showToast(message);
            }
            UserPrefs.peekInstance().clearUserData();
            EventBus.getDefault().post(new ReportBean());
            // getTopActivity is read separately for the intent, for startActivity and for finish,
            // so each step uses whatever activity is on top at that moment.
            Intent intent = new Intent(BaseApplication.getTopActivity(), LoginActivity.class);
            BaseApplication.getTopActivity().startActivity(intent);
            BaseApplication.getTopActivity().finish();
        } else {
            // The "0","" failure from the observers has an empty message, so no message toast
            // appears. Only the network toast can show, and then onFail("0","") is called.
            if (shouldShowMessage(code, message)) {
                ToastUtils.showToast(message);
            }
            // Checked apart from the message toast, so with no network and a non-empty message
            // both toasts appear.
            if (!isNetworkAvailable()) {
                ToastUtils.showToast("网络超时，请稍后再试");
            }
            // With a null callback, a failure ends after the toasts.
            if (callback != null) {
                callback.onFail(code, message);
            }
        }

    }

    //判断有无网络
    public boolean isNetworkAvailable() {
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        if (networkInfos != null) {
            // Returns true as soon as any one network reports CONNECTED. A null or empty array
            // falls through to false.
            for (int i = 0; i < networkInfos.length; i++) {
                NetworkInfo.State state = networkInfos[i].getState();
                if (state == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    //公共方法 对线程进行统一管理
    public final <T> ObservableTransformer<T, T> applySchedulers() {
        // The request runs on an io thread, while onNext and onError run on the Android main
        // thread. The toasts and startActivity in handleError depend on that.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Static and shared by all callers. It starts empty, and whatever has been put in it by the
     * time getUserVipRateInfo, addCancelApply or queryReviewInfoList runs is sent, so keys added
     * once are also sent by later calls.
     */
    public static volatile Map<String, String> commonParams = new HashMap<>();
}
