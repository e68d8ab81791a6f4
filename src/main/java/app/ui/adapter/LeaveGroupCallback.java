/*
 * Callback for the adapter's leaveGroup request. When the reply is a non-null LinkTeamModel, it
 * opens the chat session for the stored team id and posts the model as a sticky "team_info" event.
 */
package app.ui.adapter;

import com.netease.nim.uikit.api.NimUIKit;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;
import com.welvavio.social.home.model.LinkTeamModel;

import app.net.callback.ApiClient2;
import app.event.MessageBean;

import org.greenrobot.eventbus.EventBus;

public class LeaveGroupCallback implements ApiClient2.Callback
{
    public final MilkAboutMeAdapter adapter;
    public final String teamId;

    public LeaveGroupCallback(MilkAboutMeAdapter adapter, String teamId)
    {
        this.adapter = adapter;
        this.teamId = teamId;
    }

    @Override
    public void onSuccess(Object result)
    {
        LinkTeamModel linkTeamModel = (LinkTeamModel) result;
        if (linkTeamModel != null)
        {
            // The event is sticky, so EventBus keeps it for subscribers that register after this
            // post, such as a screen started by the session call above.
            NimUIKit.startTeamSession(MilkAboutMeAdapter.getContextOf(adapter), teamId);
            //message event
            EventBus.getDefault().postSticky(new MessageBean("team_info", linkTeamModel));
        }
    }

    @Override
    public void onFail(String code, String message)
    {

    }
}
