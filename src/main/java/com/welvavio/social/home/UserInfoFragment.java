/*
 * Shows one user's profile details. newInstance packs a UserDetailModel into the fragment
 * arguments, onCreate reads it back into userDetail, and initData fills each profile row, the
 * WeChat row and the label list from it. Each row is shown with its title and value when the value
 * is non-empty and hidden otherwise. A running count of unfilled rows decides whether the
 * tv_other_info header stays visible. The WeChat value is masked unless the profile's user id
 * matches the locally stored user id.
 */
package com.welvavio.social.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.library.flowlayout.FlowLayoutManager;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.base.BaseFragment;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.home.adapter.UserTopicAdapter;
import com.welvavio.social.view.UserTagView;

import app.listeners.WeChatTagClickListener;
import app.util.PrefKeys;
import app.util.UserPrefs;
import app.widget.flow.FlowSpaceDecoration;

import java.util.ArrayList;

public class UserInfoFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView   mRecyclerView;

    @BindView(R.id.layout_hang)
    public UserTagView    mLayoutHang;
    @BindView(R.id.layout_job)
    public UserTagView    mLayoutJob;
    @BindView(R.id.layout_school)
    public UserTagView    mLayoutSchool;
    @BindView(R.id.layout_edu)
    public UserTagView    mLayoutEdu;
    @BindView(R.id.layout_height)
    public UserTagView    mLayoutHeight;
    @BindView(R.id.layout_weight)
    public UserTagView    mLayoutWeight;
    @BindView(R.id.layout_month)
    public UserTagView    mLayoutMonth;
    @BindView(R.id.layout_we_chat)
    public UserTagView    mLayoutWeChat;
    @BindView(R.id.tv_we_chat)
    public TextView       tv_we_chat;
    @BindView(R.id.tv_other_info)
    public TextView       tv_other_info;
    @BindView(R.id.tv_special)
    public TextView tv_special;

    /**
     * Created anew on every initData call and attached to mRecyclerView; it receives a copy of the
     * user's labels.
     */
    public UserTopicAdapter topicAdapter;
    /**
     * Set from the "user_info" argument in onCreate; stays null when no arguments were supplied,
     * and initData then returns without touching any view.
     */
    public UserDetailModel userDetail;

    public static UserInfoFragment newInstance(UserDetailModel data) {
        UserInfoFragment fm = new UserInfoFragment();
        Bundle bundle = new Bundle();
        // The key must match the one onCreate reads back.
        bundle.putSerializable("user_info", data);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initData() {

        if (userDetail == null) {
            return;
        }
        // Id of the locally stored user, or empty when none is stored; compared below with the
        // profile's user id to detect that the user is viewing their own profile.
        String wechatId = UserPrefs.peekInstance()
                                   .getString2(PrefKeys.USER_ID, "");
        String age = userDetail.getUserId();
        int wechatSetFlag = userDetail.getWechatSetFlag(); // 1: 已设置
        // count starts at 1 to stand for the industry row being unfilled, and a filled industry
        // resets it to 0. Each later empty row adds 1, so it reaches 7 only when all seven rows
        // are empty; for example, industry filled and school empty gives 1. The WeChat row is not
        // counted.
        int count = 1; // 未填写的资料项个数
        if (wechatSetFlag == 1) {
            // Others see a masked value with a badge, and tapping the row goes to a listener that
            // is given this fragment.
            tv_we_chat.setVisibility(View.VISIBLE);
            mLayoutWeChat.setVisibility(View.VISIBLE);
            mLayoutWeChat.setTvTitle("微信");
            mLayoutWeChat.setTvContent("********");
            mLayoutWeChat.showBadge();
            mLayoutWeChat.setOnClickListener(new WeChatTagClickListener(UserInfoFragment.this));
            // On one's own profile the real id replaces the mask and the badge is removed.
            if (age.equals(wechatId)) {
                // 看自己
                mLayoutWeChat.setTvContent(userDetail.getWechatId());
                mLayoutWeChat.hideBadge();
            }
        } else {
            tv_we_chat.setVisibility(View.GONE);
            mLayoutWeChat.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userDetail.getProfession())) {
            mLayoutHang.setVisibility(View.VISIBLE);
            mLayoutHang.setTvTitle(getString(R.string.industry));
            mLayoutHang.setTvContent(userDetail.getProfession());
            count = 0;
        } else {
            mLayoutHang.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(userDetail.getCareer())) {
            mLayoutJob.setVisibility(View.VISIBLE);
            mLayoutJob.setTvTitle(getString(R.string.job));
            mLayoutJob.setTvContent(userDetail.getCareer());
        } else {
            mLayoutJob.setVisibility(View.GONE);
            count++;
        }

        if (!TextUtils.isEmpty(userDetail.getSchool())) {
            mLayoutSchool.setVisibility(View.VISIBLE);
            mLayoutSchool.setTvTitle(getString(R.string.school));
            mLayoutSchool.setTvContent(userDetail.getSchool());
        } else {
            mLayoutSchool.setVisibility(View.GONE);
            count++;
        }

        if (!TextUtils.isEmpty(userDetail.getEducation())) {
            mLayoutEdu.setVisibility(View.VISIBLE);
            mLayoutEdu.setTvTitle(getString(R.string.education));
            mLayoutEdu.setTvContent(userDetail.getEducation());
        } else {
            mLayoutEdu.setVisibility(View.GONE);
            count++;
        }

        if (!TextUtils.isEmpty(userDetail.getHeight())) {
            mLayoutHeight.setVisibility(View.VISIBLE);
            mLayoutHeight.setTvTitle(getString(R.string.height));
            mLayoutHeight.setTvContent(userDetail.getHeight());
        } else {
            mLayoutHeight.setVisibility(View.GONE);
            count++;
        }

        if (!TextUtils.isEmpty(userDetail.getWeight())) {
            mLayoutWeight.setVisibility(View.VISIBLE);
            mLayoutWeight.setTvTitle(getString(R.string.weight));
            mLayoutWeight.setTvContent(userDetail.getWeight());
        } else {
            mLayoutWeight.setVisibility(View.GONE);
            count++;
        }

        if (!TextUtils.isEmpty(userDetail.getMonthIncome())) {
            mLayoutMonth.setVisibility(View.VISIBLE);
            mLayoutMonth.setTvTitle(getString(R.string.month_income));
            mLayoutMonth.setTvContent(userDetail.getMonthIncome());
        } else {
            mLayoutMonth.setVisibility(View.GONE);
            count++;
        }

        ArrayList<LabelVO> userLabel = new ArrayList<>();
        topicAdapter = new UserTopicAdapter(getContext());
        mRecyclerView.setAdapter(topicAdapter);
        mRecyclerView.setLayoutManager(new FlowLayoutManager());
        // The flow layout wraps labels onto new lines, and the decoration spaces them by 2dp
        // converted to pixels.
        mRecyclerView.addItemDecoration(new FlowSpaceDecoration(ScreenUtil.dip2px(2f)));
        // A null list and an empty list both hide the tv_special header and the list itself; an
        // empty list is still handed to the adapter first.
        if (userDetail.getUserLabels() != null) {
            userLabel.addAll(userDetail.getUserLabels());
            topicAdapter.setNewData(userLabel);
            if (userDetail.getUserLabels().isEmpty()) {
                tv_special.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            tv_special.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }

        // 全部资料项都未填写时隐藏
        if (count >= 7) {
            tv_other_info.setVisibility(View.GONE);
        } else {
            tv_other_info.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Cast back to the type that newInstance stored; arguments built without this key
            // leave userDetail null.
            userDetail = (UserDetailModel) getArguments().getSerializable("user_info");
        }
    }

}
