// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.model.CreateTeamResult): the team
// TeamService.createTeam made.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class CreateTeamResult implements Serializable {
    private final Team team;

    public CreateTeamResult(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }
}
