/*
 * Hands a user search reply to the profile view as a page response, and the failure message to
 * showQueryError. The data must be a QueryUserInfoByPageResponse, or the cast throws.
 */
package app.base.presenter;

import com.welvavio.social.bean.QueryUserInfoByPageResponse;

import app.net.callback.ApiHelper;

public class QueryUserInfoCallback implements ApiHelper.ApiCallback
{
    public final ProfilePresenterImpl presenter;

    public QueryUserInfoCallback(ProfilePresenterImpl profilePresenter)
    {
        presenter = profilePresenter;
    }

    @Override
    public void onSuccess(Object data)
    {
        presenter.getView().showProfile((QueryUserInfoByPageResponse) data);
    }

    @Override
    public void onFail(String code, String msg)
    {
        presenter.getView().showQueryError(msg);
    }
}
