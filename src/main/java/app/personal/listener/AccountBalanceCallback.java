/*
 * Receives the account balance reply requested by MinePresenter.loadAccountBalance and pushes it
 * to the presenter's view; a failure shows the server message as an error.
 */
package app.personal.listener;

import com.welvavio.social.bean.AccountBalanceModel;

import app.net.callback.ApiRequests;

public class AccountBalanceCallback implements ApiRequests.ResultCallback {
    public final MinePresenter presenter;

    public AccountBalanceCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().showError(message);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the reply is an AccountBalanceModel; any other type throws
        // ClassCastException.
        presenter.getView().updateAccountBalance((AccountBalanceModel) data);
    }
}
