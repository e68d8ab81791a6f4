/*
 * Starts profile network calls through the shared ApiHelper instance, passing the current view and
 * a callback that routes the reply back to that view. Each callback calls getView() again when the
 * reply arrives, so the view must still be attached at that point.
 */
package app.base.presenter;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiHelper;

import com.welvavio.social.bean.QueryUserInfoByPageRequest;

import java.util.List;

public class ProfilePresenterImpl extends BasePresenter<ProfileView> implements ProfilePresenter
{

    // 搜索用户
    public void searchUsers(QueryUserInfoByPageRequest req)
    {
        ApiHelper apiHelper = ApiHelper.getInstance();
        apiHelper.searchUsers(getView(), req, new QueryUserInfoCallback(this));
    }

    // 获取省份列表
    public void loadTags()
    {
        // The reply is shown as a province list, through ProvinceListCallback and showProvinces.
        ApiHelper.getInstance().fetchUserTags(getView(), new ProvinceListCallback(this));
    }

    // 获取省市地址
    public void loadCities(String provinceCode, String cityCode, int type)
    {
        ApiHelper apiHelper = ApiHelper.getInstance();
        // The type travels with the callback and comes back beside the city list.
        apiHelper.submitProvince(getView(), provinceCode, cityCode, new CityListCallback(this, type));
    }

    // 保存标签
    public void saveLabels(int type, List<String> labels)
    {
        ApiHelper apiHelper = ApiHelper.getInstance();
        // The result of the save is dropped by EmptyCallback.
        apiHelper.submitUserLabels(getView(), type, labels, new EmptyCallback(this));
    }

    public void loadPopup(int type)
    {
        ApiHelper apiHelper = ApiHelper.getInstance();
        // The view always gets a boolean, false on any failure.
        apiHelper.fetchPopup(getView(), type, new BooleanCallback(this));
    }
}
