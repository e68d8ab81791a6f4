/*
 * Passes a province list reply to showProvinces, casting the data to a list of ProvinceVO, or the
 * failure message to showLoadError. The cast is unchecked, so a wrong element type only fails when
 * an item is read.
 */
package app.base.presenter;

import app.net.callback.ApiHelper;

import com.welvavio.social.bean.ProvinceVO;

import java.util.List;

public class ProvinceListCallback implements ApiHelper.ApiCallback
{
    public final ProfilePresenterImpl presenter;

    public ProvinceListCallback(ProfilePresenterImpl profilePresenter)
    {
        presenter = profilePresenter;
    }

    @Override
    public void onSuccess(Object data)
    {
        presenter.getView().showProvinces((List<ProvinceVO>) data);
    }

    @Override
    public void onFail(String code, String msg)
    {
        presenter.getView().showLoadError(msg);
    }
}
