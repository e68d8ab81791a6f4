/*
 * Delivers a city list reply to the profile view, or its error message on failure. The type given
 * at construction comes back unchanged with the list, so the view can match the list to the
 * request that asked for it.
 */
package app.base.presenter;

import app.net.callback.ApiHelper;

import com.welvavio.social.bean.CityVO;

import java.util.List;

public class CityListCallback implements ApiHelper.ApiCallback
{
    public final ProfilePresenterImpl presenter;
    public final int index;

    public CityListCallback(ProfilePresenterImpl proPresenter, int type)
    {
        presenter = proPresenter;
        index = type;
    }

    @Override
    public void onSuccess(Object data)
    {
        presenter.getView().showCities((List<CityVO>) data, index);
    }

    @Override
    public void onFail(String code, String msg)
    {
        presenter.getView().showLoadError(msg);
    }
}
