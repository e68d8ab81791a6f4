/*
 * RxJava observer for the result of publishing a post from PushTopicDialog. A response with a body
 * posts a TextBean carrying the published content on the default EventBus, shows a success toast
 * and dismisses the dialog; an error shows the failure toast and keeps the dialog open.
 */
package app.dialog;

import com.welvavio.social.home.model.TalkModel;

import app.event.TextBean;
import app.util.ToastUtils;

import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TalkPublishObserver implements Observer<Response<TalkModel>> {

    public final PushTopicDialog dialog;
    public final String content;

    public TalkPublishObserver(PushTopicDialog dialog, String content) {
        this.dialog = dialog;
        this.content = content;
    }

    @Override
    public void onSubscribe(Disposable p0) {
    }

    @Override
    public void onNext(Response<TalkModel> response) {
        // A null body leaves the dialog open with no event and shows the failure toast.
        if (response.body() == null) {
            ToastUtils.showToast("发布失败~");
            return;
        }
        // The posted text is the content captured when the observer was built, and it goes out
        // before the dialog closes.
        EventBus.getDefault().post(new TextBean(content));
        ToastUtils.showToast("发布成功~");
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable p0) {
        ToastUtils.showToast("发布失败~");
    }

    @Override
    public void onComplete() {
    }
}
