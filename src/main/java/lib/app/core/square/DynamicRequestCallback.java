package lib.app.core.square;

import android.text.TextUtils;
import android.view.View;

import com.welvavio.social.square.DynamicFragment;
import com.welvavio.social.square.model.DynamicNoticeModel;

import app.net.callback.ApiHelper;

/**
 * The latest notice about the user's own post: shown in the error bar (a failed review can be
 * edited again or dismissed), then the banners are asked for.
 */
public class DynamicRequestCallback implements ApiHelper.ResultCallback {
    public final DynamicFragment fragment;

    public DynamicRequestCallback(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        fragment.noticeModel = (DynamicNoticeModel) object;
        if (fragment.noticeModel != null && !TextUtils.isEmpty(fragment.noticeModel.getNoticeContent())) {
            fragment.tv_error.setText(fragment.noticeModel.getNoticeContent());
            fragment.rl_dynamic_error.setVisibility(View.VISIBLE);
            boolean passed = fragment.noticeModel.getNoticeDynamicStatus() == 3;
            fragment.tv_re_publish.setVisibility(passed ? View.GONE : View.VISIBLE);
            fragment.iv_dynamic_delete.setVisibility(passed ? View.GONE : View.VISIBLE);
        } else {
            fragment.rl_dynamic_error.setVisibility(View.GONE);
        }
        fragment.requestBanners();
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        fragment.requestBanners();
    }
}
