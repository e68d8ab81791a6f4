/*
 * Toggles a label in the special-label picker when its item is tapped. The activity keeps three
 * collections: all labels, the user's chosen labels and the request DTOs used to save them. A tap
 * removes the label from both chosen collections by label code, or adds it to both, which keeps
 * the two in step. Selection is capped at 20. After any change both adapters refresh, the save
 * button is enabled only while something is chosen, and the counter shows count/20.
 */
package app.personal.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.R;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.personal.SpecialActivity;
import com.welvavio.social.personal.model.UserLabelInfoReqDto;

import java.util.Iterator;

public class SpecialLabelItemClickListener implements BaseQuickAdapter.OnItemClickListener{

    public final SpecialActivity activity;

    public SpecialLabelItemClickListener(SpecialActivity specialActivity) {
        this.activity = specialActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position indexes the full label list, so it must match the adapter's item positions.
        LabelVO labelVO = SpecialActivity.getLabels(activity).get(i);
        if (labelVO.isSelect()) {
            labelVO.setSelect(false);
            // Matching uses the label code, not object identity, and the loop removes every entry
            // with that code.
            Iterator<LabelVO> it = SpecialActivity.getUserLabels(activity).iterator();
            while (it.hasNext()) {
                if (it.next().getLabelCode().equals(labelVO.getLabelCode())) {
                    it.remove();
                }
            }
            Iterator<UserLabelInfoReqDto> it2 = SpecialActivity.getLabelRequests(activity).iterator();
            while (it2.hasNext()) {
                if (it2.next().getLabelCode().equals(labelVO.getLabelCode())) {
                    it2.remove();
                }
            }
        } else if (SpecialActivity.getUserLabels(activity).size() >= 20) {
            ToastHelper.showToast(SpecialActivity.getActivityContext(activity), activity.getString(R.string.label_max_tip));
            return;
        } else {
            SpecialActivity.getUserLabels(activity).add(labelVO);
            SpecialActivity.getLabelRequests(activity).add(new UserLabelInfoReqDto(labelVO.getLabelCode()));
            labelVO.setSelect(true);
        }
        SpecialActivity.getUserSpecialAdapter(activity).notifyDataSetChanged();
        SpecialActivity.getSpecialSelectAdapter(activity).notifyDataSetChanged();
        activity.mTvSave.setEnabled(!SpecialActivity.getUserLabels(activity).isEmpty());
        // For example, 3 chosen labels show "3/20".
        activity.mTvSpecialNum.setText(SpecialActivity.getUserLabels(activity).size() + "/20");
    }
}
