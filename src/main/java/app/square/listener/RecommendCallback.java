/*
 * Callback for a recommendation request on the dynamic list fragment. While the fragment and its
 * activity are still usable, it only logs the returned data as JSON. Failures are ignored.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicListFragment;

import app.net.callback.ApiClient2;

public class RecommendCallback implements ApiClient2.Callback {
    //外部引用 DynamicListFragment
    public final DynamicListFragment fragment;

    public RecommendCallback(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Stops before logging when the fragment is detached or its activity is missing, finishing
        // or destroyed.
        if (fragment.isDetached() || fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            return;
        }
        JLog.d("缘分推荐心动一下---- " + new Gson().toJson(data));
    }

    @Override
    public void onFail(String errno, String error) {
        // do nothing
    }
}
