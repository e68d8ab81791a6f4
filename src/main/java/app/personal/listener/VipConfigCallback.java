package app.personal.listener;

import com.google.gson.Gson;
import com.welvavio.social.http.bean.BaseEntity;
import com.welvavio.social.im.gift.model.GetVipConfigModel;
import com.welvavio.social.personal.VipCenterActivity;

import java.util.List;

import app.net.callback2.RequestCallback2;

public class VipConfigCallback implements RequestCallback2 {
    public final VipCenterActivity activity;

    public VipConfigCallback(VipCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the loading dialog is hidden and the list is not filled.
     */
    @Override
    public void onFail(String errorMsg, String errorCode) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Unchecked cast: data must be a list of GetVipConfigModel.
        List<GetVipConfigModel> vipConfigList = (List<GetVipConfigModel>) baseEntity.getData();
        VipCenterActivity.setVipConfigList(activity, vipConfigList);
        com.netease.nim.uikit.attachment.JLog.d("获取vip信息 ---- " + new Gson().toJson(baseEntity));
        // Only a non-empty list gets a default selection (the first entry) and fills the adapter.
        // The loading dialog is hidden in every case.
        if (VipCenterActivity.getVipConfigList(activity) != null && VipCenterActivity.getVipConfigList(activity).size() > 0) {
            VipCenterActivity.getVipConfigList(activity).get(0).setSelected(true);
            VipCenterActivity.setSelectedConfig(activity, VipCenterActivity.getVipConfigList(activity).get(0));
            VipCenterActivity.getAdapter(activity).setConfigs(VipCenterActivity.getVipConfigList(activity));
            VipCenterActivity.getAdapter(activity).notifyDataSetChanged();
        }
        activity.hideLoadingDialog();
    }
}
