/*
 * Fills the option list of the selection screen from a dictionary result and preselects the entry
 * that matches the current value. For height and weight, the first entry only gives a numeric
 * range, which is expanded into one entry per whole number plus a leading undisclosed entry. For
 * every other field the result is used as the list. Both paths set the adapter data and hide the
 * loading dialog, and they enable save only when a value was selected.
 */
package app.personal.listener;

import android.text.TextUtils;

import app.net.callback.ApiClient2;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.message.model.CommonDataModel;
import com.welvavio.social.personal.SelectJobActivity;

import java.util.List;

public class SelectJobDataCallback implements ApiClient2.Callback {
    public final SelectJobActivity activity;

    public SelectJobDataCallback(SelectJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JLog.d("编辑资料 ---- " + new Gson().toJson((List<CommonDataModel>) o));
        if ("height".equals(SelectJobActivity.getFieldKey(activity)) || "weight".equals(SelectJobActivity.getFieldKey(activity))) {
            List<CommonDataModel> list = (List<CommonDataModel>) o;
            // An empty result leaves the list unchanged and only hides the dialog.
            if (list.isEmpty()) {
                activity.hideLoadingDialog();
                return;
            }
            // The first entry holds a "min-max" range; one extra leading entry is the undisclosed option
            String str = list.get(0).getDictVal();
            String[] split = str.split("-");
            // Example: "150-200" gives begin 149 and end 200, so 52 entries are added: value "0"
            // labelled as undisclosed, then 150cm to 200cm with values "150" to "200". The string
            // must hold two integers around a hyphen, or parsing throws.
            int begin = Integer.parseInt(split[0]) - 1;
            int end = Integer.parseInt(split[1]);
            for (int i = begin; i <= end; i++) {
                CommonDataModel model = new CommonDataModel();
                if (i == begin && ("height".equals(SelectJobActivity.getFieldKey(activity)) || "weight".equals(SelectJobActivity.getFieldKey(activity)))) {
                    model.setDictVal(String.valueOf(0));
                    model.setDictLabel(activity.getString(R.string.keep_secrecy));
                } else {
                    model.setDictVal(String.valueOf(i));
                    model.setDictLabel(i + ("height".equals(SelectJobActivity.getFieldKey(activity)) ? "cm" : "kg"));
                }
                // Entries are appended to whatever list the activity already holds.
                SelectJobActivity.getJobs(activity).add(model);
            }
            for (CommonDataModel model : SelectJobActivity.getJobs(activity)) {
                // With no current value, the undisclosed entry at index 0 is chosen. Otherwise the
                // current value is matched against labels, so "170cm" selects value "170".
                if (TextUtils.isEmpty(SelectJobActivity.getCurrentValue(activity)) && ("height".equals(SelectJobActivity.getFieldKey(activity)) || "weight".equals(SelectJobActivity.getFieldKey(activity)))) {
                    SelectJobActivity.getJobs(activity).get(0).setSelect(true);
                    SelectJobActivity.setSelectedValue(activity, SelectJobActivity.getJobs(activity).get(0).getDictVal());
                    break;
                } else {
                    if (model.getDictLabel() != null && model.getDictLabel().equals(SelectJobActivity.getCurrentValue(activity))) {
                        model.setSelect(true);
                        SelectJobActivity.setSelectedValue(activity, model.getDictVal());
                        break;
                    }
                }
            }
            SelectJobActivity.getAdapter(activity).setNewData(SelectJobActivity.getJobs(activity));
        } else {
            // The server list becomes the activity's list as it is.
            SelectJobActivity.setJobs(activity, (List<CommonDataModel>) o);
            for (CommonDataModel model : SelectJobActivity.getJobs(activity)) {
                // Only month income falls back to the first entry when no value is stored. Other
                // fields then match only an entry whose label equals that empty value, so save may
                // stay disabled.
                if (TextUtils.isEmpty(SelectJobActivity.getCurrentValue(activity)) && "month_income".equals(SelectJobActivity.getFieldKey(activity))) {
                    SelectJobActivity.getJobs(activity).get(0).setSelect(true);
                    SelectJobActivity.setSelectedValue(activity, SelectJobActivity.getJobs(activity).get(0).getDictVal());
                    break;
                } else {
                    if (model.getDictLabel() != null && model.getDictLabel().equals(SelectJobActivity.getCurrentValue(activity))) {
                        model.setSelect(true);
                        SelectJobActivity.setSelectedValue(activity, model.getDictVal());
                        break;
                    }
                }
            }
            SelectJobActivity.getAdapter(activity).setNewData(SelectJobActivity.getJobs(activity));
        }
        activity.hideLoadingDialog();
        activity.mTvSave.setEnabled(!TextUtils.isEmpty(SelectJobActivity.getSelectedValue(activity)));

    }

    @Override
    public void onFail(String code, String msg) {
        activity.hideLoadingDialog();
    }
}
