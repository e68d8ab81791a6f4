/*
 * Carries out the share dialog's three actions for a dynamic's detail screen: share the image to
 * WeChat friends, share it to WeChat Moments, or save it to the device. Each share first logs an
 * action with the dynamic's code, then hands the bitmap and share URL to ShareHelper with the
 * matching platform name.
 */
package app.square.listener;

import android.graphics.Bitmap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.square.DynamicDetailActivity;

import app.net.callback.ApiHelper;
import app.util.ImageSaver;
import app.util.ShareHelper;

public class ShareDynamicDialogListener implements ShareDynamicDialog.ShareListener {
    public final DynamicDetailActivity activity;

    public ShareDynamicDialogListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareToFriend(Bitmap bitmap) {
        ApiHelper.getInstance();
        ApiHelper.logAction("1270", DynamicDetailActivity.getDetail(activity).getDynamicCode());
        // Both shares pass -1 and 2 as the second and fifth arguments. They differ only in the
        // context accessor, the logged action code and the platform name.
        ShareHelper.shareWithResultTracking(DynamicDetailActivity.getFriendsContext(activity),
                -1,
                DynamicDetailActivity.getShareUrl(activity),
                Wechat.NAME,
                2,
                bitmap);
    }

    @Override
    public void onShareToMoments(Bitmap bitmap) {
        ApiHelper.getInstance();
        ApiHelper.logAction("1271", DynamicDetailActivity.getDetail(activity).getDynamicCode());
        ShareHelper.shareWithResultTracking(DynamicDetailActivity.getMomentsContext(activity),
                -1,
                DynamicDetailActivity.getShareUrl(activity),
                WechatMoments.NAME,
                2,
                bitmap);
    }

    @Override
    public void onSaveImage(Bitmap bitmap) {
        // Saving goes through ImageSaver with a ShareImageSaveCallback that holds this listener;
        // the callback later reads this listener's activity to log the save.
        ImageSaver.requestSaveImage(activity, bitmap, new ShareImageSaveCallback(this));
    }

}
