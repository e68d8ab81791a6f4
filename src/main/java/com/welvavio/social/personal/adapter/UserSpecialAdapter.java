/*
 * Shows LabelVO tags and reflects each tag's selection on its row, icon and text together.
 */
package com.welvavio.social.personal.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.welvavio.social.bean.LabelVO;

public class UserSpecialAdapter extends BaseQuickAdapter<LabelVO, BaseViewHolder> {

  public Context mContext;

  public UserSpecialAdapter(Context context) {
    super(R.layout.layout_user_special_item);
    mContext = context;
  }

  @Override
  public void convert(BaseViewHolder helper, LabelVO item) {
    helper.setText(R.id.tv_special, item.getLabelVal());
    RelativeLayout rlSpecial = helper.getView(R.id.rl_special);
    ImageView ivSpecialSelect = helper.getView(R.id.iv_special_select);
    TextView mTxtSpecial = helper.getView(R.id.tv_special);
    // All three views take the same selected state so their state-based drawables and colors
    // agree. Both true and false are applied on each bind, which clears whatever a recycled row
    // showed before.
    rlSpecial.setSelected(item.isSelect());
    ivSpecialSelect.setSelected(item.isSelect());
    mTxtSpecial.setSelected(item.isSelect());

  }

}
