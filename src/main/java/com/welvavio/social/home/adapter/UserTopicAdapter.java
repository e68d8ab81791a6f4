/*
 * Binds each LabelVO into the item_user_topic row by putting its label value into the row's only
 * text view; there is no click handling or other state here.
 */
package com.welvavio.social.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.bean.LabelVO;

public class UserTopicAdapter extends BaseQuickAdapter<LabelVO, BaseViewHolder> {
    public Context mContext;

    public UserTopicAdapter(Context context) {
        super(R.layout.item_user_topic);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, LabelVO item) {
        helper.setText(R.id.tv_content,item.getLabelVal());
    }

}
