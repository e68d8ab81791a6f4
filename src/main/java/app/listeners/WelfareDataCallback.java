/*
 * Fills the home list fragment's welfare tab from a string map. An already-count text is set and
 * its animation started, a daily limit label is built, and a background image is loaded. Each key
 * is optional, and an absent key leaves its view unchanged. The loading indicator is dismissed on
 * both failure and success.
 */
package app.listeners;

import com.welvavio.social.home.HomeListFragment;

import app.net.callback.ApiRequests;
import app.util.ImageLoadUtils;

import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

public class WelfareDataCallback implements ApiRequests.ResultCallback {

    public final HomeListFragment fragment;

    public WelfareDataCallback(HomeListFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onFail(String errorCode, String msg) {
      HomeListFragment.accessDismissLoading(fragment);
    }

    @Override
    public void onSuccess(Object data) {
      // The unchecked cast requires data to be a HashMap of String to String.
      HashMap<String, String> map = (HashMap<String, String>) data;
      if (map.get("welfare.tab.already.count") != null) {
        String number = map.get("welfare.tab.already.count");
        fragment.already.setText(number);
        fragment.already.setSpeeds(0);
        // The text is set and the speed reset to 0 before start(), so each reply restarts the view
        // with the new value.
        fragment.already.start();
      }
      if (map.get("welfare.tab.limit.count") != null) {
        String number = map.get("welfare.tab.limit.count");
        // Example: a limit value of 50 shows "每天只限50人进".
        fragment.limit.setText("每天只限" + number + "人进");
      }
      if (map.get("welfare.tab.background.url") != null) {
        String number = map.get("welfare.tab.background.url");
        ImageLoadUtils.loadImage(fragment.fuliBg, number, new RequestOptions());
      }
      // Dismissed after all three updates, on the success path as on failure.
      HomeListFragment.accessDismissLoading(fragment);
    }
}
