/*
 * Handles the reply to a talk request sent from ToastActivity for the given TalkInfoModel. With
 * data, it copies the model's headPic and nickName plus the returned talkId and lastCount into
 * PrefKeys' static fields. It then opens a chat with model.imId through
 * NimUIKitImpl.chatToDesigner and finishes the activity. On error it re-enables the click layout
 * and clears the sent flag.
 */
package app.home.listeners;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.welvavio.social.home.model.TalkInfoModel;
import com.welvavio.social.home.model.TalkInfoResponse;
import com.welvavio.social.home.view.ToastActivity;

import app.util.PrefKeys;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class TalkInfoObserver implements Observer<Response<TalkInfoResponse>> {

    public final ToastActivity activity;
    public final TalkInfoModel model;

    public TalkInfoObserver(ToastActivity activity, TalkInfoModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onNext(Response<TalkInfoResponse> responseResponse) {
        // A missing body or data leaves the activity open and, like an error, allows a retry.
        if (responseResponse.body() == null || responseResponse.body().data == null) {
            // onError is called with null here; its body never reads the throwable.
            onError(null);
            return;
        }

        PrefKeys.headPic = model.headPic;
        PrefKeys.nickName = model.nickName;
        PrefKeys.talkId = responseResponse.body().data.talkId;
        PrefKeys.lastCount = responseResponse.body().data.lastCount;

        NimUIKitImpl.chatToDesigner(activity, model.imId, null, model.nickName, 4);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        ToastActivity.getClickLayout(activity).setEnabled(true);
        ToastActivity.setSent(activity, false);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
