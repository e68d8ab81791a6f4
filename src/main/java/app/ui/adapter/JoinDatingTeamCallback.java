/*
 * Handles the reply to joining a dating activity from MilkAboutMeAdapter. When the reply carries
 * no group id, the launcher and partaker details are copied into the given LinkTeamModel and a
 * chat team is created from it. CreateTeamCallback receives this callback so it can reach the
 * adapter, model and bean. When a group id is present, it goes straight to the adapter's
 * leaveGroup with the activity code. A null reply does nothing.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;
import com.welvavio.social.home.model.JoinActResult;
import com.welvavio.social.home.model.LinkTeamModel;
import com.welvavio.social.home.model.MilkDateListBean;

import app.net.callback.ApiClient2;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class JoinDatingTeamCallback implements ApiClient2.Callback
{
    public final MilkAboutMeAdapter adapter;
    public final LinkTeamModel model;
    public final MilkDateListBean bean;

    public JoinDatingTeamCallback(MilkAboutMeAdapter adapter, LinkTeamModel model, MilkDateListBean bean)
    {
        this.adapter = adapter;
        this.model = model;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object result)
    {
        // The cast throws if the API hands back any other type.
        JoinActResult.JoinBean joinBean = (JoinActResult.JoinBean) result;

        if (joinBean == null)
        {
            return;
        }

        // An empty or null group id means no team exists yet for this join, so one is built here.
        if (TextUtils.isEmpty(joinBean.getGroupId()))
        {

            model.setChatNumber(joinBean.getChatNumber());

            model.setLaunchNickHead(joinBean.getLaunchNickHead());
            model.setLaunchUserId(joinBean.getLaunchUserId());
            model.setLaunchNickName(joinBean.getLaunchNickName());
            model.setLaunchSex(joinBean.getLaunchSex());

            model.setPartakeNikeHead(joinBean.getPartakeNikeHead());
            model.setPartakeNikeName(joinBean.getPartakeNikeName());
            model.setPartakeUserId(joinBean.getPartakeUserId());

            model.setPartakeSex(joinBean.getPartakeSex());

            // team members: the current user and the activity's owner
            List<String> list = new ArrayList<>();
            list.add(UserPrefs.peekInstance().getString2(PrefKeys.ACCOUNT_ID, ""));
            list.add(bean.getUserId());
            // The team takes the activity's anonymous nickname and avatar. The whole model is
            // passed as JSON so it travels with the team.
            TeamHelper.createTeam(bean.getAnonymousNickName(),
                    bean.getAnonymousNickHead(), new Gson().toJson(model), list, new CreateTeamCallback(this));
        }
        else
        {
            // With an existing group id, no team is created; the adapter's leaveGroup is called
            // with the activity code and that id.
            adapter.leaveGroup(bean.getActCode(), joinBean.getGroupId());
        }
    }

    @Override
    public void onFail(String code, String message)
    {

    }
}
