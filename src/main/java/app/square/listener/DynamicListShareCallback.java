/*
 * Handles the share dialog's actions for one dynamic at a stored list position. Saving hands the
 * bitmap to ImageSaver and reports the outcome through an ImageSaveCallback built on this object.
 * The two WeChat options first log an action code with the dynamic's code. They then share the
 * bitmap to friends or to moments through ShareHelper, passing the position and the dynamic code
 * for result tracking.
 */
package app.square.listener;

import android.graphics.Bitmap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.square.DynamicListFragment;
import com.welvavio.social.square.DynamicListItemChildClickListener;

import app.net.callback.ApiHelper;
import app.util.ImageSaver;
import app.util.ShareHelper;

/**
 * 分享动态回调
 */

public class DynamicListShareCallback implements ShareDynamicDialog.ShareListener {
    // 持有外部引用：DynamicListItemChildClickListener
    public final DynamicListItemChildClickListener clickListener;
    /**
     * Index into the fragment's dynamic list. Every handler reads the dynamic code from this slot,
     * so the index must still point at the same item when the dialog fires.
     */
    public final int position;

    public DynamicListShareCallback(DynamicListItemChildClickListener listener, int pos) {
        clickListener = listener;
        position = pos;
    }

    @Override
    public void onSaveImage(Bitmap bitmap) {
        // ImageSaveCallback later reads clickListener and position back from this object to log
        // the save.
        ImageSaver.requestSaveImage(clickListener.fragment.getActivity(), bitmap, new ImageSaveCallback(this));
    }

    @Override
    public void onShareToFriend(Bitmap bitmap) {
        ApiHelper.getInstance().logAction("1270", DynamicListFragment.getDynamicList(clickListener.fragment).get(position).getDynamicCode());
        //分享微信好友
        ShareHelper.shareWithResultTracking(clickListener.fragment.getActivity(),
                position,
                DynamicListFragment.getDynamicList(clickListener.fragment).get(position).getDynamicCode(),
                Wechat.NAME,
                2,
                bitmap);
    }

    @Override
    public void onShareToMoments(Bitmap bitmap) {
        ApiHelper.getInstance().logAction("1271", DynamicListFragment.getDynamicList(clickListener.fragment).get(position).getDynamicCode());
        //分享微信朋友圈
        ShareHelper.shareWithResultTracking(clickListener.fragment.getActivity(),
                position,
                DynamicListFragment.getDynamicList(clickListener.fragment).get(position).getDynamicCode(),
                WechatMoments.NAME,
                2,
                bitmap);
    }

}
