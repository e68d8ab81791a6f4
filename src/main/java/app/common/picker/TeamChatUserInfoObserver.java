package app.common.picker;

import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.welvavio.social.message.TeamChatActivity;

import java.util.List;

/**
 * A user's profile changed: the team chat's title is read again.
 */
public class TeamChatUserInfoObserver implements UserInfoObserver {
    public final TeamChatActivity activity;

    public TeamChatUserInfoObserver(TeamChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfoChanged(List<String> accounts) {
        activity.requestBuddyInfo();
    }
}
