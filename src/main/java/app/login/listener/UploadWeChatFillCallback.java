/*
 * Fills the WeChat field of UpLoadPhotoActivity from the user's saved base info. A reply carrying
 * a non-empty WeChat id is written into mEtWeChat. An empty id, a null reply or a failure leaves
 * the field as it is.
 */
package app.login.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.EditBaseInfo;
import com.welvavio.social.login.UpLoadPhotoActivity;

import app.net.callback.ApiClient2;

/**
 * UpLoadPhotoActivity 填充微信号回调
 */
public class UploadWeChatFillCallback implements ApiClient2.Callback {

    private final UpLoadPhotoActivity uploadActivity;

    public UploadWeChatFillCallback(UpLoadPhotoActivity activity) {
        this.uploadActivity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        EditBaseInfo editBaseInfo = (EditBaseInfo) o;
        JLog.d("女神认证 ---- " + new Gson().toJson(o));
        if (editBaseInfo != null && !TextUtils.isEmpty(editBaseInfo.getWechatId())) {
            // Setting the text also fires any TextWatcher attached to the field, such as
            // UploadWeChatWatcher, so the Next button is re-evaluated.
            uploadActivity.mEtWeChat.setText(editBaseInfo.getWechatId());
        }
    }

    @Override
    public void onFail(String code, String msg) {
        // 无需处理
    }
}
