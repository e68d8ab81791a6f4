/*
 * Delayed step for a publish with no media. It shows the success toast on the host context and
 * finishes the publishing activity held by the owning callback.
 */
package app.listeners;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.PublishDateActivity;

public class PublishSuccessFinishRunnable implements Runnable {
    
    public final PublishDateResultCallback owner;
    
    public PublishSuccessFinishRunnable(PublishDateResultCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        ToastHelper.showToast(PublishDateActivity.getHostContext(owner.activity), "活动发布成功");
        owner.activity.finish();
    }
}
