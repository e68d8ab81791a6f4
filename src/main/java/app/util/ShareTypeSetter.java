/*
 * Sets the same share type on the parameters of whichever platform OnekeyShare shares to;
 * shareViaPlatform creates it with the caller's share type.
 */
package app.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * 分享类型设置器
 */
public final class ShareTypeSetter implements ShareContentCustomizeCallback {

    public final int shareType;

    public ShareTypeSetter(int shareType) {
        this.shareType = shareType;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        paramsToShare.setShareType(shareType);
    }
}
