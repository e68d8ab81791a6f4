// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText):
// a text message (also any message without a holder of its own: its text, or "[...]").
package com.netease.nim.uikit.business.session.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        bodyTextView.setPadding(pad, pad, pad, pad);
        contentContainer.addView(bodyTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bindContentView() {
        bodyTextView.setText(message.getContent() != null ? message.getContent() : "[" + message.getMsgType() + "]");
    }
}
