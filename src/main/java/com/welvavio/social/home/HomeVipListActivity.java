/*
 * Hosts the tab 3 list (HomeListFragment.newInstance(3)) in the container view under a title bar
 * whose left image is handled by HomeVipCloseListener. The fragment is added only on a fresh
 * start, not when the activity is rebuilt from saved state.
 */
package com.welvavio.social.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;

import app.base.BaseActivity;
import app.listeners.HomeVipCloseListener;

/**
 * 福利列表.
 */
public class HomeVipListActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    @BindView(R.id.img_left)
    public ImageView mImgLeft;

    @Override
    public void initView() {
        // Makes the status bar transparent and sets the title text.
        compatStatusBar(true, "#00ffffff");

        mTxtTitle.setText(R.string.home_vip_list_title);

        mImgLeft.setOnClickListener(new HomeVipCloseListener(this));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_vip_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the fragment it held, so adding only when
        // no saved state exists keeps a single list fragment.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            HomeListFragment fragment = HomeListFragment.newInstance(3);

            //第一个参数要显示在的ViewGroup的id，第二个参数是Fragment实例。
            transaction.add(R.id.container, fragment);
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.container, fragment, transaction);
            //记得提交
            transaction.commit();
        }
    }
}
