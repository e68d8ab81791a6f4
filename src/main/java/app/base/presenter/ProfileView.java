/*
 * Callbacks the profile screen implements to receive what the presenter's requests return. Each
 * success method takes the parsed reply; the two error methods take the failure message, user
 * search failures going to showQueryError and list failures to showLoadError.
 */
package app.base.presenter;

import app.base.mvp.MvpView;

import com.welvavio.social.bean.CityVO;
import com.welvavio.social.bean.ProvinceVO;
import com.welvavio.social.bean.QueryUserInfoByPageResponse;

import java.util.List;

public interface ProfileView extends MvpView
{
    // Profile 页面数据回调
    void showProfile(QueryUserInfoByPageResponse response);

    // 城市列表
    void showCities(List<CityVO> cityList, int type);

    // 弹窗查询结果，失败时为 false
    void showResult(boolean success);

    // 省份列表
    void showProvinces(List<ProvinceVO> provinceList);

    // Profile 页面 错误提示
    void showQueryError(String error);

    // Profile 页面 错误提示
    void showLoadError(String error);
}
