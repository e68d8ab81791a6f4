// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.robot.RobotInfoProvider): the
// IM cloud's robot accounts. The in-process replacement has none.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class RobotInfoProvider {
    public UserInfo getRobotByAccount(String account) {
        return null;
    }
}
