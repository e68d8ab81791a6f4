/*
 * Decides what follows checkPublish; a null reply or a failure only hides the loading dialog. If
 * the user is approved and has a dating picture, an unbound phone gets a bind prompt and a bound
 * phone proceeds to adapter.joinActivity. In every other case CompleteInfoActivity is opened.
 */
package app.ui.adapter;

import android.content.Intent;

import com.welvavio.social.home.CompleteInfoActivity;
import com.welvavio.social.home.model.AuthUtil;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.home.model.PublishCondition;

import app.common.ui.CommonDialog;
import app.net.callback.ApiClient2;

public class PublishCheckCallback implements ApiClient2.Callback {
    public final DatingCardAdapter adapter;
    public final MilkDateListBean bean;

    public PublishCheckCallback(DatingCardAdapter adapter, MilkDateListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object data) {
        PublishCondition result = (PublishCondition) data;
        if (result == null) {
            adapter.hideLoading();
            return;
        }
        // hideLoading runs before the branch, so the showLoading inside joinActivity can open the
        // dialog again.
        adapter.hideLoading();
        if (result.isApprove() && result.isDatingPic()) {
            if (!AuthUtil.isBindPhone()) {
                CommonDialog cd = new CommonDialog(adapter.activity, "", "请先绑定手机", new PhoneBindCallback(this));
                cd.showFullScreen();
                return;
            }
            adapter.joinActivity(bean);
        } else {
            Intent intent = new Intent(adapter.activity, CompleteInfoActivity.class);
            adapter.activity.startActivity(intent);
        }
    }

    @Override
    public void onFail(String errCode, String errStr) {
        adapter.hideLoading();
    }
}
