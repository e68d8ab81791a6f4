/*
 * Shows BlockModel entries as an image loaded from icon, with title as text.
 */
package com.welvavio.social.personal.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.esay.ffmtool.R;
import com.welvavio.social.personal.model.BlockModel;

import app.util.ImageLoadUtils;

public class MyListAdapter extends BaseQuickAdapter<BlockModel, BaseViewHolder> {

  @Override
  public void convert(BaseViewHolder helper, BlockModel item) {
    ImageLoadUtils.loadImageDefault((ImageView) helper.getView(R.id.image), item.icon);
    helper.setText(R.id.title, item.title);
  }

  /**
   * Passes 0 as the layout id; the constructor is protected, so only subclasses or code in the
   * same package can create this adapter.
   */
  protected MyListAdapter() {
    super(0);
  }
}
