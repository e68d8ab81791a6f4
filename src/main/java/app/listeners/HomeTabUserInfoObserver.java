/*
 * Handles the user-info response for HomeTabFragment. A successful result is saved through
 * UserPrefs and, when showGuide is set, decides the guide banner: step 1 asks for a head picture
 * when there is none, step 2 asks for photos or video when the album count is 0, and the banner is
 * hidden when both exist. When showGuide is false, the current list tab is refreshed instead, even
 * if the result code was not 1. Errors are ignored.
 */
package app.listeners;

import io.reactivex.Observer;
import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.GetUserInfoResponse;
import com.welvavio.social.home.HomeListFragment;
import com.welvavio.social.home.HomeTabFragment;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.util.UserPrefs;

public class HomeTabUserInfoObserver implements Observer<Response<GetUserInfoResponse>> {
    public final HomeTabFragment fragment;
    public final boolean showGuide;

    public HomeTabUserInfoObserver(HomeTabFragment fragment, boolean showGuide) {
        this.fragment = fragment;
        this.showGuide = showGuide;
    }

    @Override
    public void onNext(final Response<GetUserInfoResponse> objectResponse) {
        if (objectResponse.body() == null) {
            return;
        }
        if (objectResponse.body().getResultCode() == 1) {
            UserPrefs.peekInstance().saveUser(objectResponse.body().getData());
            if (showGuide) {
                JLog.d("当前头像 ---- " + objectResponse.body().getData().getHeadPic());
                if (TextUtils.isEmpty(objectResponse.body().getData().getHeadPic())) {
                    fragment.layout_guide.setVisibility(View.VISIBLE);
                    fragment.guideStep = 1;
                    fragment.tv_title.setText("上传本人头像，你才会展示在下方列表哦~  ");
                    if (objectResponse.body().getData().getAlbumAvailable() == 0) {
                        // Step 1 comes first: with no head picture and an album count of 0, the
                        // banner stays at step 1 and only needRefresh is set.
                        fragment.needRefresh = true;
                    }
                } else {
                    if (objectResponse.body().getData().getAlbumAvailable() == 0) {
                        fragment.layout_guide.setVisibility(View.VISIBLE);
                        fragment.guideStep = 2;
                        fragment.tv_title.setText("上传照片或视频，你的排名会更靠前哦~  ");
                    } else {
                        fragment.layout_guide.setVisibility(View.GONE);
                    }
                }
            }
        }
        // The bounds check keeps the index within tabFragments. The cast assumes the tab at that
        // position is a HomeListFragment.
        if (!showGuide && (fragment.mViewPager.getCurrentItem() < fragment.tabFragments.size())) {
            ((HomeListFragment) fragment.tabFragments.get(fragment.mViewPager.getCurrentItem())).refresh();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
