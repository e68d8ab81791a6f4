// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.TeamService): group chats kept by
// the in-process replacement.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TeamService {

    private final InProcessIm im = InProcessIm.get();

    /** A new team with the signed-in account as creator and the given members. */
    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, List<String> members) {
        Team team = im.createTeam(im.getAccount(), fields, members);
        return InProcessIm.done(new CreateTeamResult(team));
    }

    /** The team kept under this id, or null. */
    public Team queryTeamBlock(String teamId) {
        return im.teams.get(teamId);
    }
}
