/*
 * Handles the server reply to joinActivity and chooses how the user reaches the event's group
 * chat. If the reply has a group id, that group is linked directly through linkTeam. Without one,
 * the reply's launcher and participant details are copied into the shared LinkTeamModel and a new
 * team is created, which TeamCreateCallback then links. The loading dialog is hidden on both
 * success and failure.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.welvavio.social.home.model.JoinActResult;
import com.welvavio.social.home.model.LinkTeamModel;
import com.welvavio.social.home.model.MilkDateListBean;

import app.net.callback.ApiClient2;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class JoinActCallback implements ApiClient2.Callback {
    public final DatingCardAdapter adapter;
    public final LinkTeamModel teamModel;
    public final MilkDateListBean bean;

    public JoinActCallback(DatingCardAdapter adapter, LinkTeamModel teamModel, MilkDateListBean bean) {
        this.adapter = adapter;
        this.teamModel = teamModel;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object data) {
        // A null reply still takes the create-team path, with the model holding only the dating
        // code.
        JoinActResult.JoinBean result = (JoinActResult.JoinBean) data;
        if (result == null || TextUtils.isEmpty(result.getGroupId())) {
            if (result != null) {
            teamModel.setChatNumber(result.getChatNumber());
            teamModel.setLaunchNickHead(result.getLaunchNickHead());
            teamModel.setLaunchUserId(result.getLaunchUserId());
            teamModel.setLaunchNickName(result.getLaunchNickName());
            teamModel.setLaunchSex(result.getLaunchSex());
            teamModel.setPartakeNikeHead(result.getPartakeNikeHead());
            teamModel.setPartakeNikeName(result.getPartakeNikeName());
            teamModel.setPartakeUserId(result.getPartakeUserId());
            teamModel.setPartakeSex(result.getPartakeSex());
            }
            // The members are the current user (stored USER_ID, default empty) and the card's
            // owner. The team takes the card's anonymous name and head, plus the model serialized
            // by Gson.
            List<String> list = new ArrayList<>();
            list.add(UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, ""));
            list.add(bean.getUserId());
            TeamHelper.createTeam(bean.getAnonymousNickName(), bean.getAnonymousNickHead(), new Gson().toJson(teamModel), list, new TeamCreateCallback(this));
        } else {
            adapter.linkTeam(bean.getActCode(), result.getGroupId());
        }
        // Runs after either branch; TeamCreateCallback never touches the dialog.
        adapter.hideLoading();
    }

    @Override
    public void onFail(String errCode, String errStr) {
        adapter.hideLoading();
    }
}
