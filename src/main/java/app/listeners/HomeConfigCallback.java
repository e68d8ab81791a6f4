/*
 * Applies home-tab feature switches from a config result to HomeTabFragment's date, milk-tea and
 * VIP views. The result is read as a map from string keys to numeric strings. A switch whose key
 * is absent leaves its view as it was, a value of 1 shows the view, and any other number hides it.
 */
package app.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.HomeTabFragment;

import app.net.callback.ApiRequests;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.HashMap;

public class HomeConfigCallback implements ApiRequests.ResultCallback {
    public final HomeTabFragment fragment;

    public HomeConfigCallback(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        JLog.d("首页[配置信息 ---- " + new Gson().toJson(result));
        // Unchecked cast: a result that is not a HashMap throws ClassCastException here.
        HashMap<String, String> map = (HashMap<String, String>) result;
        if (map.get("dating_event_switch") != null) {
            // Integer.parseInt throws NumberFormatException on a non-numeric value such as "on",
            // which ends onSuccess before the later switches are applied.
            int i = Integer.parseInt(map.get("dating_event_switch"));
            if (i == 1) {
                fragment.layout_date.setVisibility(View.VISIBLE);
            } else {
                fragment.layout_date.setVisibility(View.GONE);
            }
        }

        if (map.get("online_match_switch") != null) {
            int p = Integer.parseInt(map.get("online_match_switch"));
            if (p == 1) {
                fragment.milkTea.setVisibility(View.VISIBLE);
            } else {
                fragment.milkTea.setVisibility(View.GONE);
            }
        }

        if (map.get("welfare_switch") != null) {
            int p = Integer.parseInt(map.get("welfare_switch"));
            // VIP entry shows only when the switch is 1 and the stored VIP_ENTRY_STATE (the home
            // index's openEntryFlag, HomeIndexCallback) is 1; a missing pref counts as 0.
            if (p == 1 && UserPrefs.peekInstance().getInt(PrefKeys.VIP_ENTRY_STATE, 0) == 1) {
                fragment.layoutVip.setVisibility(View.VISIBLE);
            } else {
                fragment.layoutVip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failures are ignored, so every switch view keeps its current visibility.
     */
    @Override
    public void onFail(String type, String error) {

    }
}
