/*
 * Turns taps on locked photos and paid videos in the album pager into pay checks; plain item taps
 * do nothing. Both kinds of tap go through unlock, which differs only in the pay type passed on.
 */
package lib.app.core.home;

import app.listeners.AlbumPagerAdapter;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.home.UserInfoActivity;

/**
 * Taps on the album items of a profile page.
 */
public class ResourceItemListener implements AlbumPagerAdapter.PhotoActionListener {
    public final UserInfoActivity activity;

    public ResourceItemListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onLockedItemClick(int position) {
        unlock(UserInfoActivity.PAY_TYPE_PIC, position);
    }

    @Override
    public void onPayItemClick(int position) {
        unlock(UserInfoActivity.PAY_TYPE_VIDEO, position);
    }

    /**
     * Locked photos and paid videos of the user on screen go through the pay check.
     */
    public final void unlock(int type, int position) {
        // Stops when the activity reports the viewer as not authenticated. Nothing is stored in
        // that case.
        if (!UserInfoActivity.callEnsureAuthenticated(activity)) {
            return;
        }
        // Remembered on the activity before the pay check, because the later steps receive only
        // the album code, not this index.
        UserInfoActivity.setPendingAlbumIndex(activity, position);
        // Reads the user at the activity's current pager position. Position indexes that user's
        // resource list, so position 3 sends the fourth item's album code.
        UserInfoModel user = (UserInfoModel) UserInfoActivity.getUserInfos(activity).get(UserInfoActivity.getCurrentPosition(activity));
        UserInfoActivity.callCheckPayAndUnlock(activity, type, user.getUserDetailModel().getResourceList().get(position).getAlbumCode());
    }
}
