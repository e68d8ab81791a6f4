/*
 * Handles the three ShareInviteDialog actions for a bitmap. The first two share it through
 * ShareHelper to WeChat friends and WeChat Moments, passing 2. The third saves it through
 * ImageSaver and reports the result with an ImageSaveCallback toast.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvavio.social.home.dialog.ShareInviteDialog;

public final class ShareCallback implements ShareInviteDialog.ShareCallback {
    public final Activity activity;

    public ShareCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstShare(Bitmap bitmap) {
        ShareHelper.shareViaPlatform(activity, Wechat.NAME, 2, bitmap);
    }

    @Override
    public void onSecondShare(Bitmap bitmap) {
        ShareHelper.shareViaPlatform(activity, WechatMoments.NAME, 2, bitmap);
    }

    @Override
    public void onThirdShare(Bitmap bitmap) {
        ImageSaver.requestSaveImage(activity, bitmap, new ImageSaveCallback(this));
    }
}
