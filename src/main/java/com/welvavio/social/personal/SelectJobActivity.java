/*
 * Lets the user edit one field of their complete info, chosen by the integer "type" extra, by
 * picking from a list of options. initView reads a CompleteInfo from the "school" extra and copies
 * its label codes. It then picks the title, the data-type key and the current value, sets up the
 * adapter, and posts SelectJobRefreshTask after 250 ms. loadJobs asks for options by fieldKey.
 * Saving sends the selected value under the key for its type, together with the school and labels
 * from the loaded info.
 */
package com.welvavio.social.personal;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.home.model.CompleteInfo;
import com.welvavio.social.message.model.CommonDataModel;
import com.welvavio.social.personal.adapter.UserJobAdapter;
import com.welvavio.social.personal.model.UserLabelInfoReqDto;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.net.callback.ApiClient2;
import app.personal.listener.SelectJobDataCallback;
import app.personal.listener.SelectJobItemClickListener;
import app.personal.listener.SelectJobRefreshTask;
import app.personal.listener.SelectJobSaveCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectJobActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.tv_save)
    public TextView mTvSave;

    /**
     * The options shown for the field. setJobs replaces the list reference rather than its
     * contents.
     */
    public List<CommonDataModel> jobs = new ArrayList<>();
    /**
     * The label codes copied from completeInfo, sent again with every save.
     */
    public List<UserLabelInfoReqDto> userLabels = new ArrayList<>();

    public UserJobAdapter adapter;
    /**
     * fieldKey is the dataType sent to queryCommonData. currentValue is the value stored for the
     * field, and selectedValue is the one that will be saved.
     */
    public String fieldKey;
    public String currentValue;
    public String selectedValue;
    public CompleteInfo completeInfo;
    public int type;
    public List<String> selectedNames = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_job;
    }

    @Override
    public void initView() {

        compatStatusBar(true,"#00ffffff");

        mTvSave.setVisibility(View.VISIBLE);
        mTvSave.setEnabled(false);

        // The "school" extra is required, because the loop below reads completeInfo without a null
        // check.
        if (getIntent().hasExtra("school")) {
            completeInfo = (CompleteInfo) getIntent().getSerializableExtra("school");
        }

        for(LabelVO labelVO : completeInfo.getUserLabels()){
            userLabels.add(new UserLabelInfoReqDto(labelVO.getLabelCode()));
        }

        type = getIntent().getIntExtra("type",0);
        // Types 1 to 6 each set the title, key and current value. Any other type leaves fieldKey
        // and currentValue null. Type 6 queries options as "month_income" but saves under
        // "monthIncome".
        switch (type) {
            case 1:
                mTxtTitle.setText(R.string.edit_profession);
                fieldKey = "profession";
                currentValue = completeInfo.getProfession();
                break;
            case 2:
                mTxtTitle.setText(R.string.edit_industry);
                fieldKey = "career";
                currentValue = completeInfo.getCareer();
                break;
            case 3:
                mTxtTitle.setText(R.string.edit_education);
                fieldKey = "education";
                currentValue = completeInfo.getEducation();
                break;
            case 4:
                mTxtTitle.setText(R.string.edit_height);
                fieldKey = "height";
                currentValue = completeInfo.getHeight();
                break;
            case 5:
                mTxtTitle.setText(R.string.edit_weight);
                fieldKey = "weight";
                currentValue = completeInfo.getWeight();
                break;
            case 6:
                mTxtTitle.setText(R.string.edit_month_income);
                fieldKey = "month_income";
                currentValue = completeInfo.getMonthIncome();
                break;
        }
        JLog.d("体重 ----" + " " + currentValue);

        adapter = new UserJobAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectJobItemClickListener(this));
        // The Handler uses the current thread's Looper, which is the main thread during initView,
        // so the task runs there after 250 ms.
        new Handler().postDelayed(new SelectJobRefreshTask(this), 250);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_left, R.id.tv_save})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_save:
                // Without loaded info there is nothing to save, so the click does nothing.
                if (completeInfo == null)return;
                saveSelection();
                break;
        }
    }

    public void loadJobs() {
        // The loading dialog appears before the request, and SelectJobDataCallback receives the
        // options for fieldKey.
        showLoadingDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("dataType", fieldKey);
        ApiClient2.getInstance().queryCommonData(params, new SelectJobDataCallback(this));
    }

    public final void saveSelection(){
        showLoadingDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        // Only the key matching type is added. For example, type 4 puts height=selectedValue. An
        // unknown type adds no key, so only school and labels are sent.
        if (type == 1) {
            params.put("profession", selectedValue);
        }
        if (type == 2){
            params.put("career", selectedValue);
        }
        if (type == 3){
            params.put("education", selectedValue);
        }
        if (type == 4){
            params.put("height", selectedValue);
        }
        if (type == 5){
            params.put("weight", selectedValue);
        }
        if (type == 6){
            params.put("monthIncome", selectedValue);
        }

        // School and labels always come from the info loaded at start, so the save leaves them as
        // they were.
        params.put("school", completeInfo.getSchool());
        params.put("userLabels", userLabels);

        ApiClient2.getInstance().editUserCompleteInfo(params, new SelectJobSaveCallback(this));
    }

    /**
     * These static accessors let the listener and callback objects read and write this activity's
     * state.
     */
    public static UserJobAdapter getAdapter(SelectJobActivity activity) {
        return activity.adapter;
    }

    public static String getCurrentValue(SelectJobActivity activity) {
        return activity.currentValue;
    }

    public static String getFieldKey(SelectJobActivity activity) {
        return activity.fieldKey;
    }

    public static List<CommonDataModel> getJobs(SelectJobActivity activity) {
        return activity.jobs;
    }

    public static void setJobs(SelectJobActivity activity, List<CommonDataModel> jobs) {
        activity.jobs = jobs;
    }

    public static String getSelectedValue(SelectJobActivity activity) {
        return activity.selectedValue;
    }

    public static void setSelectedValue(SelectJobActivity activity, String selectedValue) {
        activity.selectedValue = selectedValue;
    }
}
