/*
 * Re-evaluates the Next button whenever the WeChat field changes. mTvNext is marked selected only
 * when the field holds non-blank text and the activity's photo state passes one of three checks;
 * otherwise it is unselected. The before and on callbacks do nothing, so only the final text is
 * inspected.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.login.UpLoadPhotoActivity;

/**
 * UpLoadPhotoActivity 微信号输入框 TextWatcher
 */
public class UploadWeChatWatcher implements TextWatcher {

    private final UpLoadPhotoActivity uploadActivity;

    public UploadWeChatWatcher(UpLoadPhotoActivity activity) {
        this.uploadActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 无需处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 无需处理
    }

    @Override
    public void afterTextChanged(Editable s) {
        JLog.d("上传图片 ---- 1");
        // First check: the activity reports all photos ready. The text is trimmed, so spaces alone
        // count as empty.
        if (UpLoadPhotoActivity.isAllReady(uploadActivity) && !TextUtils.isEmpty(uploadActivity.mEtWeChat.getText().toString().trim())) {
            JLog.d("上传图片 ---- 8");
            uploadActivity.mTvNext.setSelected(true);
        } else if (UpLoadPhotoActivity.getHasErrorPhoto(uploadActivity) && (UpLoadPhotoActivity.isAllUploaded(uploadActivity) || UpLoadPhotoActivity.isFaceUploaded(uploadActivity) || UpLoadPhotoActivity.isLifeUploaded(uploadActivity)) && !TextUtils.isEmpty(uploadActivity.mEtWeChat.getText().toString().trim())) {
            uploadActivity.mTvNext.setSelected(true);
        } else if (UpLoadPhotoActivity.isAllUploaded(uploadActivity) && UpLoadPhotoActivity.isFaceUploaded(uploadActivity) && UpLoadPhotoActivity.isLifeUploaded(uploadActivity) && !TextUtils.isEmpty(uploadActivity.mEtWeChat.getText().toString().trim())) {
            uploadActivity.mTvNext.setSelected(true);
        } else {
            uploadActivity.mTvNext.setSelected(false);
        }
    }
}
