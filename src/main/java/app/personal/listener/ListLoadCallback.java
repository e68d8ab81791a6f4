/*
 * Passes the list returned for MinePresenter.loadRecordList to the view's showLabels as a raw
 * List; a failure is ignored and the view keeps its labels.
 */
package app.personal.listener;

import java.util.List;

import app.net.callback.ApiRequests;

public class ListLoadCallback implements ApiRequests.ResultCallback {
    public final MinePresenter presenter;

    public ListLoadCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().showLabels((List) data);
    }

    @Override
    public void onFail(String code, String message) {
    }
}
