/*
 * Receives banner data for the dynamic list fragment, stores the returned list and adds a banner
 * header. It does this only while the fragment and its host activity are still usable. Failures
 * are ignored.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicListFragment;

import app.net.callback.ApiHelper;

import java.util.List;

public class DynamicListBannerCallback implements ApiHelper.ApiCallback {
    //外部引用 DynamicListFragment
    public final DynamicListFragment fragment;

    public DynamicListBannerCallback(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object dynamics) {
        // Skips the update once the fragment is detached or its activity is missing, finishing or
        // destroyed, so no views are touched on a dead screen.
        if (fragment.isDetached() || fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            return;
        }
        DynamicListFragment.setBannerModels(fragment, (List) dynamics);
        DynamicListFragment.addBannerHeaderOf(fragment);
    }

    @Override
    public void onFail(String errno, String error) {
        // do nothing
    }
}
