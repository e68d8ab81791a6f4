/*
 * On confirm, fills the dynamic model passing 0, saves it locally, and then saves its resources
 * also passing 0; the save callback passes 1 instead.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicActivity;

import app.common.ui.CenterConfirmDialog;

public class DynamicActivityPublishCallback implements CenterConfirmDialog.ConfirmListener {
    public final DynamicActivity activity;

    public DynamicActivityPublishCallback(DynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.fillModel(0);
        DynamicActivity.getDynamicModel(activity).save();
        DynamicActivity.runSaveResources(activity, 0);
    }
}
