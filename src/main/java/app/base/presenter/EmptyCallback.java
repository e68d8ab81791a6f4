/*
 * Completion handler for calls whose reply is not needed: success and failure are both ignored, so
 * the view hears nothing either way, even when a save fails.
 */
package app.base.presenter;

import app.net.callback.ApiHelper;

public class EmptyCallback implements ApiHelper.ApiCallback
{
    @SuppressWarnings("FieldCanBeLocal")
    public final ProfilePresenterImpl presenter;

    public EmptyCallback(ProfilePresenterImpl proPresenter)
    {
        presenter = proPresenter;
    }

    @Override
    public void onSuccess(Object data)
    {
        // do nothing.
    }

    @Override
    public void onFail(String code, String msg)
    {
        // do nothing.
    }
}
