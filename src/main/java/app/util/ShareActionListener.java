package app.util;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * The outcome of a one-key share: logged, the share screen itself shows nothing more.
 */
public class ShareActionListener implements PlatformActionListener {

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        Logger.info("ShareHelper", "share done");
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        Logger.info("ShareHelper", "share failed: " + t);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Logger.info("ShareHelper", "share cancelled");
    }
}
