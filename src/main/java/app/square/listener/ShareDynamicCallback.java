/*
 * Handles the three actions of ShareDynamicDialog for one item of MyPublishActivity's dynamicList.
 * Each share first logs its action code with the item's dynamic code, then hands the bitmap to
 * ShareHelper with the Wechat or WechatMoments platform name. Saving goes to ImageSaver with a
 * SaveImageCallback that reads this object's activity and position.
 */
package app.square.listener;

import android.graphics.Bitmap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.square.MyPublishActivity;

import app.net.callback.ApiHelper;
import app.util.ImageSaver;
import app.util.ShareHelper;

// 分享动态
public class ShareDynamicCallback implements ShareDynamicDialog.ShareListener {
    public final MyPublishActivity activity;
    public final int position;

    public ShareDynamicCallback(MyPublishActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onShareToFriend(Bitmap bitmap) {
        ApiHelper.getInstance().logAction("1270", activity.dynamicList.get(position).getDynamicCode());
        ShareHelper.shareWithResultTracking(MyPublishActivity.getActivityContext3(activity), position, activity.dynamicList.get(position).getDynamicCode(), Wechat.NAME, 2, bitmap);
    }

    @Override
    public void onShareToMoments(Bitmap bitmap) {
        ApiHelper.getInstance().logAction("1271", activity.dynamicList.get(position).getDynamicCode());
        ShareHelper.shareWithResultTracking(MyPublishActivity.getActivityContext4(activity), position, activity.dynamicList.get(position).getDynamicCode(), WechatMoments.NAME, 2, bitmap);
    }

    @Override
    public void onSaveImage(Bitmap bitmap) {
        // Passing this lets SaveImageCallback reuse the same position for its log entry.
        ImageSaver.requestSaveImage(activity, bitmap, new SaveImageCallback(this));
    }
}
