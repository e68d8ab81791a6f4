/*
 * Handles taps on child views inside feed items, each case using the tapped position to index
 * fragment.dynamicList. Most cases log a tracking event. Reward, praise, share and chat also pass
 * a callback built on this listener and the position, while comment opens a web page and the
 * avatar opens UserInfoActivity. Reward stops early for the user's own item or a failed
 * checkUserState. Chat stops early for a banned chat state or a failed checkUserState, and for
 * user type 2 with a nonzero chatCheckState it runs a permission check instead of opening details.
 */
package com.welvavio.social.square;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.R;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.DynamicRequests;
import lib.app.core.square.ChatCheckCallback;
import lib.app.core.square.PraiseCallback;
import lib.app.core.square.RewardCallback;
import lib.app.core.square.ShareCallback;
import lib.app.core.square.ShareDismissListener;
import app.util.AppConfig;
import app.constant.AppConstants;
import app.util.CommonUtils;

import java.util.ArrayList;

//item子控件点击事件
public class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Owning fragment: every case reads its dynamicList, and some also use its dialogs, adapter
     * and activity.
     */
    public final DynamicFragment fragment;

    public ItemChildClickListener(DynamicFragment DynamicFragments){
        this.fragment = DynamicFragments;
    }

    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.iv_reward: //点击打赏
                DynamicRequests.getInstance().trackEvent("1268", fragment.dynamicList.get(position).getDynamicCode());
                // Compares the item's userId with the stored user id, or an empty string if none
                // is saved. On a match a toast is shown and no reward request is sent.
                if (fragment.dynamicList.get(position).getUserId().equals(fragment.appConfig.getString(AppConstants.keyUserId, ""))) {
                    CommonUtils.showToast("\u4e0d\u80fd\u6253\u8d4f\u81ea\u5df1");
                    return;
                }
                // When checkUserState returns false, the tap ends without a reward request.
                if (!AppConfig.instance.checkUserState()) {
                    return;
                }
                DynamicRequests.getInstance().requestReward(fragment.getActivity(), AppConstants.dynamicSource, new RewardCallback(this, position));
                break;

            case R.id.ll_praise: //点击点赞
                // The loading dialog is shown before the praise request goes out.
                fragment.loadingDialog.showLoading();
                DynamicRequests.getInstance().trackEvent("1267", fragment.dynamicList.get(position).getDynamicCode());
                DynamicRequests.getInstance().praiseDynamic(fragment, fragment.dynamicList.get(position).getDynamicCode(), new PraiseCallback(this, position));
                break;

            case R.id.iv_share: //点击分享
                // Video is paused before the share dialog opens.
                fragment.adapter.pauseVideo();
                DynamicRequests.getInstance().trackEvent("1266", fragment.dynamicList.get(position).getDynamicCode());
                // The dialog is built once and reused. Later taps swap in the tapped dynamic and its callback.
                if(fragment.shareDialog==null) {
                    fragment.shareDialog = new ShareDynamicDialog(fragment.getActivity(), fragment.dynamicList.get(position), new ShareCallback(this, position));
                    fragment.shareDialog.setOnDismissListener(new ShareDismissListener(this));
                }else {
                    fragment.shareDialog.setDynamic(fragment.dynamicList.get(position));
                    // The listener field is replaced directly, so the new ShareCallback carries
                    // the new position; the dismiss listener set at creation stays in place.
                    fragment.shareDialog.listener = new ShareCallback(this, position);
                }
                fragment.shareDialog.showWindow();
                break;

            case R.id.iv_comment: //点击评论
            case R.id.item_rl_bottom: //点击评论
                // Both comment targets open the web detail page for the item's dynamicCode with
                // entryType=1.
                X5WebActivity.startWithUrl(fragment.getActivity(), AppConstants.webBaseUrl + "moments/detail?dynamicCode=" + fragment.dynamicList.get(position).getDynamicCode() + "&entryType=1", false);
                break;

            case R.id.iv_dynamic_head: //动态头像点击 跳用户详情
                DynamicRequests.getInstance().trackEvent("1265", fragment.dynamicList.get(position).getUserId());
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("isItem", true);
                // The profile is passed as a one-element list holding a UserInfoModel with only
                // the userId set, alongside isItem true.
                ArrayList list = new ArrayList();
                UserInfoModel model = new UserInfoModel();
                model.setUserId(fragment.dynamicList.get(position).getUserId());
                list.add(model);
                intent.putExtra("list", list);

                fragment.startActivity(intent);
                break;

            case R.id.tv_chat: //点击聊天
                DynamicRequests.getInstance().trackEvent("1269", fragment.dynamicList.get(position).getDynamicCode());
                //被禁言时提示原因
                if (AppConfig.instance.preferences.getInt("im_status", 0) != 0) {
                    // The stored banned reason is shown; when none is stored, the default text is
                    // shown instead.
                    CommonUtils.showToast(AppConfig.instance.preferences.getString("banned_reason",
                            "\u60a8\u5df2\u88ab\u7981\u8a00\uff0c\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d\uff1a0000-00000000"));
                    return;
                }
                if (!AppConfig.instance.checkUserState()) {
                    return;
                }
                // User type 2 with a nonzero chatCheckState goes through checkChatPermission and
                // returns here; every other case that passed the checks above opens the detail
                // directly.
                if (AppConfig.instance.getInt(AppConstants.keyUserType, 0) == 2 && AppConstants.chatCheckState != 0) {
                    fragment.getActivity();
                    DynamicRequests.getInstance().checkChatPermission(fragment.dynamicList.get(position).getUserId(), new ChatCheckCallback(this, position));
                    return;
                }
                // openDynamicDetail gets the same position, so it resolves the same dynamicList
                // item.
                fragment.openDynamicDetail(position);
                break;
        }
    }
}
