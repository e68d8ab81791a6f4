package app.dialog;

import com.welvavio.social.home.model.TalkModel;

import app.event.TextBean;
import app.util.ToastUtils;

import retrofit2.Response;

public class TalkPublishObserver implements g.a.y<Response<TalkModel>> {

    public final PushTopicDialog dialog;
    public final String content;

    public TalkPublishObserver(PushTopicDialog dialog, String content) {
        this.dialog = dialog;
        this.content = content;
    }

    @Override
    public void onSubscribe(g.a.b.b_2 p0) {
    }

    @Override
    public void onNext(Response<TalkModel> response) {
        // A null body leaves the dialog open with no event and no toast.
        if (response.body() == null) {
            return;
        }
        // Other screens get the posted text through the event before the dialog closes.
        o.b.a.e_2.a().a(new TextBean(content));
        ToastUtils.showToast("发布成功~");
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable p0) {
    }

    @Override
    public void onComplete() {
    }
}
