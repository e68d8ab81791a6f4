/*
 * Lets the user edit their labels. initView reads a CompleteInfo from the "school" extra and
 * copies its labels into userLabels for display and into labelRequests as the codes to save. It
 * then sets up two flow-layout lists, each with an item-click listener holding this activity, and
 * posts SpecialLoadRunnable 250 ms later. refreshLabels calls fetchPrivacySettings with a
 * SpecialLabelLoadCallback, shows userLabels with an "n/20" count, and enables save only when the
 * list is not empty. Saving sends labelRequests through editUserCompleteInfo. Static getters
 * expose the lists, the adapters and the context to those listener classes.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.flowlayout.FlowLayoutManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.R;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.home.model.CompleteInfo;
import com.welvavio.social.personal.adapter.SpecialSelectAdapter;
import com.welvavio.social.personal.adapter.UserSpecialAdapter;
import com.welvavio.social.personal.model.UserLabelInfoReqDto;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.base.BaseMvpActivity;
import app.base.mvp.MvpPresenter;
import app.personal.listener.SpecialSaveCallback;
import app.personal.listener.SpecialLabelClickListener;
import app.personal.listener.SpecialLabelItemClickListener;
import app.personal.listener.SpecialLabelLoadCallback;
import app.personal.listener.SpecialLoadRunnable;

import app.widget.flow.FlowSpaceDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialActivity extends BaseMvpActivity {
  @BindView(R.id.txt_title)
  public TextView mTxtTitle;
  @BindView(R.id.tv_save)
  public TextView mTvSave;
  @BindView(R.id.tv_special_num)
  public TextView mTvSpecialNum;
  @BindView(R.id.rv_special)
  public RecyclerView mRvSpecial;
  @BindView(R.id.layout_special)
  public RelativeLayout mLayoutSpecial;
  @BindView(R.id.rv_select)
  public RecyclerView mRvSelect;

  /**
   * Filled from the intent's "school" extra. The loop in initView reads it without a null check,
   * so the launching intent must carry that extra.
   */
  public CompleteInfo completeInfo;

  /**
   * labels starts empty. In this class it is reached only through getLabels.
   */
  public List<LabelVO> labels = new ArrayList<>();
  public List<LabelVO> userLabels = new ArrayList<>();
  /**
   * One UserLabelInfoReqDto per label code. This list, not userLabels, is what saveLabels sends.
   */
  public List<UserLabelInfoReqDto> labelRequests = new ArrayList<>();
  public SpecialSelectAdapter specialSelectAdapter;
  public UserSpecialAdapter userSpecialAdapter;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_special;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initView() {
    compatStatusBar(true, "#00ffffff");
    mTvSave.setVisibility(View.VISIBLE);
    // Save stays disabled until refreshLabels finds at least one selected label.
    mTvSave.setEnabled(false);
    mTxtTitle.setText(R.string.edit_special_title);
    showLoadingDialog();

    if (getIntent().hasExtra("school")) {
      completeInfo = (CompleteInfo) getIntent().getSerializableExtra("school");
    }

    // Each existing label adds its code to labelRequests and itself to userLabels. Three saved
    // labels, for example, give three requests and three display items.
    for (LabelVO labelVO : completeInfo.getUserLabels()) {
      labelRequests.add(new UserLabelInfoReqDto(labelVO.getLabelCode()));
      userLabels.add(labelVO);
    }

    //用户已选择
    userSpecialAdapter = new UserSpecialAdapter(mContext);
    mRvSelect.setAdapter(userSpecialAdapter);
    FlowLayoutManager manager = new FlowLayoutManager();
    mRvSelect.setLayoutManager(manager);
    // Each flow list gets a spacing of 2 dp, converted to pixels for the item decoration.
    mRvSelect.addItemDecoration(
        new FlowSpaceDecoration(ScreenUtil.dip2px(2f)));

    //选择爱好标签
    specialSelectAdapter = new SpecialSelectAdapter(mContext);
    mRvSpecial.setAdapter(specialSelectAdapter);
    mRvSpecial.setLayoutManager(new FlowLayoutManager());
    mRvSpecial.addItemDecoration(new FlowSpaceDecoration(ScreenUtil
        .dip2px(2f)));

    userSpecialAdapter.setOnItemClickListener(new SpecialLabelItemClickListener(this));
    specialSelectAdapter.setOnItemClickListener(new SpecialLabelClickListener(this));
    // new Handler() uses the calling thread's looper. The runnable runs 250 ms after initView,
    // once both adapters and their listeners are in place.
    new Handler().postDelayed(new SpecialLoadRunnable(this), 250);
  }

  /**
   * The request starts before the local update, so the adapter and the count show the current
   * userLabels at once. For example, five labels give "5/20" and enable save.
   */
  public void refreshLabels() {
    ApiRequests.getInstance()
        .fetchPrivacySettings(this, new SpecialLabelLoadCallback(this));
    specialSelectAdapter.setNewData(userLabels);
    mTvSpecialNum.setText(userLabels.size() + "/20");
    if (userLabels.isEmpty()) {
      mTvSave.setEnabled(false);
    } else {
      mTvSave.setEnabled(true);
    }
  }

  @OnClick({R.id.img_left, R.id.tv_save})
  @SingleClick
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.img_left:
        finish();
        break;
      case R.id.tv_save:
        saveLabels();
    }
  }

  /**
   * A new map is built on each save, with the request list under the key "userLabels". The loading
   * dialog is shown before the call is made.
   */
  public final void saveLabels() {
    showLoadingDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("userLabels", labelRequests);
    ApiClient2.getInstance().editUserCompleteInfo(map, new SpecialSaveCallback(this));
  }

  @Override
  public MvpPresenter createPresenter() {
    // This screen uses no presenter, so createPresenter returns null.
    return null;
  }

  public static List<LabelVO> getLabels(SpecialActivity activity) {
    return activity.labels;
  }

  public static List<LabelVO> getUserLabels(SpecialActivity activity) {
    return activity.userLabels;
  }

  public static List<UserLabelInfoReqDto> getLabelRequests(SpecialActivity activity) {
    return activity.labelRequests;
  }

  public static SpecialSelectAdapter getSpecialSelectAdapter(SpecialActivity activity) {
    return activity.specialSelectAdapter;
  }

  public static UserSpecialAdapter getUserSpecialAdapter(SpecialActivity activity) {
    return activity.userSpecialAdapter;
  }

  public static Context getActivityContext(SpecialActivity activity) {
    return activity.mContext;
  }
}
