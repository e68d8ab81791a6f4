/*
 * Turns the popup query reply into one boolean for the view: success passes the returned value
 * through, and any failure shows false.
 */
package app.base.presenter;

import app.net.callback.ApiHelper;

public class BooleanCallback implements ApiHelper.ApiCallback
{
    public final ProfilePresenterImpl presenter;

    public BooleanCallback(ProfilePresenterImpl proPresenter)
    {
        presenter = proPresenter;
    }

    @Override
    public void onSuccess(Object data)
    {
        // The data must be a Boolean; another type throws ClassCastException, and null throws on
        // unboxing.
        presenter.getView().showResult((boolean) data);
    }

    @Override
    public void onFail(String code, String msg)
    {
        presenter.getView().showResult(false);
    }
}
