/*
 * Connects the three actions of ShareActivityDialog to this activity. The first shares the bitmap
 * to WeChat Moments and the second to WeChat chat, both through ShareHelper with share type 2. The
 * third asks ImageSaver to save the bitmap, passing this object to ImageSaveCallbackAlt.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvavio.social.home.dialog.ShareActivityDialog;
import com.welvavio.social.square.model.SquareModel;

/**
 * ShareActivityDialog回调实现类
 */
public final class ShareDialogCallback implements ShareActivityDialog.ShareCallback {

    public final Activity activity;

    public ShareDialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryShare(SquareModel square, Bitmap bmp) {
        ShareHelper.shareViaPlatform(activity, WechatMoments.NAME, 2, bmp);
    }

    @Override
    public void onSecondaryShare(SquareModel square, Bitmap bmp) {
        ShareHelper.shareViaPlatform(activity, Wechat.NAME, 2, bmp);
    }

    @Override
    public void onTertiaryShare(SquareModel square, Bitmap bmp) {
        // 保存图片
        ImageSaver.requestSaveImage(activity, bmp, new ImageSaveCallbackAlt(this));
    }
}
