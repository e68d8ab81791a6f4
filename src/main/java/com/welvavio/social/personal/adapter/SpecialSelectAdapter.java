/*
 * Shows each LabelVO's label text and reports taps on its add icon as child clicks.
 */
package com.welvavio.social.personal.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.welvavio.social.bean.LabelVO;

public class SpecialSelectAdapter extends BaseQuickAdapter<LabelVO, BaseViewHolder> {

  public Context mContext;

  public SpecialSelectAdapter(Context context) {
    super(R.layout.layout_special_select_item);
    mContext = context;
  }

  @Override
  public void convert(BaseViewHolder helper, LabelVO item) {
    helper.setText(R.id.tv_special, item.getLabelVal());
    // Registering the add icon makes BaseQuickAdapter send its taps to the item child click
    // listener instead of treating them as row clicks.
    helper.addOnClickListener(R.id.iv_special_add);
  }

}
