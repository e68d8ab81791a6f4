/*
 * Listener for a tracked share that remembers the content id and platform code from
 * shareWithResultTracking. Only when the platform reports completion does it send them to
 * ShareHelper.reportShare; errors and cancellations are ignored.
 */
package app.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * 分享结果监听器
 */
public final class ShareResultListener implements PlatformActionListener {

    public final String shareContentId;
    public final int shareType;

    public ShareResultListener(String shareContentId, int shareType) {
        this.shareContentId = shareContentId;
        this.shareType = shareType;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        ShareHelper.reportShare(shareContentId, shareType);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
