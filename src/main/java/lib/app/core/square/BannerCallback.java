/*
 * Stores the banner list from a result on the fragment's bannerList field, which
 * BannerItemClickListener reads on each tap. The banner header is shown only when the stored list
 * is not null. A failed call leaves the field as it was.
 */
package lib.app.core.square;

import com.welvavio.social.message.model.BannerModel;
import com.welvavio.social.square.DynamicFragment;

import app.net.callback.ApiHelper;

import java.util.List;

/**
 * The banners above the older square list.
 */
public class BannerCallback implements ApiHelper.ResultCallback {
    public final DynamicFragment fragment;

    public BannerCallback(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        fragment.bannerList = (List<BannerModel>) object;
        if (fragment.bannerList != null) {
            DynamicFragment.showBannerHeader(fragment);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
    }
}
