/*
 * Handles the result of a team-creation request. It logs the result and response code, then passes
 * the new team's id and the bean's activity code to the adapter's leaveGroup. Both the adapter and
 * the bean come from the JoinDatingTeamCallback given to the constructor.
 */
package app.ui.adapter;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

public class CreateTeamCallback extends RequestCallbackWrapper<CreateTeamResult> {
    public final JoinDatingTeamCallback joinCallback;

    public CreateTeamCallback(JoinDatingTeamCallback joinCallback) {
        this.joinCallback = joinCallback;
    }

    @Override 
    public void onResult(int i, CreateTeamResult createTeamResult, Throwable th) {
        JLog.d("创建群聊 ---- " + new Gson().toJson(createTeamResult));
        JLog.d("创建群聊 ---- " + i);
        // A failure code, a thrown error or a missing result all end here, so leaveGroup runs only
        // after a clean success.
        if (i != ResponseCode.RES_SUCCESS || th != null || createTeamResult == null) {
            return;
        }
        JoinDatingTeamCallback callback = this.joinCallback;
        callback.adapter.leaveGroup(callback.bean.getActCode(), createTeamResult.getTeam().getId());
    }
}
