/*
 * Applies a fixed share type to the parameters of every platform just before OnekeyShare sends
 * them; shareWithResultTracking builds it from the share purpose.
 */
package app.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * 分享类型自定义器
 */
public final class ShareTypeCustomizer implements ShareContentCustomizeCallback {

    public final int shareType;

    public ShareTypeCustomizer(int shareType) {
        this.shareType = shareType;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        paramsToShare.setShareType(shareType);
    }
}
