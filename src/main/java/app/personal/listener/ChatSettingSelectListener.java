/*
 * Turns the picker adapter's delete callback into a selection: the position the adapter reports is
 * passed to the activity's selectDefault.
 */
package app.personal.listener;

import com.welvavio.social.personal.ChatSettingActivity;

import app.common.picker2.CommonDataAdapter;

public class ChatSettingSelectListener implements CommonDataAdapter.OnDeleteListener {
    public final ChatSettingActivity activity;

    public ChatSettingSelectListener(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(int position) {
        ChatSettingActivity.selectDefault(activity, position);
    }
}
