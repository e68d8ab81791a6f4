/*
 * Runnable that, when run, hands the activity and its mEtWeChat field to
 * AppUtils.showSoftKeyboardDelayed; the code that schedules it decides the timing.
 */
package app.personal.listener;

import app.util.AppUtils;

import com.welvavio.social.personal.UpdateInfoActivity;

public class WeChatKeyboardRunnable implements Runnable {
    public final UpdateInfoActivity updateInfoActivity;

    public WeChatKeyboardRunnable(UpdateInfoActivity updateInfoActivity) {
        this.updateInfoActivity = updateInfoActivity;
    }

    @Override
    public void run() {
        AppUtils.showSoftKeyboardDelayed(updateInfoActivity, updateInfoActivity.mEtWeChat);
    }
}
