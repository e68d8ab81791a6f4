/*
 * Handles all four contact-change events the same way: it calls TeamChatActivity.requestBuddyInfo
 * and ignores which accounts changed. The four events are friends added or updated, friends
 * deleted, users blacklisted and users removed from the black list.
 */
package app.common.picker;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.welvavio.social.message.TeamChatActivity;

import java.util.List;

/**
 * Friends or the black list changed: the team chat's title is read again.
 */
public class TeamChatContactObserver implements ContactChangedObserver {
    public final TeamChatActivity activity;

    public TeamChatContactObserver(TeamChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        activity.requestBuddyInfo();
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        activity.requestBuddyInfo();
    }

    @Override
    public void onAddUserToBlackList(List<String> account) {
        activity.requestBuddyInfo();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
        activity.requestBuddyInfo();
    }
}
