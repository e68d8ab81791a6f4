// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.team.TeamProvider): teams
// read from the in-process IM replacement.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamProvider {
    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }
}
