/*
 * Handles the match-number reply requested by MatchObjectDialog.sendTalkRequest. A reply that
 * carries data runs the dialog's Callback, stores the match's details and toll count in PrefKeys,
 * opens a chat with the matched user and dismisses the dialog.
 */
package app.dialog;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.welvavio.social.home.model.MatchNumResponse;
import com.welvavio.social.home.model.MatchObject;

import app.util.PrefKeys;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class MatchNumObserver implements Observer<Response<MatchNumResponse>> {
    public final MatchObjectDialog dialog;

    public final MatchObject matchObject;

    public MatchNumObserver(MatchObjectDialog dialog1, MatchObject matchObject1) {
        dialog = dialog1;
        matchObject = matchObject1;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<MatchNumResponse> response) {
        // Stamped on every reply, which restarts the dialog's 7000 ms throttle from the response
        // time.
        dialog.lastRequestTime = System.currentTimeMillis();
        // Retrofit yields a null body for a non-2xx reply; in that case, or when data is missing,
        // the dialog stays open.
        if (response.body() != null && response.body().data != null) {
            dialog.callback.onConfirm();
            PrefKeys.matchHeadPic = matchObject.headPic;
            PrefKeys.matchNickName = matchObject.nickName;
            PrefKeys.matchTalkId = matchObject.talkId;
            PrefKeys.matchTollCount = response.body().data.tollCount;
            NimUIKitImpl.chatToDesigner(dialog.activity, matchObject.imId, null, matchObject.nickName, 5);
            dialog.dismiss();
        }
    }

    /**
     * Errors are ignored here; doOnTerminate still closes the loading dialog.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
