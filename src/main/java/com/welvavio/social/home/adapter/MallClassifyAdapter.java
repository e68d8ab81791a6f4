/*
 * Binds BlockModel entries to tiles that show an icon loaded from item.icon through the default
 * image loader, together with the item's title.
 */
package com.welvavio.social.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.personal.model.BlockModel;

import app.util.ImageLoadUtils;

public class MallClassifyAdapter extends BaseQuickAdapter<BlockModel, BaseViewHolder> {

  @Override public void convert(BaseViewHolder helper, BlockModel item) {
    ImageView imageView = helper.getView(R.id.image);
    ImageLoadUtils.loadImageDefault(imageView, item.icon);
    helper.setText(R.id.tv_title, item.title);
  }

  protected MallClassifyAdapter() {
    super(0);
  }
}
