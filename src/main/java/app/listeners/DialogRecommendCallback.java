/*
 * Handles the response to a recommendation request made from AllDialogActivity. A failure resets
 * the activity's move-clicked flag, and a success only logs the returned object as JSON.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.AllDialogActivity;

import app.net.callback.ApiClient2;

public class DialogRecommendCallback implements ApiClient2.Callback {
    public final AllDialogActivity activity;

    public DialogRecommendCallback(AllDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String tag, String error) {
        // The flag is cleared through the activity's static setter so it does not stay set after a
        // failed request.
        AllDialogActivity.setMoveClicked(activity, false);
    }

    @Override
    public void onSuccess(Object obj) {
        // If the activity is finishing or destroyed, it returns without touching it.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        JLog.d("缘分推荐心动一下---- " + new Gson().toJson(obj));
    }
}
