/*
 * Handles a tap in the selection list. The tapped entry, and any entry equal to it, is marked
 * selected and supplies the selected value. Every other entry is cleared, and then the save button
 * and the list are refreshed.
 */
package app.personal.listener;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.message.model.CommonDataModel;
import com.welvavio.social.personal.SelectJobActivity;

public class SelectJobItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectJobActivity activity;

    public SelectJobItemClickListener(SelectJobActivity selectJobActivity) {
        this.activity = selectJobActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonDataModel commonDataModel = SelectJobActivity.getJobs(activity).get(position);
        for (CommonDataModel model : SelectJobActivity.getJobs(activity)) {
            if (commonDataModel.equals(model)) {
                model.setSelect(true);
                SelectJobActivity.setSelectedValue(activity,model.getDictVal());
            } else {
                model.setSelect(false);
            }
        }
        // Save is enabled only when the chosen entry has a non-empty value. notifyDataSetChanged
        // then redraws every row so that earlier check marks disappear.
        activity.mTvSave.setEnabled(!TextUtils.isEmpty(SelectJobActivity.getSelectedValue(activity)));
        SelectJobActivity.getAdapter(activity).notifyDataSetChanged();

    }
}
