// Stand-in for the NetEase IM UI kit's team helper as this fork extends it
// (com.netease.nim.uikit.business.team.helper.TeamHelper): makes a group chat.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamHelper {

    public static void createTeam(String name, String icon, String extension, List<String> members,
                                  RequestCallback<CreateTeamResult> callback) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        fields.put(TeamFieldEnum.ICON, icon);
        fields.put(TeamFieldEnum.Extension, extension);
        NIMClient.getService(TeamService.class).createTeam(fields, members).setCallback(callback);
    }
}
