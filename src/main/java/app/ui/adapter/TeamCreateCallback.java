/*
 * Receives the result of the team creation started by JoinActCallback and, on success, links the
 * new team to the event through adapter.linkTeam, using the new team's id as groupId. Any other
 * result code ends the flow without a message to the user.
 */
package app.ui.adapter;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

public class TeamCreateCallback extends RequestCallbackWrapper<CreateTeamResult> {
    public final JoinActCallback owner;

    public TeamCreateCallback(JoinActCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, CreateTeamResult result, Throwable exception) {
        JLog.d("创建群聊 ---- " + new Gson().toJson(result));
        // The result code is logged; linking follows only on success with a result.
        JLog.d("创建群聊 ---- " + code);
        if (code != ResponseCode.RES_SUCCESS || result == null) {
            return;
        }
        owner.adapter.linkTeam(owner.bean.getActCode(), result.getTeam().getId());
    }
}
