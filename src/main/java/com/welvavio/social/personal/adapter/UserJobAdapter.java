/*
 * Lists job options by their dictionary label and marks each option's selected state from the
 * model.
 */
package com.welvavio.social.personal.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.welvavio.social.message.model.CommonDataModel;

public class UserJobAdapter extends BaseQuickAdapter<CommonDataModel, BaseViewHolder> {

  public Context mContext;

  public UserJobAdapter(Context context) {
    super(R.layout.layout_user_job_item);
    mContext = context;
  }

  @Override
  public void convert(BaseViewHolder helper, CommonDataModel item) {
    // The selected state is set on every bind, whether true or false, so a recycled row never
    // keeps the previous item's state.
    helper.setText(R.id.tv_job, item.getDictLabel());
    ((ImageView) helper.getView(R.id.iv_job_select)).setSelected(item.isSelect());
  }

}
