// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.constant.TeamFieldEnum): the team
// fields a team update can change.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name,
    ICON,
    Extension
}
