// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.uinfo.UserInfoHelper): the
// name a chat shows for an account or team.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {

    /** "我" for one's own account, else the profile name, else the account; a team's name, else its id. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKitImpl.getTeamProvider().getTeamById(id);
            return team == null || TextUtils.isEmpty(team.getName()) ? id : team.getName();
        }
        if (id != null && id.equals(NimUIKitImpl.getAccount())) {
            return "我";
        }
        UserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(id);
        return info == null || TextUtils.isEmpty(info.getName()) ? id : info.getName();
    }
}
