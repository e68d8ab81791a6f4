/*
 * Binds CommonDataModel entries to the item_label layout, showing each dictionary label's text and
 * setting the icon's selected state from isSelect() on every bind.
 */
package com.welvavio.social.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.message.model.CommonDataModel;

public class LabelAdapter extends BaseQuickAdapter<CommonDataModel, BaseViewHolder> {

    public Context   mContext;

    public LabelAdapter(Context context) {
        super(R.layout.item_label);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonDataModel item) {
        helper.setText(R.id.tv_label, item.getDictLabel());
        ((ImageView) helper.getView(R.id.iv_icon)).setSelected(item.isSelect());
    }


}
