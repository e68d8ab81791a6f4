/*
 * Wraps the app's backend calls: each request method packs its arguments into a Gson JsonObject,
 * serializes it as an application/json RequestBody, and posts it to one endpoint of the service
 * from ApiClient. The reply runs through AsyncRunner's scheduler transformer and, for methods
 * given an MvpView, through that view's bindToLife transformer, before reaching a subscriber class
 * that wraps the caller's ResultCallback. handleApiError is the shared failure path: for
 * session-ending codes it clears user data and opens LoginActivity, and otherwise it shows toasts
 * and forwards the failure to the callback. The static logs list is the one piece of shared state;
 * bufferOrUploadLog adds to it and sends the batched user-action records.
 */
package app.net.callback;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.QueryCircleDynamicListRequest;
import com.welvavio.social.bean.QueryUserInfoByPageRequest;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.UserAutoMsgVO;
import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.model.DynamicRequestModelDB;
import com.welvavio.social.model.LocalResourceModel;
import com.welvavio.social.model.RecordLogModelDB;
import com.welvavio.social.square.model.DynamicNoticeModel;

import app.base.mvp.MvpView;
import app.event.ReportBean;
import app.gift.dialog.LoadingDialog;
import app.util.AsyncRunner;
import app.util.DeviceInfo;
import app.util.FileUtils;
import app.util.PrefKeys;
import app.util.ToastUtils;
import app.util.UserPrefs;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All request helpers here are static, so callers use the class directly. getInstance only hands
 * out an object that has no instance fields of its own.
 */
public class ApiHelper {

    /**
     * Buffer of user-action records waiting to be sent as a batch. bufferOrUploadLog fills it,
     * serializes it and clears it inside a block synchronized on this same list.
     */
    public static List<RecordLogModelDB> logs = new ArrayList<>();

    /**
     * Filled lazily by getInstance and then reused, so later calls get the same object.
     */
    public static ApiHelper instance;

    /**
     * Creates the instance on the first call that finds the field null, and returns the stored one
     * after that.
     */
    public static ApiHelper getInstance() {
        if (instance == null) {
            instance = new ApiHelper();
        }
        return instance;
    }

    /**
     * The caller-facing result contract: subscriber classes call onSuccess with the reply data,
     * and handleApiError calls onFail with the server code and message.
     */
    public interface ResultCallback {
        void onSuccess(final Object object);

        void onFail(String errorCode, String errorMessage);
    }

    /**
     * The name many callbacks implement; the same contract as ResultCallback.
     */
    public interface ApiCallback extends ResultCallback {
    }

    /**
     * Central failure handler. One of three listed codes ends the session and sends the user to
     * login without calling the handler. Any other code may show the server message, may also show
     * a network toast, and then reaches handler.onFail when a handler is given.
     */
    public static void handleApiError(String errorCode, String errorMsg, ResultCallback handler) {
        // Only these three exact code strings take the session-reset branch; comparing the
        // constant against errorCode means a null code simply falls through to the normal path.
        if ("SC-300007".equals(errorCode)
                || "SC-300008".equals(errorCode)
                || "SC-300013".equals(errorCode)) {
            // When LoginActivity is already the top activity the message is not shown, so repeated
            // session failures on the login screen stay quiet; the rest of the reset still runs.
            if (!FileUtils.isTopActivity(BaseApplication.getTopActivity(), LoginActivity.class.getName())) {
                ToastUtils.showToast(errorMsg);
            }
            // User data is cleared and ReportBean is posted before login opens, so listeners and
            // the login screen see the signed-out state. The top activity is finished after it
            // starts LoginActivity, which keeps it out of the back stack.
            UserPrefs.peekInstance().clearUserData();
            EventBus.getDefault().post(new ReportBean());
            Intent intent = new Intent(BaseApplication.getTopActivity(), LoginActivity.class);
            BaseApplication.getTopActivity().startActivity(intent);
            BaseApplication.getTopActivity().finish();
            // Returning here skips the toasts below and handler.onFail, so a caller whose request
            // hit one of these codes gets no failure callback.
            return;
        }

        // The server message is shown only when shouldShowError allows it. This check does not
        // depend on the network check below, so both toasts can appear for a single failure.
        if (shouldShowError(errorCode, errorMsg)) {
            ToastUtils.showToast(errorMsg);
        }

        // Checked on every non-session failure whatever the error code. If no network reports
        // CONNECTED, the fixed timeout toast is shown as well.
        if (!isNetworkConnected()) {
            ToastUtils.showToast("网络超时，请稍后再试");
        }

        // A null handler is allowed; showError relies on this to get the toasts and the session
        // handling without a callback.
        if (null != handler) {
            handler.onFail(errorCode, errorMsg);
        }
    }

    /**
     * Returns false for an empty or null message, for the literal text "null", and for code
     * "ACT-10020". For example, ("ACT-10020", "x") gives false, ("", "x") gives true, and ("E1",
     * "null") gives false. A null or empty code never blocks on its own.
     */
    public static boolean shouldShowError(String errorCode, String errorMsg) {
        return !TextUtils.isEmpty(errorMsg)
                && !"null".equals(errorMsg)
                && !(!TextUtils.isEmpty(errorCode) && errorCode.equals("ACT-10020"));
    }

    /**
     * 提交上传回调信息
     *
     * @param view                  View
     * @param policyCallbackRequest PolicyCallbackRequest
     * @param resultCallback        ResultCallback
     */
    public static void uploadPolicyCallback(MvpView view, PolicyCallbackRequest policyCallbackRequest, ResultCallback resultCallback) {
        // Copies the twelve upload fields of the request into the body one to one.
        // submitPolicyCallback builds the same body and differs only in the subscriber that gets
        // the reply.
        JsonObject json = new JsonObject();
        json.addProperty("albumCode", policyCallbackRequest.getAlbumCode());
        json.addProperty("fileType", policyCallbackRequest.getFileType());
        json.addProperty("lastVideoPicFlag", policyCallbackRequest.getLastVideoPicFlag());
        json.addProperty("resourceId", policyCallbackRequest.getResourceId());
        json.addProperty("resourcePayFlag", policyCallbackRequest.getResourcePayFlag());
        json.addProperty("verifyFlag", policyCallbackRequest.getVerifyFlag());
        json.addProperty("videoPicFlag", policyCallbackRequest.getVideoPicFlag());
        json.addProperty("callbackCode", policyCallbackRequest.getCallbackCode());
        json.addProperty("videoPicSeq", policyCallbackRequest.getVideoPicSeq());
        json.addProperty("verifySeq", policyCallbackRequest.getVerifySeq());
        json.addProperty("albumWidth", policyCallbackRequest.getAlbumWidth());
        json.addProperty("albumHeight", policyCallbackRequest.getAlbumHeight());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The original request object goes to the subscriber along with the callback, so the reply
        // handling can use the request's fields.
        ApiClient.getInstance().getApiService().ossCallback(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new PolicyCallbackSubscriber(resultCallback, policyCallbackRequest));
    }

    /**
     * 记录用户行为
     *
     * @param actionCode App操作编码
     * @param actionDesc App端行为描述
     */
    public static void logAction(String actionCode, String actionDesc) {
        // Buffers one action with an empty bizCode and without forcing an upload, so it is sent
        // only once the buffer reaches five entries or a later call passes upload true.
        bufferOrUploadLog(actionCode, actionDesc, "", false);
    }


    /**
     * @param view     View
     * @param mobileNo String 手机号
     */
    public static void requestSmsCode(MvpView view, String mobileNo, ResultCallback resultCallback) {
        // Sends only mobileNo to the isExistUser endpoint; ExistUserSubscriber turns the reply
        // into resultCallback calls.
        JsonObject json = new JsonObject();
        json.addProperty("mobileNo", mobileNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().isExistUser(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new ExistUserSubscriber(resultCallback));
    }

    public static void fetchUserState(MvpView view, ResultCallback resultCallback) {
        // An empty JsonObject serializes to "{}", so this endpoint gets an empty JSON object and
        // not an empty body. The server works out whose data to return without a user id here,
        // whereas fetchUserProfile sends one to the same endpoint.
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().getUserInfo(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new GetUserInfoObserver(resultCallback));

    }

    public static void fetchAppConfig(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the getUserRelationStatistics endpoint, and the reply is delivered through
        // RelationStatisticsCallback.
        ApiClient.getInstance().getApiService().getUserRelationStatistics(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new RelationStatisticsCallback(resultCallback));
    }

    /**
     * 通过组件页面标识获取组件信息
     */
    public static void fetchPageComponents(MvpView view, String val, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        json.addProperty("componentPage", val);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Here bindToLife is applied before the scheduler transformer, while most methods apply it
        // after. Keep this order in mind when changing either transformer, because each one wraps
        // whatever stage it is applied to.
        ApiClient.getInstance().getApiService().queryComponentInfoList(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new ComponentInfoCallback(resultCallback));
    }

    public static void fetchHomeData(MvpView view, ResultCallback handler) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the loginOut endpoint while bound to the view's lifecycle.
        // fetchHomeDataNoLife calls the same endpoint with no view and with a different
        // subscriber.
        ApiClient.getInstance().getApiService().loginOut(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new SimpleResponseObserver(handler));
    }

    /**
     * 更新聊天状态
     */
    public static void updateChatStatus(MvpView view, String newChatStatus, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // Sends only the chatStatus string, unchanged from the caller.
        json.addProperty("chatStatus", newChatStatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().setUserChatStatus(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new BaseResponseObserver(resultCallback));

    }

    public static void fetchMemberInfo(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the queryNormalUserBenefit endpoint. As in fetchPageComponents, bindToLife
        // is applied ahead of the scheduler transformer.
        ApiClient.getInstance().getApiService().queryNormalUserBenefit(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new BenefitObserver(resultCallback));
    }

    public static void fetchUserTags(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the queryProvinceList endpoint; ProvinceListCallback handles the reply.
        ApiClient.getInstance().getApiService().queryProvinceList(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new ProvinceListCallback(resultCallback));
    }

    public static void fetchAlbumList(MvpView view, ResultCallback handler) {
        JsonObject json = new JsonObject();
        // queryType is fixed at 1 for every call; the caller cannot change it.
        json.addProperty("queryType", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().querySystemMsgNoticeList(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new SystemMessageObserver(handler));
    }


    public static void fetchCityList(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the queryTotalUnreadMsgCount endpoint; UnreadMessageObserver handles the
        // reply.
        ApiClient.getInstance().getApiService().queryTotalUnreadMsgCount(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new UnreadMessageObserver(resultCallback));
    }


    public static void fetchGiftList(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the queryUserAutoMsg endpoint; the reply goes through AutoMsgSubscriber.
        // submitAutoMessage is the matching write call.
        ApiClient.getInstance().getApiService().queryUserAutoMsg(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new AutoMsgSubscriber(resultCallback));
    }

    public static void fetchProfileInfo(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the queryUserFirstVerifyAlbumList endpoint; FirstVerifyAlbumObserver
        // handles the reply.
        ApiClient.getInstance().getApiService().queryUserFirstVerifyAlbumList(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new FirstVerifyAlbumObserver(resultCallback));
    }

    public static void fetchPrivacySettings(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the queryUserRelationLabelList endpoint through UserLabelSilentCallback.
        ApiClient.getInstance().getApiService().queryUserRelationLabelList(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new UserLabelSilentCallback(resultCallback));
    }

    public static void fetchUnreadCount(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the queryUserLabelList endpoint through UserLabelListCallback;
        // submitUserLabels writes labels back.
        ApiClient.getInstance().getApiService().queryUserLabelList(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new UserLabelListCallback(resultCallback));
    }

    /**
     * No view is passed, so no lifecycle transformer is applied and the subscription is not tied
     * to any screen. fetchTopicListBound calls the same endpoint while bound to a view.
     */
    public static void fetchTopicList(ResultCallback callback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().queryAccountBalance(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new AccountBalanceCallback(callback));
    }

    public static void updateVerifySettings(MvpView view, Integer ablumInfoSet, Integer realityVerifySet, Integer goddessVerifySet, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // Each of the three settings is sent only when it is non-null, so a caller can change one
        // flag and leave the others out. For example, (null, 1, null) sends only
        // realityVerifySet:1.
        if (ablumInfoSet != null) {
            json.addProperty("ablumInfoSet", ablumInfoSet);
        }
        if (realityVerifySet != null) {
            json.addProperty("realityVerifySet", realityVerifySet);
        }
        if (goddessVerifySet != null) {
            json.addProperty("goddessVerifySet", goddessVerifySet);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().updateUserRegisterStep(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new VerifySettingsObserver(resultCallback));

    }

    /**
     * 获取弹框信息
     */
    public static void fetchPopup(MvpView view, int popupType, ResultCallback handler) {
        JsonObject json = new JsonObject();
        // popupType goes out as a JSON number; BooleanResponseSubscriber handles the reply from
        // showPushPopup.
        json.addProperty("popupType", popupType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().showPushPopup(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new BooleanResponseSubscriber(handler));
    }

    /**
     * 获取动态详情
     */
    public static void fetchDynamicDetail(MvpView view, String dynamicCode, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        json.addProperty("dynamicCode", dynamicCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Sends only dynamicCode to the likeDynamic endpoint. fetchDynamicDetailNoLife sends the
        // same body with no view binding and with a different subscriber.
        ApiClient.getInstance().getApiService().likeDynamic(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new LikeActivitySubscriber(resultCallback));
    }

    public static void fetchDataStatistics(MvpView view, String dataType, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // dataType is passed through as a string to the queryCommonData endpoint.
        json.addProperty("dataType", dataType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().queryCommonData(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new CommonDataObserver(resultCallback));
    }

    /**
     * 获取用户关系
     */
    public static void fetchUserRelation(MvpView view, String targetUserId, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // Sends targetUserId to the queryUserBenefitSurplusTimes endpoint, and the reply is
        // delivered through SurplusTimesObserver.
        json.addProperty("targetUserId", targetUserId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().queryUserBenefitSurplusTimes(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new SurplusTimesObserver(resultCallback));
    }

    public static void fetchDynamicHome(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the getOnLineStatusLabel endpoint while bound to the view's lifecycle.
        ApiClient.getInstance().getApiService().getOnLineStatusLabel(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new OnlineStatusCallback(resultCallback));

    }

    public static void fetchVerifyStatus(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // verifyType is always 2 here; the audit info requested cannot be changed by the caller.
        json.addProperty("verifyType", 2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().getUserVerifyAuditInfo(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new UserVerifyAuditCallback(resultCallback));
    }

    public static void fetchTopicListBound(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Same endpoint and body as fetchTopicList, but bound to the view and handled by
        // AccountBalanceObserver.
        ApiClient.getInstance().getApiService().queryAccountBalance(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new AccountBalanceObserver(resultCallback));
    }

    /**
     * 根据文件类型获取资源信息
     */
    public static void fetchFileTypes(MvpView view, int fileType, ResultCallback handler) {
        JsonObject json = new JsonObject();
        // fileType goes out as a number to the getOssPolicy endpoint; PolicySubscriber delivers
        // the result. The upload callback methods follow once a file has been uploaded.
        json.addProperty("fileType", fileType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().getOssPolicy(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new PolicySubscriber(handler));
    }

    /**
     * 验证手机号是否被注册
     */
    public static void checkMobileRegistered(MvpView view, String phoneNo, ResultCallback handler) {
        JsonObject json = new JsonObject();
        // The phone number is sent under the key mobileNo to the getRegisterStep endpoint.
        json.addProperty("mobileNo", phoneNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().getRegisterStep(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new RegisterStepSubscriber(handler));
    }

    public static void updateAlbumTrans(MvpView view, String albumCode, int transType, int verifyFlag, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        // albumCode, transType and verifyFlag are sent as given. submitAlbumTrans sends the same
        // body to the same endpoint but applies bindToLife after the scheduler and uses
        // SimpleResultCallback.
        jsonObject.addProperty("albumCode", albumCode);
        jsonObject.addProperty("transType", transType);
        jsonObject.addProperty("verifyFlag", verifyFlag);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().changeAlbumStatus(requestBody).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new BaseResultCallback(resultCallback));
    }

    /**
     * 提交上传回调信息
     *
     * @param view                  View
     * @param policyCallbackRequest PolicyCallbackRequest
     * @param resultCallback        ResultCallback
     */
    public static void submitPolicyCallback(MvpView view, PolicyCallbackRequest policyCallbackRequest, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // Field for field the same body as uploadPolicyCallback. Only the subscriber differs, and
        // it also receives the request.
        json.addProperty("albumCode", policyCallbackRequest.getAlbumCode());
        json.addProperty("fileType", policyCallbackRequest.getFileType());
        json.addProperty("lastVideoPicFlag", policyCallbackRequest.getLastVideoPicFlag());
        json.addProperty("resourceId", policyCallbackRequest.getResourceId());
        json.addProperty("resourcePayFlag", policyCallbackRequest.getResourcePayFlag());
        json.addProperty("verifyFlag", policyCallbackRequest.getVerifyFlag());
        json.addProperty("videoPicFlag", policyCallbackRequest.getVideoPicFlag());
        json.addProperty("callbackCode", policyCallbackRequest.getCallbackCode());
        json.addProperty("videoPicSeq", policyCallbackRequest.getVideoPicSeq());
        json.addProperty("verifySeq", policyCallbackRequest.getVerifySeq());
        json.addProperty("albumWidth", policyCallbackRequest.getAlbumWidth());
        json.addProperty("albumHeight", policyCallbackRequest.getAlbumHeight());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().ossCallback(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new PolicyCallbackAuditSubscriber(resultCallback, policyCallbackRequest));
    }

    public static void fetchHomeConfig(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the getCircleDynamicNotice endpoint; updateDynamicNotice sends back the
        // chosen notice status.
        ApiClient.getInstance().getApiService().getCircleDynamicNotice(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new DynamicNoticeSubscriber(resultCallback));
    }

    public static void fetchHomeDataNoLife(ResultCallback handler) {
        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Same endpoint as fetchHomeData, but with no view, so the call is not ended when any
        // screen goes away.
        ApiClient.getInstance().getApiService().loginOut(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new GenericResultCallback(handler));
    }


    /**
     * 更新验证信息
     */
    public static void updateVerifyFlag(MvpView view, int verifyFlag, ResultCallback resultCallback)    {
        JsonObject jsonObject = new JsonObject();
        // Sends verifyFlag to the queryUserAlbumList endpoint, and the album list comes back
        // through UserAlbumCallback.
        jsonObject.addProperty("verifyFlag", verifyFlag);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().queryUserAlbumList(requestBody).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new UserAlbumCallback(resultCallback));
    }

    /**
     * 保存注册信息
     */
    public static void submitRegisterDetail(MvpView view, RegisterDetail registerDetail, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        // Birthday, head picture, head picture code, wechatId, nickName and userId are added
        // whatever their values; only sex and age below are skipped when null.
        jsonObject.addProperty("birthday", registerDetail.getBirthday());
        jsonObject.addProperty("headPic", registerDetail.getHeadPic());
        jsonObject.addProperty("headPicCode", registerDetail.getHeadPicCode());
        jsonObject.addProperty("wechatId", registerDetail.getWechatId());
        jsonObject.addProperty("nickName", registerDetail.getNickName());
        jsonObject.addProperty("userId", registerDetail.getUserId());
        // Sex and age are boxed values: null leaves the key out of the body entirely, and it is
        // not sent as a value.
        if (registerDetail.getSex() != null) {
            jsonObject.addProperty("sex", registerDetail.getSex());
        }
        if (registerDetail.getAge() != null) {
            jsonObject.addProperty("age", registerDetail.getAge());
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().registerDetailInfo(requestBody).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new GenericResultCallback(resultCallback));
    }


    public static boolean isNetworkConnected() {
        // Returns false when the system service is missing, when it reports no networks, or when
        // none of them is CONNECTED. handleApiError uses this to decide whether to add the timeout
        // toast.
        ConnectivityManager cm
                = (ConnectivityManager) BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            // getAllNetworkInfo lists every network the system knows about; a null or empty array
            // counts as offline.
            NetworkInfo[] an = cm.getAllNetworkInfo();
            if (an == null || an.length <= 0) {
                return false;
            } else {
                // Stops at the first CONNECTED entry, so a single connected network of any type is
                // enough to return true.
                for (int i = 0; i < an.length; i++) {
                    if (an[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
                return false;
            }
        }

    }


    /**
     * 获取活动 Banner
     */
    public static void fetchActivityBanners(MvpView view, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // bannerType is fixed to "ACTIVITY". fetchBannersByType lets the caller choose the type
        // and uses a different observer.
        json.addProperty("bannerType", "ACTIVITY");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().queryBanner(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new BannerObserver(resultCallback));
    }

    public static void submitAlbumTrans(MvpView view, String albumCode, int transType, int verifyFlag, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("albumCode", albumCode);
        jsonObject.addProperty("transType", transType);
        jsonObject.addProperty("verifyFlag", verifyFlag);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Same request as updateAlbumTrans. Here bindToLife is applied after the scheduler
        // transformer and the reply goes to SimpleResultCallback.
        ApiClient.getInstance().getApiService().changeAlbumStatus(requestBody).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new SimpleResultCallback(resultCallback));
    }

    /**
     * 请求验证码
     */
    public static void sendSmsCode(MvpView view, String phoneNo, String smsType, String captcha, ResultCallback handler) {
        JsonObject json = new JsonObject();
        // The captcha argument is sent under the key "validate", while verifySmsLogin sends its
        // code under "validCode".
        json.addProperty("phoneNo", phoneNo);
        json.addProperty("smsType", smsType);
        json.addProperty("validate", captcha);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().sendRegLoginSmsCode(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new SendSmsCodeSubscriber(handler));
    }


    public static void showError(String errorCode, String errorMsg) {

        // Runs the full error handling (session reset or toasts) with no callback to notify.
        handleApiError(errorCode, errorMsg, null);

    }

    /**
     * 提交动态资源
     */
    public static void submitDynamicResources(MvpView view, String dynamicCode, List<LocalResourceModel> resources, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();

        // Resource order comes from each model's own index: seq is getRes_index and resourceCode
        // is getAlbum_code. submitDynamicResourceList instead numbers plain codes by their list
        // position.
        json.addProperty("dynamicCode", dynamicCode);

        JsonArray array = new JsonArray();

        // An empty resources list still sends the request, with "resources": []. A null list
        // throws here before anything is sent.
        for (LocalResourceModel i : resources) {
            JsonObject resource = new JsonObject();
            resource.addProperty("seq", i.getRes_index());
            resource.addProperty("resourceCode", i.getAlbum_code());
            array.add(resource);
        }

        json.add("resources", array);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().relateDynamicAndResource(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new BaseResponseSubscriber(resultCallback));
    }


    /**
     * No view and no lifecycle binding: getReEditDynamicInfo is queried with just the dynamic
     * code, and DynamicDetailSubscriber handles the reply.
     */
    public static void fetchDynamicStatus(MvpView view, String dynamicCode, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        json.addProperty("dynamicCode", dynamicCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().getReEditDynamicInfo(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new DynamicDetailSubscriber(resultCallback));
    }


    /**
     * 缓存用户日志，然后做批量处理
     *
     * @param actionCode App操作编码
     * @param actionDesc App端行为描述
     * @param bizCode
     * @param upload     是否触发上传
     */
    public static void bufferOrUploadLog(String actionCode, String actionDesc, String bizCode, boolean upload) {

        synchronized (logs) {
            // Each action is buffered first; the fifth one (or a call with upload true) sends the
            // buffered batch. The time is stamped when the action is buffered, not when the batch
            // is sent, as local device time in "yyyy-MM-dd HH:mm:ss" form.
            logs.add(new RecordLogModelDB(actionCode, bizCode,
                    (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date()), actionDesc));
            // Sends once five or more records are buffered or when upload is true. For example,
            // four logAction calls leave four records; a fifth makes size 5 and sends all five. A
            // call with upload true sends even a single record.
            if (logs.size() < 5 && !upload) {
                return;
            }


            // Each buffered record becomes an object with actionCode, actionDesc, actionTime and
            // bizCode inside the "actionList" array, in the order the records were added.
            JsonObject json = new JsonObject();
            // logList is the same list object as logs and not a copy. The body must be serialized
            // before logs.clear() below, or the batch would be sent empty.
            List<RecordLogModelDB> logList = logs;
            JsonArray array = new JsonArray();
            for (RecordLogModelDB i : logList) {
                JsonObject o = new JsonObject();
                o.addProperty("actionCode", i.getActionCode());
                o.addProperty("actionDesc", i.getActionDesc());
                o.addProperty("actionTime", i.getActionTime());
                o.addProperty("bizCode", i.getBizCode());
                array.add(o);
            }
            json.add("actionList", array);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
            // The buffer is emptied as soon as the body is built and before the request runs, so
            // records sent in this batch are not kept for a retry by this code.
            logs.clear();

            // No view and a result-ignoring subscriber: the batch upload is fire-and-forget, and
            // its outcome never reaches any caller.
            ApiClient.getInstance().getApiService().recordBatchActionLog(body).compose(AsyncRunner.getSchedulerTransformer())
                    .subscribe(new IgnoreResultCallback());
        }
    }


    /**
     * 根据系统配置标示，获取配置值
     */
    public static void fetchConfigValues(MvpView view, List<String> key, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonElements = new JsonArray();
        // Keys are copied in list order into the "configKeys" array; an empty list sends []. This
        // variant calls getWelfareConfig, while the Bound and NoLife variants call getSysConfigs.
        for (String varLet : key) {
            jsonElements.add(varLet);
        }
        jsonObject.add("configKeys", jsonElements);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().getWelfareConfig(requestBody).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new WelfareConfigObserver(resultCallback));
    }

    public static void submitProvince(MvpView view, String provinceCode, String provinceName, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        // Sends provinceCode and provinceName to the queryCityList endpoint; the cities come back
        // through CityListCallback.
        jsonObject.addProperty("provinceCode", provinceCode);
        jsonObject.addProperty("provinceName", provinceName);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().queryCityList(requestBody).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new CityListCallback(resultCallback));
    }


    public static void fetchCityData(MvpView view, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Posts "{}" to the checkClientVersion endpoint, and UpdateInfoCallback handles the reply.
        ApiClient.getInstance().getApiService().checkClientVersion(requestBody).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new UpdateInfoCallback(resultCallback));
    }


    public static void fetchServerTime(ResultCallback handler) {

        JsonObject json = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Posts "{}" to the queryIndexData endpoint with no view binding; IndexDataObserver
        // handles the reply.
        ApiClient.getInstance().getApiService().queryIndexData(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new IndexDataObserver(handler));
    }


    public static void fetchBannersByType(MvpView view, String bannerType, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // bannerType is passed as given to the same queryBanner endpoint that fetchActivityBanners
        // uses.
        json.addProperty("bannerType", bannerType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().queryBanner(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new BannerCallbackObserver(resultCallback));
    }

    public static void submitUserLabels(MvpView view, int labelType, List<String> labelCodes, ResultCallback handler) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("labelType", labelType);
        JsonArray jsonArray = new JsonArray();
        // Each code becomes a {"labelCode": code} object inside "labelInfos", in list order, under
        // the single labelType given.
        for (String labelCode : labelCodes) {
            JsonObject labelInfo = new JsonObject();
            labelInfo.addProperty("labelCode", labelCode);
            jsonArray.add(labelInfo);
        }
        jsonObject.add("labelInfos", jsonArray);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().setUserLabel(requestBody).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new BaseResponseCallback(handler));
    }

    /**
     * 搜索用户
     */
    public static void searchUsers(MvpView view, QueryUserInfoByPageRequest request, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // The paging and filter fields come straight from the request object; only rows is fixed
        // by this method.
        json.addProperty("cityName", request.getCityName());
        json.addProperty("displayType", request.getDisplayType());
        json.addProperty("distance", request.getDistance());
        json.addProperty("keyword", request.getKeyword());
        json.addProperty("memberStatus", request.getMemberStatus());
        json.addProperty("onlineStatus", request.getOnlineStatus());
        json.addProperty("page", request.getPage());
        // The page size is always 20 here, so callers page through results by changing only
        // getPage. queryCircleDynamics uses the same fixed size.
        json.addProperty("rows", 20);
        json.addProperty("sex", request.getSex());

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().queryUserInfoByPage(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new QueryUserInfoByPageSubscriber(resultCallback));
    }

    /**
     * 根据验证码直接登录
     *
     * @param view
     * @param phoneNo
     * @param captcha
     * @param inviteCode
     * @param smsType
     * @param resultCallback
     */
    public static void verifySmsLogin(MvpView view, String phoneNo, String captcha, String inviteCode, String smsType, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // The code is sent as validCode along with phoneNo, inviteCode and smsType;
        // LoginBySmsSubscriber handles the login reply.
        json.addProperty("validCode", captcha);
        json.addProperty("phoneNo", phoneNo);
        json.addProperty("inviteCode", inviteCode);
        json.addProperty("smsType", smsType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().loginBySmsV2(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new LoginBySmsSubscriber(resultCallback));
    }

    /**
     * 注册设备唯一编码
     *
     * @param registerId
     */
    public static void registerPushDevice(MvpView view, String registerId) {
        // An empty or null registerId sends nothing, and the request is not retried later.
        if (TextUtils.isEmpty(registerId))
            return;
        JsonObject json = new JsonObject();
        json.addProperty("registerId", registerId);
        json.addProperty("deviceBrand", "");
        json.addProperty("buildBrand", "");
        json.addProperty("pushBrand", "");
        json.addProperty("pushBrand", "");
        json.addProperty("accessIp", "");
        // deviceNo comes from DeviceInfo using the application context, so this value does not
        // depend on the view passed in.
        json.addProperty("deviceNo", DeviceInfo.getDeviceUuid(BaseApplication.getAppContext()));
        // getStoredValues is read by position: index 0 latitude, 1 longitude, 2 city name, 3
        // province name. Fewer than four entries sets all four fields to "0".
        String[] values = UserPrefs.peekInstance().getStoredValues();
        // City and province names are URL-encoded as UTF-8 before they go into the JSON, while
        // latitude and longitude are sent as raw strings. If encoding throws, the fields added so
        // far are kept and the request is still sent.
        try {
            if (values.length < 4) {
                json.addProperty("latitude", "0");
                json.addProperty("longitude", "0");
                json.addProperty("cityName", URLEncoder.encode("0", "UTF-8"));
                json.addProperty("provinceName", URLEncoder.encode("0", "UTF-8"));
            } else {
                json.addProperty("latitude", "" + values[0]);
                json.addProperty("longitude", "" + values[1]);
                json.addProperty("cityName", URLEncoder.encode(values[2], "UTF-8"));
                json.addProperty("provinceName", URLEncoder.encode(values[3], "UTF-8"));

            }
        } catch (Exception exception) {
        }
        // The reply goes to a subscriber built without any ResultCallback, so no caller learns the
        // outcome of the registration.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().saveUserRegisterRelation(body).compose(AsyncRunner.getSchedulerTransformer())
                .compose(view.bindToLife()).subscribe(new BaseResponseIgnoreSubscriber());
    }

    /**
     * 发布动态，已有动态编码时走更新接口
     */
    public static void publishDynamic(MvpView view, DynamicRequestModelDB dynamicRequest, ResultCallback callback) {
        JsonObject json = new JsonObject();

        // The location fields are sent only when an address is present; without one the body has
        // no city, coordinates or publishLocation.
        if (!TextUtils.isEmpty(dynamicRequest.getAddress())) {

            json.addProperty("address", dynamicRequest.getAddress());
            json.addProperty("cityName", dynamicRequest.getCity_name());
            json.addProperty("latitude", dynamicRequest.getLatitude());
            json.addProperty("longitude", dynamicRequest.getLongitude());
            json.addProperty("publishLocation", dynamicRequest.getPublish_location());
        }

        // A dynamic code counts as existing only when it is non-empty and not "0". Only then is it
        // added to the body; the same test below chooses the endpoint.
        if (!TextUtils.isEmpty(dynamicRequest.getDynamic_code()) && !dynamicRequest.getDynamic_code().equals("0")) {
            json.addProperty("dynamicCode", dynamicRequest.getDynamic_code());
        }

        json.addProperty("dynamicType", dynamicRequest.getDynamic_type());
        json.addProperty("resourceNum", dynamicRequest.getResource_num());
        json.addProperty("text", dynamicRequest.getText());

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());

        // For example, code "0" or "" sends the body without dynamicCode to publishDynamic, and
        // StringDataSubscriber handles the reply. Code "D1" sends dynamicCode "D1" to
        // updateDynamic, and BaseResponseNotifySubscriber handles it.
        if (TextUtils.isEmpty(dynamicRequest.getDynamic_code()) || dynamicRequest.getDynamic_code().equals("0")) {
            ApiClient.getInstance().getApiService().publishDynamic(body).compose(view.bindToLife()).compose(AsyncRunner.getSchedulerTransformer())
                    .subscribe(new StringDataSubscriber(callback));
        } else {
            ApiClient.getInstance().getApiService().updateDynamic(body).compose(view.bindToLife()).compose(AsyncRunner.getSchedulerTransformer())
                    .subscribe(new BaseResponseNotifySubscriber(callback));
        }
    }

    /**
     * 提交动态资源
     *
     * @param view
     * @param dynamicCode
     * @param pics
     * @param resultCallback
     */
    public static void submitDynamicResourceList(MvpView view, String dynamicCode, List<String> pics, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        json.addProperty("dynamicCode", dynamicCode);
        JsonArray array = new JsonArray();
        for (int i = 0; i < pics.size(); i++) {
            String resCode = pics.get(i);
            JsonObject item = new JsonObject();
            // seq is the 1-based list position: ["a", "b"] becomes seq 1 "a" and seq 2 "b", so the
            // list order sets the display order.
            item.addProperty("seq", i + 1);
            item.addProperty("resourceCode", resCode);
            array.add(item);
        }
        json.add("resources", array);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().relateDynamicAndResource(body).compose(view.bindToLife()).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new BaseResponseCallbackSubscriber(resultCallback));
    }

    public static void queryCircleDynamics(MvpView view, QueryCircleDynamicListRequest request, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        json.addProperty("displayTypeEnum", request.getDisplayTypeEnum());

        json.addProperty("page", request.getPage());
        // dynamicCode is added only when non-empty, so the first request of a list can leave it
        // out.
        json.addProperty("rows", 20);

        if (!TextUtils.isEmpty(request.getDynamicCode()))
            json.addProperty("dynamicCode", request.getDynamicCode());

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().queryCircleDynamicList(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new CircleDynamicListSubscriber(resultCallback));
    }

    /**
     * 获取动态详情
     *
     * @param dynamicCode
     * @param resultCallback
     */
    public static void fetchDynamicDetailNoLife(String dynamicCode, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        json.addProperty("dynamicCode", dynamicCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // No lifecycle binding, so the request still runs after the screen that started it goes
        // away.
        ApiClient.getInstance().getApiService().likeDynamic(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new LikeActivityCallbackSubscriber(resultCallback));
    }

    public static void updateDynamicNotice(MvpView view, DynamicNoticeModel dynamicNoticeModel, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        // Sends the notice's dynamic code and its new notice status to closeCircleNotice, with no
        // view binding.
        jsonObject.addProperty("dynamicCode", dynamicNoticeModel.getNoticeDynamicCode());
        jsonObject.addProperty("noticeDynamicStatus", dynamicNoticeModel.getNoticeDynamicStatus());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().closeCircleNotice(requestBody).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new GenericResultCallback(resultCallback));
    }

    public static void fetchGiftWithLoading(Context context, String giftScene, ResultCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("giftScene", giftScene);
        // The body is built before this check, but a null context returns before any dialog or
        // request, so the callback is never called.
        if (context == null)
            return;
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.createDialog();
        loadingDialog.updateMessage("加载中", 5);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The loading dialog is shown when the request is subscribed and dismissed through
        // dismiss2 when the stream completes or fails, so it stays up for the whole request.
        ApiClient.getInstance().getApiService().queryGiftListWithoutType(body).compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(disposable -> loadingDialog.show())
                .doOnTerminate(loadingDialog::dismiss2)
                .subscribe(new GiftListSubscriber(callback));
    }

    public static void submitGiftReward(String code, String giftId, String money, ResultCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("dynamicCode", code);
        // Only one of giftCode and rewardAmount is sent: an empty money string sends giftId as
        // giftCode, and otherwise money is sent as rewardAmount. For example, ("D1", "G9", "")
        // sends giftCode "G9", and ("D1", "G9", "5") sends rewardAmount "5" and leaves the gift
        // out.
        if (TextUtils.isEmpty(money))
            json.addProperty("giftCode", giftId);
        else
            json.addProperty("rewardAmount", money);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().rewardDynamic(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new BaseResponseLoggingCompleteSubscriber(callback));

    }


    /**
     * 设置自动回复
     */
    public static void submitAutoMessage(MvpView view, UserAutoMsgVO userAutoMsgVO, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        // The scene types are copied as numbers into "sceneTypeList" in list order, next to the
        // reply text.
        jsonObject.addProperty("msg", userAutoMsgVO.getMsg());
        JsonArray jsonArray = new JsonArray();
        for (Integer list : userAutoMsgVO.getSceneTypeList()) {
            jsonArray.add(list);
        }
        jsonObject.add("sceneTypeList", jsonArray);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().saveUserAutoMsg(requestBody).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new GenericResultCallback(resultCallback));
    }

    /**
     * 根据系统配置标示，获取配置值
     */
    public static void fetchConfigValuesBound(MvpView view, List<String> key, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonElements = new JsonArray();
        // Same body as fetchConfigValues, but sent to getSysConfigs and handled by
        // SysConfigsObserver while bound to the view.
        for (String varLet : key) {
            jsonElements.add(varLet);
        }
        jsonObject.add("configKeys", jsonElements);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().getSysConfigs(requestBody).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new SysConfigsObserver(resultCallback));
    }

    public static void fetchConfigValuesNoLife(List<String> key, ResultCallback resultCallback) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonElements = new JsonArray();
        for (String varLet : key) {
            jsonElements.add(varLet);
        }
        jsonObject.add("configKeys", jsonElements);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Same getSysConfigs request with no view binding, handled by SysConfigsUtilObserver.
        ApiClient.getInstance().getApiService().getSysConfigs(requestBody).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new SysConfigsUtilObserver(resultCallback));
    }

    /**
     * 检测文本是否符合标准
     *
     * @param text
     * @param userId
     * @param checkType
     * @param callback
     */
    public static void checkText(MvpView view, String text, String userId, String checkType, ResultCallback callback) {
        JsonObject json = new JsonObject();
        // checkType, text and userId are passed through unchanged to the text-check endpoint.
        json.addProperty("checkType", checkType);
        json.addProperty("text", text);
        json.addProperty("userId", userId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().checkBaiduText(body).compose(view.bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer()).subscribe(new GenericResultCallback(callback));
    }

    public static void fetchMessages(Context context, int page, int rows, int type, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // page, rows and the unread status filter come from the caller as numbers; no lifecycle
        // binding is applied.
        json.addProperty("page", page);
        json.addProperty("rows", rows);
        json.addProperty("unreadMsgStatus", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().querySysMessageCenter(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new MessageListCallback(resultCallback));
    }

    public static void fetchUserProfile(Context context, ResultCallback resultCallback) {
        JsonObject json = new JsonObject();
        // The stored user id is sent, or "" when none is saved. fetchUserState posts "{}" to the
        // same endpoint with the same observer.
        json.addProperty("userId", UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, ""));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        ApiClient.getInstance().getApiService().getUserInfo(body).compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new GetUserInfoObserver(resultCallback));
    }


}
