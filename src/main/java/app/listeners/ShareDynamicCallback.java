/*
 * Reacts to the three choices of the share dialog for one dynamic entry. Sharing to WeChat friends
 * or Moments logs an action code (1270 or 1271) and hands the image to ShareHelper along with the
 * entry's code; saving asks ImageSaver to store the bitmap and leaves its logging (1272) to
 * SavePictureCallback, which logs only on success.
 */
package app.listeners;

import android.graphics.Bitmap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvavio.social.home.PersonalDynamicFragment;
import com.welvavio.social.home.PersonalDynamicItemChildClickListener;
import com.welvavio.social.home.dialog.ShareDynamicDialog;

import app.net.callback.ApiRequests;
import app.util.ImageSaver;
import app.util.ShareHelper;

/**
 * Handles the share dialog for one entry of the personal dynamic list. position indexes
 * owner.fragment.dynamicList.
 */
public class ShareDynamicCallback implements ShareDynamicDialog.ShareListener {
    public final PersonalDynamicItemChildClickListener owner;
    public final int position;

    public ShareDynamicCallback(PersonalDynamicItemChildClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onShareToFriend(Bitmap imageBitmap) {
        ApiRequests.getInstance().logAction("1270", owner.fragment.dynamicList.get(position).getDynamicCode());
        // The two share paths differ only in action code and platform name; position and 2 are
        // passed through as given.
        ShareHelper.shareWithResultTracking(PersonalDynamicFragment.getHostContext(owner.fragment), position, owner.fragment.dynamicList.get(position).getDynamicCode(), Wechat.NAME, 2, imageBitmap);
    }

    @Override
    public void onShareToMoments(Bitmap imageBitmap) {
        ApiRequests.getInstance().logAction("1271", owner.fragment.dynamicList.get(position).getDynamicCode());
        ShareHelper.shareWithResultTracking(PersonalDynamicFragment.getHostContext(owner.fragment), position, owner.fragment.dynamicList.get(position).getDynamicCode(), WechatMoments.NAME, 2, imageBitmap);
    }

    @Override
    public void onSaveImage(Bitmap imageBitmap) {
        // Passing this lets SavePictureCallback reach the list and position.
        ImageSaver.requestSaveImage(owner.fragment.getActivity(), imageBitmap, new SavePictureCallback(this));
    }
}
