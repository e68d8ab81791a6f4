/*
 * Fills the home fragment's banner from a request result and wires each banner so that a tap opens
 * its page. Data passes from onSuccess into fragment.bannerList and then into bannerLayout. The
 * click delegate later reads that same shared list by position.
 */
package app.listeners;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.message.model.BannerModel;

import app.net.callback.ApiRequests;
import app.util.UrlUtils;

import java.util.List;

public class HomeBannerCallback implements ApiRequests.ResultCallback {
    public final HomeTabFragment fragment;

    public HomeBannerCallback(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String tag, String error) {
    }

    @Override
    public void onSuccess(Object obj) {
        // Returns early when the fragment is detached or its activity is gone or closing, because
        // the views below would be unusable.
        if (fragment.isDetached() || fragment.getActivity() == null
                || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            return;
        }
        JLog.d("首页banner ----- " + new Gson().toJson(obj));
        // The old list is emptied before the field is replaced with the new result.
        if (fragment.bannerList != null) {
            fragment.bannerList.clear();
        }
        // Assumes the result object is a List of BannerModel, and the cast is unchecked.
        fragment.bannerList = (List<BannerModel>) obj;
        // A null or empty result hides the whole banner and skips the setup below.
        if (fragment.bannerList == null || fragment.bannerList.isEmpty()) {
            fragment.bannerLayout.setVisibility(View.GONE);
            return;
        }
        fragment.bannerLayout.setVisibility(View.VISIBLE);
        fragment.bannerLayout.setData(R.layout.item_banner, fragment.bannerList, null);
        // Auto-play is on only when there are several banners: for example, 1 banner leaves it off
        // and 3 turn it on.
        if (fragment.bannerList.size() <= 1) {
            fragment.bannerLayout.setAutoPlayAble(false);
        } else {
            fragment.bannerLayout.setAutoPlayAble(true);
        }
        fragment.bannerLayout.setDelegate((BGABanner.Delegate<View, BannerModel>) (banner, itemView, model, position) -> {
            if (model == null) {
                return;
            }
            // Reads fragment.bannerList at the moment of the tap rather than the model argument,
            // so the position must match the list that is currently stored.
            X5WebActivity.startWithUrl(fragment.getActivity(), UrlUtils.normalizeUrl(fragment.bannerList.get(position).getBannerUri()), false);
            if (fragment.bannerList.get(position) != null &&
                    "MATCHMAKER".equals(fragment.bannerList.get(position).getBannerType())) {
                // Log clicks on matchmaker banners
                ApiRequests.getInstance().logAction("1245", "");
            }
        });
    }
}
