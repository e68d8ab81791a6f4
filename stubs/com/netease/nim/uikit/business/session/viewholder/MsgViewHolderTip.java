// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip):
// a tip message, centred.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderTip extends MsgViewHolderText {

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
