/*
 * Runnable that, when run, hands the activity and its mEtMyTips field to
 * AppUtils.showSoftKeyboardDelayed; whoever schedules it decides when that happens.
 */
package app.personal.listener;

import app.util.AppUtils;

import com.welvavio.social.personal.UpdateInfoActivity;

public class MyTipsKeyboardRunnable implements Runnable {
    public final UpdateInfoActivity updateInfoActivity;

    public MyTipsKeyboardRunnable(UpdateInfoActivity updateInfoActivity) {
        this.updateInfoActivity = updateInfoActivity;
    }

    @Override
    public void run() {
        AppUtils.showSoftKeyboardDelayed(updateInfoActivity, updateInfoActivity.mEtMyTips);
    }
}
