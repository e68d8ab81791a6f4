/*
 * Runnable that passes the activity and its mEtNickName field to AppUtils.showSoftKeyboardDelayed
 * when run; the caller chooses when it runs.
 */
package app.personal.listener;

import app.util.AppUtils;

import com.welvavio.social.personal.UpdateInfoActivity;

public class NickNameKeyboardRunnable implements Runnable {
    public final UpdateInfoActivity updateInfoActivity;

    public NickNameKeyboardRunnable(UpdateInfoActivity updateInfoActivity) {
        this.updateInfoActivity = updateInfoActivity;
    }

    @Override
    public void run() {
        AppUtils.showSoftKeyboardDelayed(updateInfoActivity, updateInfoActivity.mEtNickName);
    }
}
