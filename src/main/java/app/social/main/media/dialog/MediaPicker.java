/*
 * The three options are stacked vertically. Each option's click first dismisses the dialog, then
 * reports its media type. The cancel row carries 0, so it only closes the dialog.
 */
package app.social.main.media.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks whether a new post gets photos or a video; the answer (1 photos, 2 video) goes to the
 * callback.
 */
public class MediaPicker extends Dialog {

    public interface Callback {
        void onPick(int mediaType);
    }

    public Callback callback;

    public MediaPicker(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(option(context, "照片", 1));
        layout.addView(option(context, "视频", 2));
        layout.addView(option(context, "取消", 0));
        setContentView(layout);
    }

    /**
     * Each option gets 14 dp of padding on every side, converted to pixels. For example, density 3
     * gives 42 px.
     */
    public TextView option(Context context, String text, int mediaType) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> {
            dismiss();
            // With a null callback, picking photos or video also just closes the dialog.
            if (mediaType != 0 && callback != null) {
                callback.onPick(mediaType);
            }
        });
        return view;
    }
}
