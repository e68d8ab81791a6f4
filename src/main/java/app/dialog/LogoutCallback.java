/*
 * Handles the logout request's result. On success it calls toggleFollow on the owner's presenter
 * and closes the owner's dialog; on failure nothing happens, so the dialog stays open.
 */
package app.dialog;

import com.welvavio.social.http.bean.BaseEntity;

import app.net.callback2.RequestCallback2;

public class LogoutCallback implements RequestCallback2
{
    public final LogoutConfirmClickListener owner;

    public LogoutCallback(LogoutConfirmClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity)
    {
        owner.presenter.toggleFollow();
        owner.dialog.dismiss();
    }

    @Override
    public void onFail(String code, String message)
    {
    }
}
