package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The register photo step's tip: what the four slots take, and a close button (closeView) whose
 * listener the screen sets.
 */
public class PhotoTipDialog extends Dialog {
    public TextView closeView;

    public PhotoTipDialog(Context context) {
        super(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView tip = new TextView(context);
        tip.setText("请上传一张证明照片、两张全身照片和一段视频");
        root.addView(tip);
        closeView = new TextView(context);
        closeView.setText("知道了");
        closeView.setPadding(0, padding, 0, 0);
        root.addView(closeView);
        setContentView(root);
    }
}
