/*
 * Presenter for the personal page: each load method sends one ApiRequests call with the current
 * view and a fresh callback bound to this presenter, and that callback reads getView() again when
 * the reply arrives to push the result.
 */
package app.personal.listener;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiRequests;

public class MinePresenter extends BasePresenter<PersonalView> implements PersonalEventListener {
    public void loadBaseInfo() {
        ApiRequests.getInstance()
                .fetchUserState(getView(), new UserInfoCallback(this));
    }

    public void loadRelationStats() {
        ApiRequests.getInstance()
                .fetchAppConfig(getView(), new RelationStatsCallback(this));
    }

    public void loadAccountBalance() {
        ApiRequests.getInstance()
                .fetchTopicListBound(getView(), new AccountBalanceCallback(this));
    }

    public void loadRecordList() {
        ApiRequests.getInstance()
                .fetchUnreadCount(getView(), new ListLoadCallback(this));
    }
}
