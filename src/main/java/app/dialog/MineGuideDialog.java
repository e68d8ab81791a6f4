package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Guide on the Mine page: where the profile, album and settings entries are. A tap anywhere closes it.
 */
public class MineGuideDialog extends Dialog {

    public MineGuideDialog(Context context) {
        super(context);
        TextView guide = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        guide.setPadding(padding, padding, padding, padding);
        guide.setText("点击头像查看个人主页，在这里编辑资料、管理相册和设置");
        guide.setOnClickListener(v -> dismiss());
        setContentView(guide);
    }

    public void showGuide() {
        show();
    }
}
