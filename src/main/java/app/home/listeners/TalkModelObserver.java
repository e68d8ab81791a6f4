/*
 * Loads the user's topic into activity.talkModel, which MilkTeaTouchListener checks before a hold
 * can start. When the loaded userTalk is not blank, the pushTopic button text becomes 更新话题. A
 * failed load prompts a female user to publish a topic, unless the activity is finishing.
 */
package app.home.listeners;

import com.welvavio.social.home.model.TalkModelResponse;
import com.welvavio.social.home.view.MilkTeaActivity;

import app.util.StringUtils;
import app.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class TalkModelObserver implements Observer<Response<TalkModelResponse>> {
    public final MilkTeaActivity activity;

    public TalkModelObserver(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<TalkModelResponse> userSubjectResponse) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if ((userSubjectResponse.body() == null) || (userSubjectResponse.body().data == null)) {
            return;
        }

        // A response without data returns early above, leaving any earlier talkModel in place.
        activity.talkModel = userSubjectResponse.body().data;
        if (StringUtils.isNotBlank(activity.talkModel.userTalk)) {
            activity.pushTopic.setText("更新话题");
        }
    }

    @Override
    public void onError(Throwable e) {
        if (UserPrefs.peekInstance().isFemale() && !activity.isFinishing()) {
            activity.showPublishTopicDialog();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
