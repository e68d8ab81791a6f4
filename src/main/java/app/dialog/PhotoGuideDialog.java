package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Guide on the Mine page for accounts without photos: points at the album entry. A tap anywhere closes it.
 */
public class PhotoGuideDialog extends Dialog {

    public PhotoGuideDialog(Context context) {
        super(context);
        TextView guide = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        guide.setPadding(padding, padding, padding, padding);
        guide.setText("上传照片到相册，让更多人认识你");
        guide.setOnClickListener(v -> dismiss());
        setContentView(guide);
    }

    public void showGuide() {
        show();
    }
}
