/*
 * Edits one profile field at a time, picked by the integer extra "type": 1 nickname, 2
 * introduction, 3 WeChat id, 4 birthday and age, 5 school. initView reads the intent extras and
 * shows only that field's layout. It also wires listener and callback objects, which reach back
 * into the activity through the static accessors at the end. For text fields, the save button
 * copies the input into userInfo or schoolInfo and passes it to checkContent, whose callback takes
 * over from there. The birthday path keeps year, month and day in fields that the date picker
 * listener can change, and the send button runs saveAgeAndBirthday and then saveUserInfo.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.R;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.home.model.CompleteInfo;
import com.welvavio.social.home.model.EditBaseInfo;
import com.welvavio.social.personal.model.UserLabelInfoReqDto;
import com.welvavio.social.personal.view.datepicker.date.DatePicker;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.net.callback.ApiClient2;
import app.personal.listener.UpdateInfoSuccessCallback;
import app.personal.listener.UpdateInfoSaveCallback;
import app.personal.listener.UpdateInfoDatePickerListener;
import app.personal.listener.UpdateInfoNickTextWatcher;
import app.personal.listener.UpdateInfoTipTextWatcher;
import app.personal.listener.UpdateInfoEditorActionListener;
import app.personal.listener.WeChatWatcher;
import app.personal.listener.NickNameKeyboardRunnable;
import app.personal.listener.MyTipsKeyboardRunnable;
import app.personal.listener.WeChatKeyboardRunnable;
import app.personal.listener.UpdateInfoRequestCallback;
import app.util.UserPrefs;
import app.util.PrefKeys;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateInfoActivity extends BaseActivity{
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.txt_right)
    public TextView mTxtRight;
    @BindView(R.id.tv_save)
    public TextView mTvSave;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.et_nick_name)
    public EditText mEtNickName;
    @BindView(R.id.tv_nick_num)
    public TextView mTvNickNum;
    @BindView(R.id.tv_tip_num)
    public TextView mTvTipNum;
    @BindView(R.id.layout_nick_name)
    public RelativeLayout mLayoutNickName;
    @BindView(R.id.et_my_tips)
    public EditText mEtMyTips;
    @BindView(R.id.layout_my_tips)
    public RelativeLayout mLayoutMyTips;
    @BindView(R.id.et_weChat)
    public EditText mEtWeChat;
    @BindView(R.id.layout_weChat)
    public RelativeLayout mLayoutWeChat;
    @BindView(R.id.tv_weChat_num)
    public TextView mTvWeChatNum;
    @BindView(R.id.tv_birthday)
    public TextView mTvBirthday;
    @BindView(R.id.tv_age)
    public TextView mTvAge;
    @BindView(R.id.layout_age)
    public LinearLayout mLayoutAge;
    @BindView(R.id.date_picker)
    public DatePicker mDatePicker;
    @BindView(R.id.tv_send)
    public TextView mTvSend;
    @BindView(R.id.layout_age_view)
    public RelativeLayout mLayoutAgeView;

    /**
     * Which field is edited, read once from the intent in initView; a value outside 1 to 5 matches
     * no switch case but still gets every listener attached.
     */
    public int type;
    /**
     * Profile snapshot from the user_info extra; the save paths write the edited value into it
     * before it is sent.
     */
    public EditBaseInfo userInfo;
    /**
     * Set only when the school extra exists; type 5 reads it in initView and onClick, so that path
     * needs the extra.
     */
    public CompleteInfo schoolInfo;
    /**
     * Birthday parts parsed in initView and later replaced through the static setters; they stay 0
     * when the birthday is empty or does not split into three dash parts.
     */
    public int year = 0, month = 0, day = 0 ;
    /**
     * Label codes copied from schoolInfo so that saveSchoolInfo can send them along with the
     * school name.
     */
    public List<UserLabelInfoReqDto> userLabels = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_update_info;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        type = getIntent().getIntExtra("type", 0);
        userInfo = (EditBaseInfo) getIntent().getSerializableExtra("user_info");
        if(getIntent().hasExtra("school")) {
            schoolInfo = (CompleteInfo) getIntent().getSerializableExtra("school");
            // Only the code of each label is kept, wrapped in a request object.
            for(LabelVO label : schoolInfo.getUserLabels()) {
                userLabels.add(new UserLabelInfoReqDto(label.getLabelCode()));
            }
        }
        JLog.d("编辑资料 ---- " + new Gson().toJson(userInfo));
        mTvSave.setVisibility(View.VISIBLE);
        mTvSave.setEnabled(true);

        // The birthday is expected as year-month-day, and a non-numeric part makes
        // Integer.parseInt throw NumberFormatException; for example, parts with month 3 and day 7
        // become month 3 and day 7, and the picker is preset to that date.
        if (!TextUtils.isEmpty(userInfo.getBirthday()) && userInfo.getBirthday().contains("-")) {
            String[] str = userInfo.getBirthday().split("-");
            if (str.length == 3) {
                year = Integer.parseInt(str[0]);
                month = Integer.parseInt(str[1]);
                day = Integer.parseInt(str[2]);
                mDatePicker.setDate(year, month, day);
            }
        }

        // Each case shows one input layout, hides the others, sets the title and fills the field
        // with the current value, placing the cursor at its end.
        switch (type) {
            //昵称
            case 1:
                mLayoutNickName.setVisibility(View.VISIBLE);
                mLayoutAge.setVisibility(View.GONE);
                mLayoutMyTips.setVisibility(View.GONE);
                mLayoutWeChat.setVisibility(View.GONE);
                mLayoutAgeView.setVisibility(View.GONE);
                mTxtTitle.setText(R.string.txt_nick_name);
                mEtNickName.setText(userInfo.getNickName());
                // The counter shows length over the limit, so a 4-character name shows 4/10; the
                // nick watcher is only added further down, so it does not react to this initial
                // fill.
                mTvNickNum.setText(mEtNickName.getText().toString().length() + "/10");
                // Save starts disabled when the current nickname is empty.
                mTvSave.setEnabled(!TextUtils.isEmpty(mEtNickName.getText().toString()));
                if (!TextUtils.isEmpty(userInfo.getNickName())) {
                    mEtNickName.setSelection(userInfo.getNickName().length());
                }
                break;
            //简介
            case 2:
                mLayoutNickName.setVisibility(View.GONE);
                mLayoutAge.setVisibility(View.GONE);
                mLayoutMyTips.setVisibility(View.VISIBLE);
                mLayoutWeChat.setVisibility(View.GONE);
                mLayoutAgeView.setVisibility(View.GONE);
                mTxtTitle.setText(R.string.txt_my_tip);
                mEtMyTips.setText(userInfo.getIntroduce());
                mTvTipNum.setText(mEtMyTips.getText().toString().length() + "/50");
                if (!TextUtils.isEmpty(userInfo.getIntroduce())) {
                    mEtMyTips.setSelection(userInfo.getIntroduce().length());
                }
                break;
            //微信号
            case 3:
                mLayoutNickName.setVisibility(View.GONE);
                mLayoutAge.setVisibility(View.GONE);
                mLayoutMyTips.setVisibility(View.GONE);
                mTvWeChatNum.setVisibility(View.VISIBLE);
                mLayoutWeChat.setVisibility(View.VISIBLE);
                mLayoutAgeView.setVisibility(View.GONE);
                // Shows how many changes remain this month, taken from userInfo.
                mTvWeChatNum.setText("本月还可修改"+userInfo.getWechatModifyCount()+"次");
                mTxtTitle.setText(R.string.txt_set_wechat);
                mEtWeChat.setText(userInfo.getWechatId());
                if (!TextUtils.isEmpty(userInfo.getWechatId())) {
                    mEtWeChat.setSelection(userInfo.getWechatId().length());
                }
                break;
            //生日
            case 4:
                mLayoutNickName.setVisibility(View.GONE);
                mLayoutAge.setVisibility(View.VISIBLE);
                mLayoutAgeView.setVisibility(View.VISIBLE);
                mLayoutMyTips.setVisibility(View.GONE);
                mLayoutWeChat.setVisibility(View.GONE);
                // The birthday is saved through tv_send instead, and that button starts disabled.
                mTvSave.setVisibility(View.GONE);
                mTvBirthday.setText(R.string.txt_select);
                mTvAge.setText(R.string.txt_select);
                mTvSend.setEnabled(false);
                mTxtTitle.setText(R.string.txt_birthday);
                if (!TextUtils.isEmpty(userInfo.getAge())) {
                    mTvAge.setText(userInfo.getAge());
                }
                if (!TextUtils.isEmpty(userInfo.getBirthday())) {
                    // Pads month and day to two digits, so month 3 and day 7 appear as 03 and 07
                    // after the year.
                    mTvBirthday.setText(year+"年"+(month<10?"0"+month:month)+"月"+(day<10?"0"+day:day)+"日");
                }
                break;
            //学校
            case 5:
                mLayoutNickName.setVisibility(View.GONE);
                mLayoutAge.setVisibility(View.GONE);
                mLayoutMyTips.setVisibility(View.VISIBLE);
                mLayoutWeChat.setVisibility(View.GONE);
                mLayoutAgeView.setVisibility(View.GONE);
                mTxtTitle.setText(R.string.txt_school_name);
                // School reuses the introduction field along with its watchers, but gets its own
                // hint and a 20-character LengthFilter that replaces the field's filters, with a
                // /20 counter.
                mEtMyTips.setHint(R.string.txt_hints_school);
                mEtMyTips.setText(schoolInfo.getSchool());
                mEtMyTips.setFilters(new InputFilter[] {
                        new InputFilter.LengthFilter(20)
                });
                mTvTipNum.setText(mEtMyTips.getText().toString().length() + "/20");
                if (!TextUtils.isEmpty(schoolInfo.getSchool())) {
                    mEtMyTips.setSelection(schoolInfo.getSchool().length());
                }
                break;
        }
        // The static year, month and day setters below give listener objects like this one a way
        // to change the stored date.
        mDatePicker.setOnDateSelectedListener(new UpdateInfoDatePickerListener(this));

        JLog.d("编辑资料 ---- " + userInfo.getBirthday());
        JLog.d("编辑资料 ---- " + userInfo.getAge());

        // Watchers are attached after the fields were filled above, so the initial setText calls
        // do not reach them.
        mEtNickName.addTextChangedListener(new UpdateInfoNickTextWatcher(this));
        mEtMyTips.addTextChangedListener(new UpdateInfoTipTextWatcher(this));
        mEtMyTips.setOnEditorActionListener(new UpdateInfoEditorActionListener(this));
        mEtWeChat.addTextChangedListener(new WeChatWatcher(this));
        // After 200 ms, the runnable matching the visible editor runs on this thread's Handler;
        // type 4 posts none.
        if(type == 1) {
            new Handler().postDelayed(new NickNameKeyboardRunnable(this),200);
        }
        if(type == 2 || type == 5) {
            new Handler().postDelayed(new MyTipsKeyboardRunnable(this),200);
        }
        if(type == 3) {
            new Handler().postDelayed(new WeChatKeyboardRunnable(this),200);
        }
    }

    @SingleClick
    @OnClick({R.id.tv_save, R.id.tv_send, R.id.back_view})
    public void onClick(View view) {
        // Save copies the text and starts the content check for types 1, 2, 3 and 5; type 4 hides
        // this button and uses tv_send.
        switch (view.getId()) {
            case R.id.tv_save:
                if (type == 1) {
                    userInfo.setNickName(mEtNickName.getText().toString());
                    checkContent(mEtNickName.getText().toString());
                } else if (type == 2) {
                    userInfo.setIntroduce(mEtMyTips.getText().toString());
                    checkContent(mEtMyTips.getText().toString());
                } else if (type == 3) {
                    userInfo.setWechatId(mEtWeChat.getText().toString());
                    checkContent(mEtWeChat.getText().toString());
                } else if(type == 5) {
                    schoolInfo.setSchool(mEtMyTips.getText().toString());
                    checkContent(mEtMyTips.getText().toString());
                }
                break;
            case R.id.tv_send:
                saveAgeAndBirthday();
                break;
            case R.id.back_view:
                finish();
                break;
        }
    }

    public final void saveAgeAndBirthday() {
        // Age counts calendar years only: it is the current year minus the stored year, so a year
        // 17 below the current one is rejected with a toast and nothing is saved, whatever the
        // month and day.
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int startYear = year;
        int age = curYear - startYear;
        if (age < 18) {
            ToastHelper.showToast(mContext, UpdateInfoActivity.this.getString(R.string.txt_hints_year));
            return;
        }
        // The stored age is taken from the label text, not from the computed difference.
        userInfo.setAge(mTvAge.getText().toString());
        // Builds year-MM-DD with two-digit month and day, so month 3 and day 7 give year-03-07,
        // and month 11 and day 5 give year-11-05.
        if (month < 10) {
            if (day < 10) {
                userInfo.setBirthday(year + "-0" + month + "-0" + day);
            } else {
                userInfo.setBirthday(year + "-0" + month + "-" + day);
            }
        } else {
            userInfo.setBirthday(year + "-" + month + "-" + (day < 10 ? "0" + day : day));
        }
        saveUserInfo();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, hides the keyboard when the focused view is an EditText and the touch falls
        // outside it, then dispatches the event normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent when nothing there
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the event position with the view's rectangle from getLocationOnScreen plus its
     * width and height, with the edges counted as inside; it returns false for a null view or one
     * that is not an EditText.
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() < left || event.getX() > right || event.getY() < top|| event.getY() > bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the text with a fixed check type and the stored user id; the callback built on this
     * activity handles the reply, so nothing is saved here.
     */
    public void checkContent(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("checkType", "CACH");
        params.put("text", content);
        params.put("userId", UserPrefs.peekInstance().getString(PrefKeys.USER_ID, ""));
        ApiClient2.getInstance().checkBaiduText(params, new UpdateInfoSuccessCallback(this));
    }

    /**
     * Shows the loading dialog, then posts seven fields from userInfo, not only the edited one, so
     * the setters in onClick or saveAgeAndBirthday must run first.
     */
    public void saveUserInfo() {
        showLoadingDialog();
        Map<String, String> parames = new HashMap<>();
        parames.put("age", userInfo.getAge());
        parames.put("birthday", userInfo.getBirthday());
        parames.put("headPic", userInfo.getHeadPic());
        parames.put("headPicCode", userInfo.getHeadPicCode());
        parames.put("introduce", userInfo.getIntroduce());
        parames.put("wechatId", userInfo.getWechatId());
        parames.put("nickName", userInfo.getNickName());
        ApiClient2.getInstance().editUserBaseInfo(parames, new UpdateInfoSaveCallback(this));
    }

    /**
     * Sends the school name together with the label list built in initView; the map takes Object
     * values because one of them is that list.
     */
    public final void saveSchoolInfo() {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("school", schoolInfo.getSchool());
        params.put("userLabels", userLabels);
        ApiClient2.getInstance().editUserCompleteInfo(params, new UpdateInfoRequestCallback(this));

    }

    // Accessors used by the listener and callback classes
    public static Context getContext(UpdateInfoActivity activity) {
        return activity.mContext;
    }

    /**
     * Each setter stores the value and returns it unchanged.
     */
    public static int setYear(UpdateInfoActivity activity, int year) {
        activity.year = year;
        return year;
    }

    public static int getYear(UpdateInfoActivity activity) {
        return activity.year;
    }

    public static int setMonth(UpdateInfoActivity activity, int month) {
        activity.month = month;
        return month;
    }

    public static int getMonth(UpdateInfoActivity activity) {
        return activity.month;
    }

    public static int setDay(UpdateInfoActivity activity, int day) {
        activity.day = day;
        return day;
    }

    public static int getDay(UpdateInfoActivity activity) {
        return activity.day;
    }

    public static int getType(UpdateInfoActivity activity) {
        return activity.type;
    }

    /**
     * Lets listener or callback objects start the school save.
     */
    public static void saveSchool(UpdateInfoActivity activity) {
        activity.saveSchoolInfo();
    }
}
