/*
 * Handles taps on locked photo items and paid video items in the album pager of
 * NewUserInfoActivity. Both handlers use the same gate. A user with the LOOK_PIC_VIDEO auth, or a
 * female user, has the tapped index stored on the activity and action 1016 logged, and then the
 * item's album code goes to callCheckPayAndOpen with the photo or video type. Other users get the
 * profile-completion dialog, or, once the profile is complete, a bind-phone dialog if no phone is
 * stored. A user with a complete profile and a bound phone gets no action, and plain item taps do
 * nothing.
 */
package app.listeners;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.model.AuthUtil;

import app.common.ui.CommonDialog;
import app.home.dialog.CompleteProfileDialog;
import app.net.callback.ApiRequests;
import app.util.UserPrefs;

import java.util.List;

public class AlbumPageCallback implements AlbumPagerAdapter.PhotoActionListener {

    public final NewUserInfoActivity activity;

    /**
     * Only onLockedItemClick uses this list, and only to check its size; the album that gets
     * opened is read from the activity's user detail resource list.
     */
    public final List albums;

    public AlbumPageCallback(NewUserInfoActivity activity, List albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public void onLockedItemClick(int position) {
        JLog.d("当前图片 ---- " + position);
        JLog.d("当前图片 ---- " + albums.size());
        // Returns when the position is past the end of albums; for example, with 3 albums,
        // position 3 stops here.
        if (albums.size() <= position) {
            return;
        }
        if (AuthUtil.hasAuth("LOOK_PIC_VIDEO") || UserPrefs.peekInstance().isFemale()) {
            JLog.d("当前图片 ---1- " + position);
            NewUserInfoActivity.setResourceIndex(activity, position);
            ApiRequests.getInstance().logAction("1016", "");
            NewUserInfoActivity.callCheckPayAndOpen(activity, NewUserInfoActivity.picType, ((AlbumVO) NewUserInfoActivity.getUserDetail(activity).getResourceList().get(position)).getAlbumCode());
        } else {
            JLog.d("当前图片 ---2- " + position);
            if (AuthUtil.isFinishInfo()) {
                if (!UserPrefs.peekInstance().hasPhoneNo()) {
                    JLog.d("当前图片 ---3- " + position);
                    new CommonDialog(NewUserInfoActivity.hostContext(activity), "", "请先绑定手机", new ModifyPhoneCallbackA(this)).showFullScreen();
                }
            } else {
                new CompleteProfileDialog(NewUserInfoActivity.hostContext(activity), AuthUtil.getBenefitVO(), new CompleteProfileCallbackA(this)).showAsFullWidth();
            }
        }
    }

    @Override
    public void onPayItemClick(int position) {
        if (AuthUtil.hasAuth("LOOK_PIC_VIDEO") || UserPrefs.peekInstance().isFemale()) {
            // The video path checks the resource list itself instead, and returns when that list
            // is null or too short for the position.
            if (NewUserInfoActivity.getUserDetail(activity).getResourceList() == null)
                return;
            if (NewUserInfoActivity.getUserDetail(activity).getResourceList().size() <= position)
                return;
            NewUserInfoActivity.setResourceIndex(activity, position);
            ApiRequests.getInstance().logAction("1016", "");
            NewUserInfoActivity.callCheckPayAndOpen(activity, NewUserInfoActivity.videoType, ((AlbumVO) NewUserInfoActivity.getUserDetail(activity).getResourceList().get(position)).getAlbumCode());
        } else {
            if (AuthUtil.isFinishInfo()) {
                if (!UserPrefs.peekInstance().hasPhoneNo()) {
                    // Shows the same dialogs as the photo path, but builds them with the B
                    // callback variants.
                    new CommonDialog(NewUserInfoActivity.hostContext(activity), "", "请先绑定手机", new ModifyPhoneCallbackB(this)).showFullScreen();
                }
            } else {
                new CompleteProfileDialog(NewUserInfoActivity.hostContext(activity), AuthUtil.getBenefitVO(), new CompleteProfileCallbackB(this)).showAsFullWidth();
            }
        }
    }

    @Override
    public void onItemClick(int position) {

    }
}
