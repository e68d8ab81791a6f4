/*
 * Handles the report entry of the adapter's dynamic popup menu. It closes that popup, then opens
 * ReportActivity with the dynamic's author id and a report type of 4.
 */
package app.album.adapter2;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.home.ReportActivity;
import com.welvavio.social.square.adapter.DynamicAdapter;

/** 举报 */
public class DynamicReportClickListener implements View.OnClickListener {
    public final DynamicAdapter adapter;
    public final DynamicVO dynamic;

    public DynamicReportClickListener(DynamicAdapter adapter, DynamicVO dynamic) {
        this.adapter = adapter;
        this.dynamic = dynamic;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The popup is closed before the report screen starts, so it is not left open behind it.
        DynamicAdapter.voPopupOf(adapter).dismiss();
        Intent intent = new Intent(DynamicAdapter.contextOf(adapter), ReportActivity.class);
        // The author's user id is passed, not the dynamic code.
        intent.putExtra("user_id", dynamic.getUserId());
        intent.putExtra("type", 4);
        DynamicAdapter.contextOf(adapter).startActivity(intent);
    }
}
