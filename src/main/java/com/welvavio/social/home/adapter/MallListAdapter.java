/*
 * Binds GoodsModel entries to product cards showing the picture, name, sales count, a
 * struck-through original price and a discounted price. Commission and share earnings appear only
 * for a verified user, and only when the amount is present and is not the string "0". A non-empty
 * poorSupportName adds a start drawable to the title and shows that name in the label view.
 */
package com.welvavio.social.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.home.model.GoodsModel;

import app.util.ImageLoadUtils;
import app.util.PriceFormatter;
import app.util.StringUtils;
import app.util.UserPrefs;

public class MallListAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

  @Override public void convert(BaseViewHolder helper, GoodsModel item) {

    ImageView imageView = helper.getView(R.id.image);
    ImageLoadUtils.loadImageDefault(imageView, item.goodsPic);
    helper.setText(R.id.tv_title, item.goodsName);
    helper.setText(R.id.tv_volume, String.format("%s%s", "销量 ", item.salesTotal));
    TextView originalPriceTv = helper.getView(R.id.tv_original_price);
    // goodsAmount is URL-decoded before display and prefixed with the currency sign, e.g. "¥ 99".
    originalPriceTv.setText(String.format("%s %s", "¥", StringUtils.urlDecode(item.goodsAmount)));
    // OR-ing into the existing flags adds the strike-through without dropping flags already set on
    // the paint.
    originalPriceTv.getPaint()
      .setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
    helper.setText(R.id.tv_discount_price, PriceFormatter.formatPrice(item.discountAmount, 0.85714287F));
    TextView tvCommission = helper.getView(R.id.tv_commission);
    // Only the exact string "0" counts as zero, so a value such as "0.00" would still be shown.
    if (UserPrefs.peekInstance().isVerified() && item.exposureAmount != null && !item.exposureAmount.isEmpty() && !item.exposureAmount.equals("0")) {
      tvCommission.setVisibility(View.VISIBLE);
      tvCommission.setText(String.format("代言赚%s元/人", item.exposureAmount));
    } else {
      tvCommission.setVisibility(View.GONE);
    }
    TextView tvShare = helper.getView(R.id.tv_share);
    if (UserPrefs.peekInstance().isVerified() && item.shareCommissionAmount != null && !item.shareCommissionAmount.isEmpty() && !item.shareCommissionAmount.equals("0")) {
      tvShare.setVisibility(View.VISIBLE);
      tvShare.setText(String.format("分享赚%s元", item.shareCommissionAmount));
    } else {
      tvShare.setVisibility(View.GONE);
    }

    ImageView tag = helper.getView(R.id.iv_tag);
    TextView tvShareList = helper.getView(R.id.tv_welfare_labels);
    TextView title = helper.getView(R.id.tv_title);
    // Both branches set the title drawable, so a recycled card does not keep another item's icon.
    if (item.poorSupportName != null && !item.poorSupportName.isEmpty()) {
      title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.tab_fuping, 0, 0, 0);
      tvShareList.setVisibility(View.VISIBLE);
      tvShareList.setText(item.poorSupportName);
    } else {
      title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      tvShareList.setVisibility(View.GONE);
    }
  }

  protected MallListAdapter() {
    super(0);
  }
}
