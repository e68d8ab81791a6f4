/*
 * Static wrappers that pass each call straight to one ApiHelper request, except
 * checkChatPermission, which builds its own JSON body and subscribes its own observer. The shared
 * instance holds no state the static methods read.
 */
package app.net.callback;

import android.content.Context;

import com.google.gson.JsonObject;
import com.welvavio.social.bean.QueryCircleDynamicListRequest;
import com.welvavio.social.model.DynamicRequestModelDB;
import com.welvavio.social.model.LocalResourceModel;
import com.welvavio.social.square.model.DynamicNoticeModel;

import java.util.List;

import app.base.mvp.MvpView;
import app.util.AsyncRunner;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The post requests of the older square list and publish screen, under the names they call, each
 * joined to the ApiHelper request of the same endpoint.
 */
public class DynamicRequests {

    /**
     * Created on first getInstance or init and cleared by reset; init and getInstance return the
     * same object until reset.
     */
    public static DynamicRequests instance;

    public static DynamicRequests getInstance() {
        if (instance == null) {
            instance = new DynamicRequests();
        }
        return instance;
    }

    public static DynamicRequests init() {
        return getInstance();
    }

    public static void trackEvent(String actionCode, String actionDesc) {
        // Hands the action code and description to ApiHelper.logAction with no callback or view.
        ApiHelper.logAction(actionCode, actionDesc);
    }

    public static void queryInitInfo(MvpView view, ApiHelper.ResultCallback callback) {
        ApiHelper.fetchHomeConfig(view, callback);
    }

    public static void deleteNoticeDynamic(DynamicNoticeModel notice, ApiHelper.ResultCallback callback) {
        // Passes a null view along with the notice.
        ApiHelper.updateDynamicNotice(null, notice, callback);
    }

    public static void queryBanners(MvpView view, ApiHelper.ResultCallback callback) {
        ApiHelper.fetchActivityBanners(view, callback);
    }

    public static void queryDynamicList(MvpView view, QueryCircleDynamicListRequest request, ApiHelper.ResultCallback callback) {
        ApiHelper.queryCircleDynamics(view, request, callback);
    }

    public static void praiseDynamic(MvpView view, String dynamicCode, ApiHelper.ResultCallback callback) {
        // Goes to ApiHelper.fetchDynamicDetail with the dynamic code.
        ApiHelper.fetchDynamicDetail(view, dynamicCode, callback);
    }

    public static void requestReward(Context context, String giftScene, ApiHelper.ResultCallback callback) {
        // Takes a Context rather than a view and goes to ApiHelper.fetchGiftWithLoading.
        ApiHelper.fetchGiftWithLoading(context, giftScene, callback);
    }

    /** The chat and view allowances left to the user (benefit/queryUserBenefitSurplusTimes). */
    public static void checkChatPermission(String targetUserId, ApiHelper.ResultCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("targetUserId", targetUserId);
        // The body is the JSON text {"targetUserId": ...} sent as application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The AsyncRunner scheduler transformer is applied before subscribing, and the reply goes
        // to SurplusTimesObserver, which holds the callback.
        ApiClient.getInstance().getApiService().queryUserBenefitSurplusTimes(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new SurplusTimesObserver(callback));
    }

    public static void fetchConfigs(MvpView view, List<String> configKeys, ApiHelper.ResultCallback callback) {
        // The list of config keys goes unchanged to ApiHelper.fetchConfigValuesBound.
        ApiHelper.fetchConfigValuesBound(view, configKeys, callback);
    }

    public static void publishDynamic(MvpView view, String text, String userId, String checkType, ApiHelper.ResultCallback callback) {
        // Sends the text, user id and check type to ApiHelper.checkText.
        ApiHelper.checkText(view, text, userId, checkType, callback);
    }

    public static void saveDraft(MvpView view, DynamicRequestModelDB dynamicRequest, ApiHelper.ResultCallback callback) {
        // Sends the stored dynamic request to ApiHelper.publishDynamic.
        ApiHelper.publishDynamic(view, dynamicRequest, callback);
    }

    public static void getDynamicDetail(String dynamicCode, ApiHelper.ResultCallback callback) {
        // Passes a null view to ApiHelper.fetchDynamicStatus with the dynamic code.
        ApiHelper.fetchDynamicStatus(null, dynamicCode, callback);
    }

    /** Drops the shared instance, as the older main screen does before each request. */
    public static void reset() {
        // The next getInstance or init builds a new instance.
        instance = null;
    }

    public static void registerPush(MvpView view, String registerId) {
        // Takes no callback, so the caller gets no result from this call.
        ApiHelper.registerPushDevice(view, registerId);
    }

    public static void uploadAlbums(MvpView view, String dynamicCode, List<LocalResourceModel> resources, ApiHelper.ResultCallback callback) {
        ApiHelper.submitDynamicResources(view, dynamicCode, resources, callback);
    }

    public static void fetchRegisterInfo(MvpView view, String phone, ApiHelper.ResultCallback callback) {
        // The phone goes to ApiHelper.checkMobileRegistered, the same request
        // RegisterVerifyPresenter makes.
        ApiHelper.checkMobileRegistered(view, phone, callback);
    }

    public static void loadManCompleteGuide(MvpView view, ApiHelper.ResultCallback callback) {
        // Goes to ApiHelper.fetchMemberInfo with only the view and callback.
        ApiHelper.fetchMemberInfo(view, callback);
    }
}
