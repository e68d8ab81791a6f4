/*
 * Writes a date-time picker choice into the publish form, both as display text and as the stored
 * end time; cancelling changes nothing.
 */
package app.listeners;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.home.PublishDateActivity;

import lib.ui.picker.date.DateTimePickerDialog;

public class PublishDateTimeCallback implements DateTimePickerDialog.DateSelectListener {
    public final PublishDateActivity activity;

    public PublishDateTimeCallback(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String[] items) {
        // items must hold at least five parts; for parts Y, M, D, h, m the label reads M月D日 h:m
        // and the end time Y-M-D h:m.
        activity.mTvActTime.setText(items[1] + "月" + items[2] + "日" + " " + items[3] + ":" + items[4]);
        activity.mTvActTime.setTextColor(PublishDateActivity.getHostContext(activity).getResources().getColor(R.color.text_dark));
        PublishDateActivity.setEndTime(activity, items[0] + "-" + items[1] + "-" + items[2] + " " + items[3] + ":" + items[4]);
        JLog.d("发布活动 ----- " + PublishDateActivity.getEndTime(activity));
        activity.updatePublishState();
    }

    @Override
    public void onCancel() {

    }
}
