// Stand-in for ShareSDK OnekeyShare (cn.sharesdk.onekeyshare): builds the share parameters, lets the customize callback
// adjust them and shares through the chosen platform (whose client can't be had here, so the callback gets onError).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform = Wechat.NAME;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setImageData(Bitmap imageData) {
        params.setImageData(imageData);
        params.setShareType(Platform.SHARE_IMAGE);
    }

    public void setSite(String site) {
    }

    public void setDisappearShareToast(boolean disappear) {
    }

    public void setDialogMode(boolean dialogMode) {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * Shares straight through the set platform, which is WeChat unless changed, with no platform
     * grid or edit page. OnekeyShare shows its grid when no platform is set. An unknown name
     * returns without calling the callback.
     */
    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform);
        if (target == null) {
            return;
        }
        if (customizeCallback != null) {
            customizeCallback.onShare(target, params);
        }
        target.setPlatformActionListener(callback);
        target.share(params);
    }
}
