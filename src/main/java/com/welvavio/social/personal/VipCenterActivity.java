/*
 * Shows the VIP center: the user's avatar and nickname from UserPrefs, a horizontal list of VIP
 * plans, and a title bar that fades in as the page scrolls. initView registers with EventBus,
 * wires the scroll and item-click handlers, and calls loadVipConfig, which requests the plan list
 * and the user's VIP info with callbacks that hold this activity. Tapping a plan makes it the only
 * selected one and stores it in selectedConfig, and tapping open sends that plan's code to
 * createRechargeOrder. A finish_auth event reloads the data, and onDestroy unregisters from
 * EventBus. Static accessors let other classes read and replace the list, the selection, the
 * adapter and the context.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.im.gift.model.GetVipConfigModel;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.CustomScrollView;
import com.welvavio.social.view.RoundedImageView;

import app.base.BaseActivity;
import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.personal.listener.VipConfigCallback;
import app.personal.listener.VipOrderCallback;
import app.personal.listener.VipStatusCallback;
import app.album.adapter.VipConfigAdapter;
import app.util.ImageLoadManager;
import app.util.PrefKeys;
import app.util.UserPrefs;
import app.view.listeners.SpaceItemDecoration;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipCenterActivity extends BaseActivity {

    @BindView(com.welvavio.social.R.id.iv_left)
    public ImageView mIvLeft;

    @BindView(com.welvavio.social.R.id.tv_open)
    public TextView mTvOpen;

    @BindView(com.welvavio.social.R.id.recycleView_money)
    public RecyclerView mRecycleViewMoney;

    /**
     * Height of the title bar in pixels; it stays 0 until the measurement posted in initView runs.
     */
    public int headHeight;

    @BindView(com.welvavio.social.R.id.scrollView)
    public CustomScrollView mScrollView;

    @BindView(R.id.layout_title)
    public LinearLayout mHeadView;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(com.welvavio.social.R.id.iv_head)
    public RoundedImageView mIvHead;

    @BindView(com.welvavio.social.R.id.iv_vip)
    public ImageView mIvVip;

    @BindView(com.welvavio.social.R.id.tv_nickName)
    public TextView mTvNickName;

    @BindView(com.welvavio.social.R.id.tv_vipTime)
    public TextView mTvVipTime;

    /**
     * Last dark-font state applied to the status bar, starting false, so setStatusBarDark can skip
     * repeated requests.
     */
    public boolean isDarkStatusBar;
    public List<GetVipConfigModel> vipConfigList = new ArrayList<>();
    public VipConfigAdapter adapter;

    @Override
    public int getLayoutResId() {
        return com.welvavio.social.R.layout.avtivity_vipcenter;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        compatStatusBar(false, "#00ffffff");
        ImageLoadManager.getInstance().loadImage(mContext,mIvHead,UserPrefs.peekInstance().getString(PrefKeys.AVATAR, ""),R.drawable.nim_avatar_default);
        mTvNickName.setText(UserPrefs.peekInstance().getString(PrefKeys.NICK_NAME, ""));

        // Posting defers the read until after layout, when getHeight returns the measured size.
        mHeadView.post(() -> {
            headHeight = mHeadView.getHeight();;
        });

        // Maps the scroll offset to the title bar's look. Example: headHeight 200 and y 50 give
        // scale 0.25 and alpha 63.75, cast to 63. While headHeight is still 0, every positive y
        // falls to the last branch and the bar is fully opaque.
        mScrollView.setOnScrollListener(y -> {
            // y 是scrollview的scrollY的值；
             if(y <= 0){//到达顶部
                 // At the top the bar is transparent, with white title text and the close icon.
                 mHeadView.setBackgroundColor(Color.argb((int) (0), 255, 255, 255));
                 mTvTitle.setTextColor(Color.argb(255,255,255,255));
                 mIvLeft.setImageResource(R.drawable.icon_public_close);
            }else if (y > 0 && y <= headHeight) {//滑动距离小于标题栏高度时，设置背景和字体颜色透明度渐变
                 float scale = (float) y / headHeight;
                 float alpha = (255 * scale);
                 mHeadView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                 mTvTitle.setTextColor(Color.argb((int) alpha, 51, 51, 51));
                 mIvLeft.setImageResource(com.welvavio.social.R.drawable.selector_titl_back);
                 setStatusBarDark(false);
             } else {    //滑动超过标题栏高度时设置普通颜色
                 mHeadView.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                 mTvTitle.setTextColor(Color.argb(255, 51, 51, 51));
                 mIvLeft.setImageResource(com.welvavio.social.R.drawable.selector_titl_back);
                 setStatusBarDark(true);
             }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleViewMoney.setLayoutManager(manager);
        adapter =  new VipConfigAdapter(mContext,vipConfigList);
        mRecycleViewMoney.setAdapter(adapter);
        mRecycleViewMoney.addItemDecoration(new SpaceItemDecoration(8));

        loadVipConfig();
        // Clears every other item's selection and then selects the clicked one, so after a click
        // only that plan is selected. The list is pushed back to the adapter, and the chosen model
        // is kept for requestRecharge.
        adapter.setItemClickListener(position -> {
            JLog.d("点击了条目 ---- " + position);
            for (int i=0;i<vipConfigList.size();i++){
                if(i != position){
                    vipConfigList.get(i).setSelected(false);
                }
            }
            vipConfigList.get(position).setSelected(true);
            adapter.setConfigs(vipConfigList);
            selectedConfig = vipConfigList.get(position);
        });
    }

    @OnClick({com.welvavio.social.R.id.iv_left, com.welvavio.social.R.id.tv_open})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case com.welvavio.social.R.id.iv_left:
                finish();
                break;

            case com.welvavio.social.R.id.tv_open:
                requestRecharge();
                break;
        }
    }

    public GetVipConfigModel selectedConfig;

    public final void requestRecharge() {
        // The dialog is shown before the null check and hidden at once when no plan is selected,
        // so tapping open without a choice sends nothing.
        showLoadingDialog();
        if(selectedConfig == null){
            hideLoadingDialog();
            return;
        }
        // The selected plan's vip code goes out as configCode; the other two values are fixed.
        Map<String, String> params = new HashMap<>();
        params.put("configCode", selectedConfig.getVipCode());
        params.put("localUrlType", "Native");
        params.put("rechargeCode", "RECHARGE_VIP");
        ApiClient2.getInstance().createRechargeOrder(params, new VipOrderCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void loadVipConfig() {
        // Both requests start together, with no ordering between their callbacks.
        showLoadingDialog();
        ApiClient2.getInstance().getVipConfigList(new VipConfigCallback(this));
        ApiClient2.getInstance().getUserVipRateInfo(new VipStatusCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetImRegisterEvent(MessageBean messageBean) {
        // Only the finish_auth title causes a reload; other titles are ignored.
        switch (messageBean.getTitle()) {
            case "finish_auth":
                loadVipConfig();
                break;
        }
    }

    public void setStatusBarDark(boolean isDark) {
        // ImmersionBar is rebuilt only when the flag changes, not on every scroll event that lands
        // in the same branch.
        if (isDarkStatusBar == isDark) return;
        isDarkStatusBar = isDark;

            ImmersionBar bar = ImmersionBar.with(this);
            bar.statusBarDarkFont(isDark);
            bar.statusBarColor(R.color.black);
            bar.init();



    }

    /**
     * Reassigning the field does not change the list the adapter was built with; the click handler
     * later passes the current list through setConfigs.
     */
    public static void setVipConfigList(VipCenterActivity activity, List<GetVipConfigModel> vipConfigList) {
        activity.vipConfigList = vipConfigList;
    }

    public static List<GetVipConfigModel> getVipConfigList(VipCenterActivity activity) {
        return activity.vipConfigList;
    }

    public static void setSelectedConfig(VipCenterActivity activity, GetVipConfigModel config) {
        activity.selectedConfig = config;
    }

    public static VipConfigAdapter getAdapter(VipCenterActivity activity) {
        return activity.adapter;
    }

    public static Context getContext(VipCenterActivity activity) {
        return activity.mContext;
    }
}
