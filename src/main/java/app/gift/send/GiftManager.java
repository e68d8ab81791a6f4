/*
 * Implements GiftProvider. It loads gift lists by scene, sends gifts to one or several receivers,
 * and fetches, receives and checks single gift records through the REST service. Each call builds
 * a JSON body, runs the service observable through AsyncRunner's scheduler transformer, and hands
 * the result to an observer or subscriber class that is given this manager. Those classes read
 * sendType and sendSuccess, and they reach the private send and report methods through the static
 * helpers at the end. sendType is shared state: each send sets it before its request, and the
 * result observers copy it into the outgoing gift data.
 */
package app.gift.send;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.model.CheckGiftModel;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.gift.dialog.LoadingDialog;
import app.net.callback.ApiClient;
import app.net.callback.ApiHelper;
import app.util.AsyncRunner;
import app.util.PrefKeys;
import app.util.UserPrefs;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class GiftManager implements GiftProvider {

    NewGiftBottomDialog giftBottomDialog;

    NewGiftBottomDaShangDialog giftDetailDialog;

    /**
     * Reset to false whenever a welcome or scene gift list is requested; set through
     * setSendSuccess or setSendSuccessFlag.
     */
    public boolean sendSuccess;


    public int sendType = 1;//1-平礼 2-大礼


    /**
     * Decides whether sendGiftToUser uses sendType 1 or 2. requestGift clears it for users whose
     * stored type is 2.
     */
    CheckGiftModel checkGiftModel;

    @Override
    public void requestGifts(Context context,
                             List<String> receivers,
                             Callback callback,
                             RecommendCallback recommendCallback) {

        // Every request through this entry point loads the IM_WELCOME scene with multi-select on,
        // whatever the receivers are.
        requestWelcomeGifts(context, callback, recommendCallback, receivers, true);
    }


    @Override
    public void getGiftDetail(Context context, int receiveType, GiftSendData giftSendData, final Callback callback) {
        final JsonObject object = new JsonObject();
        // receiveType is sent unchanged and is also given to GiftDetailObserver, which uses it to
        // choose between the detail screen and the receive dialog.
        object.addProperty("receiveType", receiveType);
        object.addProperty("recordCode", giftSendData.recordCode);

        // The loading dialog is created here but shown only on subscribe and dismissed on
        // termination, so it closes on both success and error.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.createDialog();
        dialog.updateMessage("加载中", 5);


        RequestBody payload = RequestBody.create(MediaType.parse("application/json"), object.toString());
        ApiClient.getInstance().getApiService().getGiftDetail(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(disposable -> dialog.show())
                .doOnTerminate(dialog::dismiss2)
                .subscribe(new GiftDetailObserver(this, receiveType, context, callback, giftSendData));
    }


    @Override
    public void receiveGift(Callback callback, Context context, String recordCode) {


        final JsonObject object = new JsonObject();
        object.addProperty("clientType", "android");
        // receiveStatus is sent as the string "1", and no loading dialog is shown for this call.
        object.addProperty("receiveStatus", "1");
        object.addProperty("recordCode", recordCode);

        RequestBody payload = RequestBody.create(MediaType.parse("application/json"), object.toString());
        ApiClient.getInstance().getApiService().receiveGift(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new GiftDetailSubscriber(this, callback));
    }


    @Override
    public void checkReceiveWelcomeGift(Callback callback, String objTargetUserId) {
        final JsonObject object = new JsonObject();
        object.addProperty("targetUserId", objTargetUserId);

        RequestBody payload = RequestBody.create(MediaType.parse("application/json"), object.toString());
        ApiClient.getInstance().getApiService().checkWelcomeGift(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new CheckGiftSubscriber(this, callback));
    }


    @Override
    public NewGiftBottomDialog getGiftBottomDialog() {
        return giftBottomDialog;
    }

    public void requestWelcomeGifts(Context context,
                                    final Callback callback,
                                    final RecommendCallback recommendCallback,
                                    final List<String> receivers,
                                    final boolean multiSelect) {

        final JsonObject object = new JsonObject();
        object.addProperty("giftScene", "IM_WELCOME");
        RequestBody payload = RequestBody.create(MediaType.parse("application/json"), object.toString());


        // Cleared before the request starts, so sendSuccess reflects only sends made after this
        // list loads.
        sendSuccess = false;

        LoadingDialog dialog = new LoadingDialog(context);
        dialog.createDialog();
        dialog.updateMessage("加载中", 5);

        ApiClient.getInstance().getApiService().getGiftByScene(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(disposable -> dialog.show())
                .doOnTerminate(dialog::dismiss2)
                .subscribe(new GiftListWithRecommendSubscriber(this, context, multiSelect, receivers, callback, recommendCallback));
    }


    public void requestGiftByScene(Context context, String scene, Callback callback, UserDetailModel receiver, boolean multiSelect) {

        sendSuccess = false;

        // Loading and its dialog are handled by ApiHelper. GiftQueryCallback receives this manager
        // together with the receiver and the callback.
        ApiHelper.getInstance().fetchGiftWithLoading(context, scene, new GiftQueryCallback(this, multiSelect, context, receiver, callback));

    }

    @Override
    public void requestGift(Context context, UserDetailModel receiver, String scene, Callback callback) {
        // Users whose stored USER_TYPE is 2 get the scene or default list without multi-select;
        // checkGiftModel is then cleared, so the next sendGiftToUser uses sendType 2. Other users
        // go through requestGiftForUser, which loads the list the same way but leaves both fields
        // unchanged.
        if (UserPrefs.peekInstance().getInt2(PrefKeys.USER_TYPE, 0) == 2) {
            requestGiftWithScene(context, callback, receiver, scene, false);

            checkGiftModel = null;
            sendType = 2;
        } else {
            requestGiftForUser(context, callback, receiver, scene);
        }
    }


    @Override
    public void requestGift(Context context, String targetImId, Callback callback) {

        // Wraps the IM id in a bare UserDetailModel and passes a null scene, so
        // requestGiftWithScene ends up posting GIFT_SCENE_DEFAULT.
        UserDetailModel userDetailModel = new UserDetailModel();
        userDetailModel.setTargetImId(targetImId);

        requestGift(context, userDetailModel, null, callback);
    }


    @Override
    public void requestGift(Context context, String targetImId, String scene, Callback callback) {
        new UserDetailModel().setTargetImId(targetImId);

        // Posts the given scene directly, with no multi-select handling, and GiftListObserver2
        // receives the result.
        final JsonObject object = new JsonObject();
        object.addProperty("giftScene", scene);
        RequestBody payload = RequestBody.create(MediaType.parse("application/json"), object.toString());

        LoadingDialog dialog = new LoadingDialog(context);
        dialog.createDialog();
        dialog.updateMessage("加载中", 5);

        ApiClient.getInstance().getApiService().getGiftByScene(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(disposable -> dialog.show())
                .doOnTerminate(dialog::dismiss2)
                .subscribe(new GiftListObserver2(this, context, callback));
    }


    public void requestGiftForUser(Context context, Callback callback, UserDetailModel receiver, String scene) {

        requestGiftWithScene(context, callback, receiver, scene, false);

        final JsonObject object = new JsonObject();
        object.addProperty("targetUserId", receiver.getTargetImId());
    }


    public void requestGiftWithScene(Context context, Callback callback, UserDetailModel receiver, String scene, boolean multiSelect) {
        // A non-empty scene is loaded through ApiHelper instead, and is replaced by
        // GIFT_SCENE_MULTI when multiSelect is on. For example, scene "chat" with multiSelect
        // false requests "chat".
        if (!TextUtils.isEmpty(scene)) {
            this.requestGiftByScene(context, multiSelect ? PrefKeys.GIFT_SCENE_MULTI : scene, callback, receiver, multiSelect);
            return;
        }
        // With no scene, multiSelect false posts GIFT_SCENE_DEFAULT and multiSelect true posts
        // GIFT_SCENE_MULTI.
        String giftScene = PrefKeys.GIFT_SCENE_DEFAULT;
        if (multiSelect) {
            giftScene = PrefKeys.GIFT_SCENE_MULTI;
        }
        final JsonObject object = new JsonObject();
        object.addProperty("giftScene", giftScene);
        RequestBody payload = RequestBody.create(MediaType.parse("application/json"), object.toString());

        LoadingDialog dialog = new LoadingDialog(context);
        dialog.createDialog();
        dialog.updateMessage("加载中", 5);

        ApiClient.getInstance().getApiService().getGiftByScene(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(disposable -> dialog.show())
                .doOnTerminate(dialog::dismiss2)
                .subscribe(new GiftListSubscriber(this, context, multiSelect, callback, receiver));
    }

    private void reportReceiveGift() {

        // The action code that is logged depends only on whether sendType is 2.
        String type = "1164";
        if (sendType == 2) {

            type = "1166";
        }

        ApiHelper.getInstance().logAction(type, "");

    }

    private void reportSendGift() {
        String type = "1163";
        if (sendType == 2) {

            type = "1165";
        }

        ApiHelper.getInstance().logAction(type, "");
    }


    /**
     * 发送礼物给用户
     */
    private void sendGiftToUser(Context context, GiftInfoRespDto sendData, Callback callback, UserDetailModel receiver, String remark) {
        // A null gift skips the request and reports to the callback with null data and a null
        // message.
        if (sendData == null) {
            callback.sendGift(null, remark, null);
            return;
        }

        final JsonObject object = new JsonObject();
        object.addProperty("clientType", "android");
        object.addProperty("giftCode", sendData.giftCode);
        object.addProperty("receiveUserId", receiver.getTargetImId());


        //是否可以赠送大礼（1-可以 0-不可以）
        if (checkGiftModel != null) {
            // Worked cases: sendFlag 1 with status 1 gives sendType 2, sendFlag 1 with status 0
            // gives 1, and no model at all gives 2.
            if (checkGiftModel.sendFlag == 1 && checkGiftModel.status == 1) {

                sendType = 2;

            } else {
                sendType = 1;
            }
        } else {
            sendType = 2;
        }


        // The value chosen above is both sent to the server and left in sendType for
        // SendGiftObserver to copy.
        object.addProperty("sendGiftType", sendType);

        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = true;


        // The IM message is built before the request so that its UUID can go to the server as
        // messageId. SendGiftObserver later attaches the gift data to this same object.
        IMMessage message = MessageBuilder.createCustomMessage(receiver.getTargetImId(), SessionTypeEnum.P2P, "赠送礼物", null, config);

        object.addProperty("messageId", message.getUuid());
        object.addProperty("remark", remark);

        LoadingDialog dialog = new LoadingDialog(context);
        dialog.createDialog();
        dialog.updateMessage("加载中", 5);

        RequestBody payload = RequestBody.create(MediaType.parse("application/json"), object.toString());
        ApiClient.getInstance().getApiService().sendGift(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(disposable -> dialog.show())
                .doOnTerminate(dialog::dismiss2)
                .subscribe(new SendGiftObserver(this, sendData, message, callback, remark));
    }


    /**
     * Sends one gift to every id in receivers in a single request, each entry with its own
     * messageId. An empty list still posts an empty sendGiftReqDtoList.
     */
    private void sendGiftToList(Context context, GiftInfoRespDto sendData, Callback callback, List<String> receivers, String remark) {
        final JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        for (String id : receivers) {
            JsonObject sendGiftReqDto = new JsonObject();
            sendGiftReqDto.addProperty("clientType", "android");
            sendGiftReqDto.addProperty("receiveUserId", id);
            sendGiftReqDto.addProperty("giftCode", sendData.giftCode);
            // Multi-receiver sends always use type 1, and the field keeps that value for
            // GiftListObserver.
            sendType = 1;
            sendGiftReqDto.addProperty("sendGiftType", sendType);

            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = true;


            // Only each message's UUID is kept; the message objects themselves are not passed on.
            IMMessage messageId = MessageBuilder.createCustomMessage(id, SessionTypeEnum.P2P, "赠送礼物", null, config);

            sendGiftReqDto.addProperty("messageId", messageId.getUuid());


            sendGiftReqDto.addProperty("remark", remark);
            array.add(sendGiftReqDto);
        }


        object.add("sendGiftReqDtoList", array);


        LoadingDialog dialog = new LoadingDialog(context);
        dialog.createDialog();
        dialog.updateMessage("加载中", 5);

        RequestBody payload = RequestBody.create(MediaType.parse("application/json"), object.toString());
        ApiClient.getInstance().getApiService().sendGiftList(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(disposable -> dialog.show())
                .doOnTerminate(dialog::dismiss2)
                .subscribe(new GiftListObserver(this, sendData, callback, remark));
    }


    @Override
    public void setSendSuccess(boolean sendSuccess) {
        this.sendSuccess = sendSuccess;
    }


    /**
     * The forms the subscribers and dialog callbacks call these members in.
     */
    static void sendGiftToUserStatic(GiftManager manager, Context context, GiftInfoRespDto sendData, Callback callback, UserDetailModel receiver, String remark) {
        manager.sendGiftToUser(context, sendData, callback, receiver, remark);
    }

    static void sendGiftToListStatic(GiftManager manager, Context context, GiftInfoRespDto sendData, Callback callback, List<String> receivers, String remark) {
        manager.sendGiftToList(context, sendData, callback, receivers, remark);
    }

    static void reportSendGift(GiftManager manager) {
        manager.reportSendGift();
    }

    static void reportReceiveGift(GiftManager manager) {
        manager.reportReceiveGift();
    }

    /**
     * Writes the field directly, with the same effect as setSendSuccess, for package classes that
     * hold only a manager reference.
     */
    static void setSendSuccessFlag(GiftManager manager, boolean sendSuccess) {
        manager.sendSuccess = sendSuccess;
    }

    static boolean isSendSuccess(GiftManager manager) {
        return manager.sendSuccess;
    }

}
