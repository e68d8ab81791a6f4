/*
 * Applies the member status reply to VipCenterActivity's header: a VIP reply stores the member
 * flags and shows the open icon, expiry time and wear text, a non-VIP reply shows the closed
 * state, and failures are ignored.
 */
package app.personal.listener;

import com.google.gson.Gson;
import com.welvavio.social.R;
import com.welvavio.social.http.bean.BaseEntity;
import com.welvavio.social.model.VipInfo;
import com.welvavio.social.personal.VipCenterActivity;

import app.net.callback2.RequestCallback2;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class VipStatusCallback implements RequestCallback2 {
    public final VipCenterActivity activity;

    public VipStatusCallback(VipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorMessage, String errorCode) {
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // The reply is logged as JSON before any view is touched.
        com.netease.nim.uikit.attachment.JLog.d("获取vip信息 ---- " + new Gson().toJson(baseEntity));
        VipInfo vipInfo = (VipInfo) baseEntity.getData();
        // Null data leaves both the header and the stored flags untouched.
        if (vipInfo != null) {
            if (vipInfo.isIsVip()) {
                // The member state is only ever written true here. A non-VIP reply does not reset it.
                UserPrefs.peekInstance().putBoolean(PrefKeys.IS_VIP, true);
                UserPrefs.peekInstance().putInt(PrefKeys.MEMBER_STATUS, 1);
                activity.mIvVip.setImageResource(R.drawable.mine_vip_open_1);
                // The expiry line is the localized prefix followed directly by getOverdueTime,
                // with no separator added.
                activity.mTvVipTime.setText(activity.getString(R.string.text_vip_center_time) + vipInfo.getOverdueTime());
                activity.mTvOpen.setText(R.string.text_vip_center_go_wear);
            } else {
                activity.mIvVip.setImageResource(R.drawable.vip_shop_go_open);
                activity.mTvVipTime.setText(R.string.text_vip_center_not);
                activity.mTvOpen.setText(R.string.text_vip_center_go_open);
            }
        }
    }
}
