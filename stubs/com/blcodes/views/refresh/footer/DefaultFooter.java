// Stand-in for BounceLayout (com.blcodes.views.refresh): the default push-to-load-more footer, one line of text.
package com.blcodes.views.refresh.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.blcodes.views.refresh.header.BaseHeaderView;

public class DefaultFooter extends BaseHeaderView {
    private final TextView text;

    public DefaultFooter(Context context) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        text.setText("上拉加载");
    }

    @Override
    public void handlePull(float offset, boolean ready) {
        text.setText(ready ? "释放加载" : "上拉加载");
    }

    @Override
    public void handleWorking() {
        text.setText("正在加载...");
    }

    @Override
    public void handleDone() {
        text.setText("加载完成");
    }
}
