/*
 * Receives the reply for MinePresenter.loadRelationStats, logs it as JSON and passes it to the
 * view as UserRelationStatisticsVO; failures are ignored.
 */
package app.personal.listener;

import com.google.gson.Gson;
import com.welvavio.social.bean.UserRelationStatisticsVO;

import app.net.callback.ApiRequests;

public class RelationStatsCallback implements ApiRequests.ResultCallback {
    public final MinePresenter presenter;

    public RelationStatsCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Logging comes first, so the JSON is written even if the cast below throws.
        com.netease.nim.uikit.attachment.JLog.d("我的页面刷新动态数量 ---- " + new Gson().toJson(data));
        presenter.getView().updateRelationStatistics((UserRelationStatisticsVO) data);
    }

    @Override
    public void onFail(String code, String message) {
    }
}
