/*
 * Loads the chat-setting options into the activity. On success it replaces the activity's model
 * list with the result. It marks the option whose dictVal equals the activity's default check as
 * the default and selected one, then refreshes the adapter. A failed request leaves the list as it
 * was.
 */
package app.personal.listener;

import android.text.TextUtils;

import app.net.callback.ApiRequests;

import com.welvavio.social.message.model.CommonDataModel;
import com.welvavio.social.personal.ChatSettingActivity;

import java.util.List;

public class ChatSettingDataCallback implements ApiRequests.ResultCallback {
    public final ChatSettingActivity activity;

    public ChatSettingDataCallback(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        List<CommonDataModel> models = (List<CommonDataModel>) object;
        ChatSettingActivity.getModels(activity).clear();
        ChatSettingActivity.getModels(activity).addAll(models);
        // An empty default check or "0" skips the marking, so each model keeps the isDefault value
        // it arrived with. With a default of "3", the option whose dictVal is "3" gets "Y" and
        // becomes selected, and all others get "N".
        if (!TextUtils.isEmpty(ChatSettingActivity.getDefaultCheck(activity)) && !ChatSettingActivity.getDefaultCheck(activity).equals("0")) {
            for (CommonDataModel dataModel : (List<CommonDataModel>) ChatSettingActivity.getModels(activity)) {
                // If several options share that value, the last one stays selected. If none
                // matches, all become "N" and the selected model is not changed.
                if (dataModel.getDictVal().equals(ChatSettingActivity.getDefaultCheck(activity))) {
                    dataModel.setIsDefault("Y");
                    ChatSettingActivity.setSelectedModel(activity, dataModel);
                } else {
                    dataModel.setIsDefault("N");
                }
            }
        }
        ChatSettingActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onFail(String code, String msg) {
    }
}
