/*
 * Handles the answer to a user-permission request. A failure is only logged, while a success is
 * logged as JSON and, if it is a non-null AuthBean, stored through AuthUtil.setAuthBean.
 */
package app.core;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.MainActivity;
import com.welvavio.social.home.model.AuthBean;
import com.welvavio.social.home.model.AuthUtil;

import app.net.callback.ApiClient2;

public class AuthInfoCallback implements ApiClient2.Callback {

    public final MainActivity activity;

    public AuthInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        JLog.d(" ---- 获取用户权限--- " + errorMessage);
    }

    @Override
    public void onSuccess(Object object) {
        JLog.d(" ---- 获取用户权限--- " + (new Gson()).toJson(object));
        // A response of another type makes this cast throw ClassCastException; a null passes the
        // cast and is skipped below.
        AuthBean bean = (AuthBean) object;
        if (bean != null) {
            AuthUtil.setAuthBean(bean);
            JLog.d(" ---- 获取用户权限--- " + "数据解析成功");
        }
    }
}
