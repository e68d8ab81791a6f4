package app.im.task;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

import app.core.module.im.online.OnlineStateHolder;
import app.core.module.im.online.OnlineSyncHelper;

/**
 * The chat title's online-state line for a peer, from the states the online-state events reported.
 */
public class OnlineStateProvider implements OnlineStateContentProvider {

    @Override
    public String getDetailDisplay(String account) {
        Integer state = OnlineStateHolder.getState(account);
        if (state == null) {
            return "";
        }
        return state == OnlineSyncHelper.STATE_ONLINE ? "在线" : "离线";
    }
}
