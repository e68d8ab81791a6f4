/*
 * Finishes the join flow after linkTeam. With a non-null LinkTeamModel it opens the team chat for
 * the group id given to the constructor and posts the model as a sticky team_info event, so a
 * subscriber that registers later still receives it. A failure is ignored.
 */
package app.ui.adapter;

import com.netease.nim.uikit.api.NimUIKit;
import com.welvavio.social.home.model.LinkTeamModel;

import app.event.MessageBean;
import app.net.callback.ApiClient2;

import org.greenrobot.eventbus.EventBus;

public class TeamSessionCallback implements ApiClient2.Callback {
    public final DatingCardAdapter adapter;
    public final String groupId;

    public TeamSessionCallback(DatingCardAdapter adapter, String groupId) {
        this.adapter = adapter;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(Object data) {
        LinkTeamModel model = (LinkTeamModel) data;
        if (model != null) {
            NimUIKit.startTeamSession(adapter.activity, groupId);
            EventBus.getDefault().postSticky(new MessageBean("team_info", model));
        }
    }

    @Override
    public void onFail(String errCode, String errStr) {

    }
}
