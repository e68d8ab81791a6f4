/*
 * Receives the full label list for SpecialActivity and appends it to the activity's labels. It
 * marks each label whose code appears among the user's picked labels, then hands the list to the
 * adapter. The loading dialog is hidden on every outcome.
 */
package app.personal.listener;

import app.net.callback.ApiRequests;

import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.personal.SpecialActivity;

import java.util.List;

public class SpecialLabelLoadCallback implements ApiRequests.ResultCallback {
    public final SpecialActivity activity;

    public SpecialLabelLoadCallback(SpecialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // If the activity is finishing or destroyed, the result is dropped and no list or adapter
        // is touched.
        if (activity.isFinishing() || activity.isDestroyed()) {
            activity.hideLoadingDialog();
            return;
        }
        List<LabelVO> list = (List<LabelVO>) response;
        // Labels are appended rather than replacing what the list already holds.
        SpecialActivity.getLabels(activity).addAll(list);
        for (LabelVO vo : SpecialActivity.getLabels(activity)) {
            for (LabelVO vo2 : SpecialActivity.getUserLabels(activity)) {
                if (vo.getLabelCode().equals(vo2.getLabelCode())) {
                    vo.setSelect(true);
                    break;
                }
            }
        }
        SpecialActivity.getUserSpecialAdapter(activity).setNewData(SpecialActivity.getLabels(activity));
        activity.hideLoadingDialog();
    }

    @Override
    public void onFail(String code, String msg) {
        activity.hideLoadingDialog();
    }
}
