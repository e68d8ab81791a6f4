/*
 * Receives a LoginApi through ResultCallback and opens a chat with targetUserId. A nonzero type
 * opens it at once with code 3, and mode 2 opens it with code 2. Otherwise it posts the target and
 * current user ids to getTalkInfo and lets TalkInfoObserver, which reads this object's fields,
 * pick the chat call. onMissing hands the callback to CallbackHelper.discard.
 */
package app.util;

import android.app.Activity;

import com.google.gson.JsonObject;

import app.login.api.LoginApi;
import app.login.callback.CallbackHelper;
import app.login.callback.ResultCallback;
import app.net.callback.ApiClient;

public final class ChatStarter implements ResultCallback<LoginApi> {
    public final int type;
    public final Activity activity;
    public final String targetUserId;
    public final String nickName;
    public final int mode;

    public ChatStarter(int type, Activity activity, String targetUserId, String nickName, int mode) {
        this.type = type;
        this.activity = activity;
        this.targetUserId = targetUserId;
        this.nickName = nickName;
        this.mode = mode;
    }
    @Override
    public void onResult(LoginApi value) {
        if (this.type != 0) {
            value.chatToDesigner(this.activity, this.targetUserId, this.nickName, 3);
            return;
        }
        if (this.mode == 2) {
            value.chatToDesigner(this.activity, this.targetUserId, this.nickName, 2);
            return;
        }
        // The body is {"targetUserId": ..., "userId": ...}, where userId is the stored KEY_USER_ID
        // read with an empty default.
        JsonObject obj = new JsonObject();
        obj.addProperty("targetUserId", this.targetUserId);
        obj.addProperty("userId", UserPrefs.peekI().getString2(PrefKeys.KEY_USER_ID, ""));
        String json = obj.toString();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
        ApiClient.getInstance().getApiService().getTalkInfo(body).compose(AsyncRunner.getSchedulerTransformer()).subscribe(new TalkInfoObserver(this, value));
    }
    @Override
    public void onMissing() {
        CallbackHelper.discard(this);
    }
}
