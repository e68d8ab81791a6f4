/*
 * Single-choice selection for report types. The tapped item becomes the selected entry, its
 * dictionary value becomes the complaint type code, and submit is enabled only when both a type
 * code and some content text are present.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.home.ReportActivity;
import com.welvavio.social.message.model.CommonDataModel;


public class ReportTypeClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReportActivity activity;

    public ReportTypeClickListener(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CommonDataModel commonDataModel = ReportActivity.getCommonDataList(this.activity).get(position);
        // Matching uses equals, so every entry equal to the tapped one is selected and the last
        // such entry sets the type code.
        for (CommonDataModel commonDataModel2 : ReportActivity.getCommonDataList(this.activity)) {
            if (commonDataModel.equals(commonDataModel2)) {
                commonDataModel2.setSelect(true);
                ReportActivity.setComplainTypeCode(this.activity, commonDataModel2.getDictVal());
            } else {
                commonDataModel2.setSelect(false);
            }
        }
        ReportActivity.getLabelAdapter(this.activity).notifyDataSetChanged();
        // For example, picking a type while the content box is empty leaves submit disabled;
        // mTxtRight's selected state mirrors the enabled flag.
        if (TextUtils.isEmpty(ReportActivity.getComplainTypeCode(this.activity)) || TextUtils.isEmpty(this.activity.mEtContent.getText().toString())) {
            ReportActivity.setSubmitEnabled(this.activity, false);
            this.activity.mTxtRight.setSelected(false);
            return;
        }
        ReportActivity.setSubmitEnabled(this.activity, true);
        this.activity.mTxtRight.setSelected(true);
    }
}
