/*
 * Calls TeamChatActivity.displayOnlineState on each online-state change, whatever accounts the set
 * names.
 */
package app.common.picker;

import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.welvavio.social.message.TeamChatActivity;

import java.util.Set;

/**
 * Online states changed: the team chat's subtitle shows them again.
 */
public class TeamChatOnlineObserver implements OnlineStateChangeObserver {
    public final TeamChatActivity activity;

    public TeamChatOnlineObserver(TeamChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onlineStateChange(Set<String> accounts) {
        activity.displayOnlineState();
    }
}
