/*
 * Keeps the publish screen in step with the text box. After each edit it updates the length
 * counter shown against 2000 and stores the text in the dynamic model. It then works out again
 * whether publishing is allowed and sets the publish button's selected state.
 */
package app.square.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicActivity;

/**
 * 发送内容编辑回调监听
 */

public class PublishTextWatcher implements TextWatcher {

    // 持有外部引用：DynamicActivity
    public final DynamicActivity activity;

    public PublishTextWatcher(DynamicActivity activity1) {
        activity = activity1;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        //no-op
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        //no-op
    }

    @Override
    public void afterTextChanged(Editable dynamicContent) {
        JLog.d("当前编辑文案 ---- " + dynamicContent.length());
        // Fifteen characters display as 15/2000; the counter only reports the length and does not
        // trim the text.
        activity.mTvCountText.setText(dynamicContent.length() + "/" + 2000);
        DynamicActivity.getDynamicModel(activity).setText(dynamicContent.toString());
        // Either non-empty text or at least one picked media item enables publishing.
        DynamicActivity.setCanPublish(activity, !(TextUtils.isEmpty(activity.mEtContent.getText().toString()))
                || (DynamicActivity.getAlbums(activity) != null && !DynamicActivity.getAlbums(activity).isEmpty()));
        activity.mTxtRight.setSelected(DynamicActivity.isCanPublish(activity));
    }
}
