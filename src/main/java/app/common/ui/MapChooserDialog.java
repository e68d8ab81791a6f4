/*
 * Fills an action sheet with one row per map app and routes a tap to a listener callback chosen by
 * package name. The constructor hides two stock rows, then builds the map rows in the map's
 * iteration order. select later picks the callback.
 */
package app.common.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

/**
 * Lets the user pick one of the installed map apps (package name to title) for navigation.
 */
public class MapChooserDialog extends ActionSheet {

    public final Map<String, String> packages;
    public MapSelectListener mapSelectListener;

    public MapChooserDialog(Context context, Map<String, String> packages) {
        super(context);
        this.packages = packages;
        titleView.setText("选择地图");
        titleView.setVisibility(View.VISIBLE);
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
        for (Map.Entry<String, String> entry : packages.entrySet()) {
            TextView row = addRow(View.NO_ID, 0xff333333, 1);
            row.setText(entry.getValue());
            // The row is moved from where addRow put it to just before cancelView, so every map
            // row stays above the cancel row.
            root.removeView(row);
            root.addView(row, root.indexOfChild(cancelView));
            row.setOnClickListener(v -> {
                // The sheet is dismissed before select runs, so a tap still closes it when no
                // listener is set.
                dismiss();
                select(entry.getKey(), entry.getValue());
            });
        }
    }

    public final void select(String packageName, String title) {
        if (mapSelectListener == null) {
            return;
        }
        // Only these three package names reach the listener. Any other entry closes the sheet with
        // no callback.
        if ("com.autonavi.minimap".equals(packageName)) {
            mapSelectListener.onAmapSelected(packageName, title);
        } else if ("com.baidu.BaiduMap".equals(packageName)) {
            mapSelectListener.onBaiduSelected(packageName, title);
        } else if ("com.tencent.map".equals(packageName)) {
            mapSelectListener.onQqSelected(packageName, title);
        }
    }

    public void setMapSelectListener(MapSelectListener listener) {
        this.mapSelectListener = listener;
    }

    public void showChooser() {
        show();
    }

    public interface MapSelectListener {
        void onAmapSelected(String packageName, String title);

        void onBaiduSelected(String packageName, String title);

        void onQqSelected(String packageName, String title);
    }
}
