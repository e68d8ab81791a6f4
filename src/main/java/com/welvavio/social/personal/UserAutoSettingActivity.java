/*
 * Lets the user write an automatic message and choose the scenes it applies to, then submits it.
 * On start, initView sets the status bar and calls init. init fetches data through fetchGiftList
 * with a callback that holds this activity, and attaches a length-limiting watcher to the text
 * field. initView then creates the loading dialog. Two check images act as toggles, and their
 * visibility is the selection state. submit turns that state into scene codes and sends the
 * message, and dismissDialog or its static form closes the loading dialog.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvavio.social.R;
import com.welvavio.social.bean.UserAutoMsgVO;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.net.callback.ApiRequests;
import app.personal.listener.MaxLengthTextWatcher;
import app.personal.listener.UserAutoSettingCallback;
import app.personal.listener.UserAutoSettingSubmitCallback;
import app.album.contract.UserPresenter;
import app.util.UserPrefs;
import app.dialog.CountdownDialog;

import java.util.ArrayList;
import java.util.List;

public class UserAutoSettingActivity extends BaseMvpActivity<UserPresenter> {

    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.iv_vip_check)
    public ImageView iv_vip_check;
    @BindView(R.id.iv_register_check)
    public ImageView iv_register_check;


    public UserPrefs userCache;
    public CountdownDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auto_setting;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        // init starts its request before loadingDialog is created, so dismissDialog checks for
        // null and can run while the dialog does not exist yet.
        init();
        loadingDialog = new CountdownDialog(this, false);
    }

    public final void init() {
        userCache = UserPrefs.peekInstance();

        ApiRequests.getInstance().fetchGiftList(this, new UserAutoSettingCallback(this));
        et_content.addTextChangedListener(new MaxLengthTextWatcher(this));
    }

    @OnClick({R.id.btn_back, R.id.tv_submit, R.id.layout_register, R.id.layout_vip})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_submit:  //提交
                submit();
                break;
            case R.id.layout_register:
                // Flips between VISIBLE and GONE, and any other state such as INVISIBLE also
                // becomes VISIBLE; submit later reads this visibility as the selection.
                iv_register_check.setVisibility(iv_register_check.getVisibility() == ImageView.VISIBLE ? ImageView.GONE : ImageView.VISIBLE);
                break;
            case R.id.layout_vip:
                iv_vip_check.setVisibility(iv_vip_check.getVisibility() == ImageView.VISIBLE ? ImageView.GONE : ImageView.VISIBLE);
                break;
        }
    }

    public final void submit() {
        loadingDialog.showWithCountdown();
        UserAutoMsgVO userAutoMsgVO = new UserAutoMsgVO();
        userAutoMsgVO.setMsg(et_content.getText().toString());
        // Scene codes: the register check maps to 1 and the VIP check to 2. With both shown the
        // list is [1, 2], and with neither it is empty but is still sent.
        List<Integer> sceneTypeList = new ArrayList<>();
        if (iv_register_check.getVisibility() == ImageView.VISIBLE) {
            sceneTypeList.add(1);
        }
        if (iv_vip_check.getVisibility() == ImageView.VISIBLE) {
            sceneTypeList.add(2);
        }

        userAutoMsgVO.setSceneTypeList(sceneTypeList);
        loadingDialog.showWithCountdown();
        ApiRequests.getInstance().submitAutoMessage(UserAutoSettingActivity.this, userAutoMsgVO, new UserAutoSettingSubmitCallback(this));
    }


    public final void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Static form of dismissDialog for callers that hold an instance; it dereferences activity, so
     * the argument must be non-null.
     */
    public static void dismissDialogOf(UserAutoSettingActivity activity) {
        activity.dismissDialog();
    }
}
