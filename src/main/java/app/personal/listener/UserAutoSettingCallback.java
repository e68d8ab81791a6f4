/*
 * Fills the auto-message settings screen from a loaded UserAutoMsgVO. The message goes into
 * et_content, and each listed scene type reveals its check mark. A null result or a failed request
 * leaves the screen untouched.
 */
package app.personal.listener;

import android.view.View;

import com.growingio.android.sdk.utils.CollectionsUtil;
import com.welvavio.social.bean.UserAutoMsgVO;
import com.welvavio.social.personal.UserAutoSettingActivity;

import app.net.callback.ApiRequests;

import java.util.List;

public class UserAutoSettingCallback implements ApiRequests.ResultCallback {
    public final UserAutoSettingActivity userAutoSettingActivity;

    public UserAutoSettingCallback(UserAutoSettingActivity userAutoSettingActivity) {
        this.userAutoSettingActivity = userAutoSettingActivity;
    }

    @Override
    public void onSuccess(Object object) {
        UserAutoMsgVO autoMsgVO = (UserAutoMsgVO) object;
        if (null != autoMsgVO) {
            userAutoSettingActivity.et_content.setText(autoMsgVO.getMsg());
            List<Integer> sceneTypeList = autoMsgVO.getSceneTypeList();
            if (!CollectionsUtil.isEmpty(sceneTypeList)) {
                // Values other than 1 and 2 are skipped. Marks are only made visible here, never
                // hidden, so a list of [2] leaves iv_register_check as the layout set it.
                for (Integer sceneType : sceneTypeList) {
                    if (sceneType == 1) {//1=注册场景 2=VIP场景
                        userAutoSettingActivity.iv_register_check.setVisibility(View.VISIBLE);
                    } else if (sceneType == 2) {
                        userAutoSettingActivity.iv_vip_check.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onFail(String resultCode, String msg) {
    }
}
