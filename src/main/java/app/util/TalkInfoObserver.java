/*
 * Handles the getTalkInfo response that ChatStarter requests and opens the chat. A response
 * carrying a non-blank talkId stores its talk fields in static PrefKeys fields and opens the chat
 * through NimUIKitImpl with code 4. Any other outcome falls back to LoginApi.chatToDesigner with 2
 * for mode 2 and 0 otherwise.
 */
package app.util;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.welvavio.social.home.model.TalkInfoModel;
import com.welvavio.social.home.model.TalkInfoResponse;

import app.login.api.LoginApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import retrofit2.Response;

public class TalkInfoObserver implements Observer<Response<TalkInfoResponse>> {
    public final ChatStarter request;
    public final LoginApi callback;

    public TalkInfoObserver(ChatStarter request, LoginApi callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<TalkInfoResponse> response) {
        // Retrofit's body() is null for an unsuccessful HTTP response, which leads to the fallback
        // below.
        TalkInfoResponse talkInfoResponse = response.body();
        if (talkInfoResponse != null && talkInfoResponse.data != null) {
            TalkInfoModel talkInfoModel = talkInfoResponse.data;
            if (StringUtils.isNotBlank(talkInfoModel.talkId)) {
                // The static fields are set before the chat call so they hold this talk's values
                // when it starts.
                PrefKeys.talkHeadPic = talkInfoModel.headPic;
                PrefKeys.talkNickName = talkInfoModel.nickName;
                PrefKeys.talkId = talkInfoModel.talkId;
                PrefKeys.talkLastCount = talkInfoModel.lastCount;
                PrefKeys.talkDeductionStatus = talkInfoModel.deductionStatus;
                NimUIKitImpl.chatToDesigner(request.activity, request.targetUserId, null, talkInfoModel.nickName, 4);
            } else {
                if (request.mode == 2) {
                    this.callback.chatToDesigner(request.activity, request.targetUserId, request.nickName, 2);
                } else {
                    this.callback.chatToDesigner(request.activity, request.targetUserId, request.nickName, 0);
                }
            }
        } else {
            // Reuses the error fallback; onError ignores its argument, so passing null is
            // accepted.
            onError(null);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        this.callback.chatToDesigner(request.activity, request.targetUserId, request.nickName, request.mode == 2 ? 2 : 0);
    }

    @Override
    public void onComplete() {

    }
}
