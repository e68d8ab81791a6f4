// Stand-in for BounceLayout (com.blcodes.views.refresh): the default pull-to-refresh header, one line of text.
package com.blcodes.views.refresh.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultHeader extends BaseHeaderView {
    private final TextView text;

    public DefaultHeader(Context context) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        text.setText("下拉刷新");
    }

    @Override
    public void handlePull(float offset, boolean ready) {
        text.setText(ready ? "释放刷新" : "下拉刷新");
    }

    @Override
    public void handleWorking() {
        text.setText("正在刷新...");
    }

    @Override
    public void handleDone() {
        text.setText("刷新完成");
    }
}
