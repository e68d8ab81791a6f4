/*
 * Removes a picked label when its chip in the selected list is tapped. The matching entry in the
 * full label list is unmarked, and the chip and its request are dropped from their lists. The
 * counter and save button are then refreshed.
 */
package app.personal.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.personal.SpecialActivity;

public class SpecialLabelClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SpecialActivity activity;

    public SpecialLabelClickListener(SpecialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //获取当前item的值，然后从全部中找出并修改为No,再重新刷新列表
        LabelVO labelVO = SpecialActivity.getUserLabels(activity).get(position);
        // Matched by label code: chips from the saved profile are not the loaded list's objects.
        int index = -1;
        // The loop stops at the first match. If no code matches, index stays -1 and only the
        // selected side changes.
        for (int k = 0; index == -1 && k < SpecialActivity.getLabels(activity).size(); k++) {
            if (SpecialActivity.getLabels(activity).get(k).getLabelCode().equals(labelVO.getLabelCode())) {
                index = k;
            }
        }
        JLog.d("当前下标 ---- " + index);
        if (index != -1) {
            LabelVO vo = SpecialActivity.getLabels(activity).get(index);
            vo.setSelect(false);
            SpecialActivity.getUserSpecialAdapter(activity).notifyDataSetChanged();
        }
        // The user labels and the label requests are removed at the same position, so the two
        // lists must stay in step, index for index.
        SpecialActivity.getUserLabels(activity).remove(position);
        SpecialActivity.getLabelRequests(activity).remove(position);
        SpecialActivity.getSpecialSelectAdapter(activity).notifyDataSetChanged();
        // For example, removing one of three picked labels shows 2/20, and the save button turns
        // off once no label remains.
        activity.mTvSpecialNum.setText(SpecialActivity.getUserLabels(activity).size() + "/20");
        activity.mTvSave.setEnabled(!SpecialActivity.getUserLabels(activity).isEmpty());
    }
}
