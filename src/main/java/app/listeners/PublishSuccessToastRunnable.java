/*
 * Delayed step for a publish with media. It shows the success toast, posts a finish_act
 * MessageBean carrying the new activity id on the default EventBus, and then finishes the
 * publishing activity held by the owning callback.
 */
package app.listeners;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.PublishDateActivity;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageBean;

public class PublishSuccessToastRunnable implements Runnable {
    
    public final PublishDateResultCallback owner;
    public final String actId;
    
    public PublishSuccessToastRunnable(PublishDateResultCallback owner, String actId) {
        this.owner = owner;
        this.actId = actId;
    }
    
    @Override
    public void run() {
        ToastHelper.showToast(PublishDateActivity.getHostContext(owner.activity), "活动发布成功");
        EventBus.getDefault().post(new MessageBean("finish_act", actId));
        owner.activity.finish();
    }
}
