/*
 * Loads the gift list for PublishDateActivity from a Retrofit response delivered through RxJava. A
 * non-empty body replaces the activity's gift list, marks the gift at the activity's current
 * selection index as selected, stores that gift as selectedGift, and then builds the grid. A
 * missing or empty body changes nothing, and a stream error shows the shared error.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.im.gift.model.QueryGiftListWithoutTypeResponse;

import app.net.callback.ApiRequests;
import app.util.Logger;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Response;

public class PublishGiftCallback implements Observer<Response<QueryGiftListWithoutTypeResponse>> {
    public final PublishDateActivity activity;

    public PublishGiftCallback(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Response<QueryGiftListWithoutTypeResponse> response) {
        JLog.d("发布活动礼物 ---- " + new Gson().toJson(response.body()));
        // Body and data may each be null; an empty data list skips the update, so the previous
        // gifts and grid stay as they were.
        if (response.body() != null && response.body().data != null && response.body().data.size() > 0) {
            List<GiftInfoRespDto> list = response.body().data;
            PublishDateActivity.getGiftList(activity).clear();
            PublishDateActivity.getGiftList(activity).addAll(list);
            for (int i = 0; i < PublishDateActivity.getGiftList(activity).size(); i++) {
                JLog.d("保存礼物 ------ " + PublishDateActivity.getSelectNum(activity));
                GiftInfoRespDto t = (GiftInfoRespDto) PublishDateActivity.getGiftList(activity).get(i);
                // Only an index inside the new list can match; with 5 gifts, a selection index of
                // 5 marks nothing, and selectedGift keeps its old value.
                if (PublishDateActivity.getSelectNum(activity) <= PublishDateActivity.getGiftList(activity).size() - 1) {
                    if (PublishDateActivity.getSelectNum(activity) == i) {
                        t.isSelected = true;
                        activity.selectedGift = t;
                        // Stops at the first match, so this loop marks at most one gift.
                        break;
                    }
                }
            }
            // Runs after the selection is set, so the grid is built with the chosen gift already
            // flagged.
            activity.setupGiftGrid();
        }
    }

    @Override
    public void onComplete() {
        Logger.error("jdoe", "22");
    }

    @Override
    public void onError(Throwable error) {
        ApiRequests.showError("0", "");
    }
}
