/*
 * Declares the callbacks a square screen implements so that DynamicPresenter can deliver lists,
 * results and errors to it. bindToLife, which the presenter also uses, comes from MvpView.
 */
package app.client.main.square;

import com.welvavio.social.bean.CityVO;
import com.welvavio.social.bean.ProvinceVO;
import com.welvavio.social.message.model.BannerModel;
import com.welvavio.social.square.model.ActivityTypeModel;
import com.welvavio.social.square.model.LikeModel;
import com.welvavio.social.square.model.SquareModel;

import java.util.List;

import app.base.mvp.MvpView;

/**
 * What the older activity square (SquareNewFragment) shows of its presenter's replies.
 */
public interface SquareView extends MvpView {

    void showActivityTypes(List<ActivityTypeModel> types);

    void showLoginTip();

    void showSquares(List<SquareModel> squares);

    void onNoData();

    void showProvinces(List<ProvinceVO> provinces);

    void showCities(List<CityVO> cities);

    /**
     * Also receives null when the banner request fails.
     */
    void showBanners(List<BannerModel> banners);

    /**
     * msg is empty when the square reply came back with no body.
     */
    void onRequestError(String msg);

    void showError(String error);

    /**
     * position is the row index that was given to like or signUp.
     */
    void onLikeSuccess(int position, LikeModel m);

    void onSignUpSuccess(int position, LikeModel m);
}
