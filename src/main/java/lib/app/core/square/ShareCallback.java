/*
 * Share-sheet listener for one post: a friend or Moments share logs an action with the post's
 * code, then hands the bitmap to ShareHelper with the matching WeChat platform name. Saving the
 * picture goes through ImageSaver, which logs only when the save succeeds and shows a toast either
 * way.
 */
package lib.app.core.square;

import android.graphics.Bitmap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.square.ItemChildClickListener;

import app.net.callback.ApiHelper;
import app.util.ImageSaver;
import app.util.ShareHelper;
import app.util.ToastUtils;

/**
 * The share sheet of a post in the older square list: WeChat friends, Moments, or the picture
 * saved to the phone.
 */
public class ShareCallback implements ShareDynamicDialog.ShareListener {
    /**
     * Row index into the fragment's dynamicList, fixed at construction.
     */
    public final ItemChildClickListener listener;
    public final int position;

    public ShareCallback(ItemChildClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    /**
     * Looked up on every call from the fragment's current list, so it reads whatever row holds
     * that index at the time; an index past the list's end throws.
     */
    public String dynamicCode() {
        return listener.fragment.dynamicList.get(position).getDynamicCode();
    }

    @Override
    public void onShareToFriend(Bitmap bitmap) {
        ApiHelper.logAction("1270", dynamicCode());
        ShareHelper.shareWithResultTracking(listener.fragment.getActivity(), position, dynamicCode(), Wechat.NAME, 2, bitmap);
    }

    @Override
    public void onShareToMoments(Bitmap bitmap) {
        ApiHelper.logAction("1271", dynamicCode());
        ShareHelper.shareWithResultTracking(listener.fragment.getActivity(), position, dynamicCode(), WechatMoments.NAME, 2, bitmap);
    }

    @Override
    public void onSaveImage(Bitmap bitmap) {
        ImageSaver.requestSaveImage(listener.fragment.getActivity(), bitmap, new ImageSaver.SaveCallback() {
            @Override
            public void onSuccess() {
                ApiHelper.logAction("1272", dynamicCode());
                ToastUtils.showToast("保存图片成功");
            }

            @Override
            public void onFailure() {
                ToastUtils.showToast("保存图片失败");
            }
        });
    }
}
