/*
 * Drives the hold-to-match button of MilkTeaActivity. On a press it calls consumeFreeTimes when
 * remainingFreeTimes is zero or less, starts a hold, or asks for a topic. Release and cancel clear
 * pullStarted, and a release plays the pull animation only when the hold is ready. Every touch is
 * consumed by returning true.
 */
package app.home.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.view.MilkTeaActivity;

import app.util.StringUtils;
import app.util.UserPrefs;

public class MilkTeaTouchListener implements View.OnTouchListener {
    public final MilkTeaActivity activity;

    public MilkTeaTouchListener(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 0 is a press, 1 a release and 3 a cancel. Every other action is ignored.
        switch (event.getAction()) {
            case 0:
                JLog.d("onTouch:  按下按钮");
                JLog.d("onTouch:  " + activity.talkModel);
                JLog.d("onTouch:  " + activity.talkModel);
                if (activity.remainingFreeTimes <= 0) {
                    activity.consumeFreeTimes();
                } else if (activity.talkModel == null || !StringUtils.isBlank(activity.talkModel.userTalk) || !UserPrefs.peekInstance().isFemale()) {
                    activity.pullStarted = true;
                    activity.clearMatch();
                    // The SVGA callbacks read timeStamp to measure how long the button has been
                    // held.
                    activity.timeStamp = System.currentTimeMillis();
                    activity.resetState();
                } else {
                    activity.showPublishTopicDialog();
                }
                break;
            case 1:
                JLog.d("onTouch:  抬起按钮");
                activity.pullStarted = false;
                if (activity.remainingFreeTimes > 0 && activity.talkModel != null && StringUtils.isNotBlank(activity.talkModel.userTalk) && MilkTeaActivity.getMatchReady(activity)) {
                    activity.playPullAnimation();
                }
                break;
            case 3:
                JLog.d("onTouch:  取消按钮");
                activity.pullStarted = false;
        }

        return true;
    }
}
