/*
 * Builds a small progress dialog in code, with no layout file: a vertical box holding a spinner
 * above a white message line, on a rounded, mostly opaque black card. The constructor sets the
 * view, window and cancel flags once. showLoading then shows the dialog only if it is hidden.
 */
package app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small centered progress dialog. The flags say whether back and an outside touch close it.
 */
public class LoadingDialog2 extends Dialog {

    public TextView messageView;

    public LoadingDialog2(Context context, boolean cancelable, boolean cancelOutside) {
        super(context);
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Sizes are in dp scaled to pixels: at density 3, the padding of 20 becomes 60 px and the
        // corner radius of 8 becomes 24 px.
        int padding = (int) (20 * density);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(8 * density);
        root.setBackground(background);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setId(android.R.id.message);
        messageView.setTextColor(Color.WHITE);
        messageView.setText("加载中...");
        root.addView(messageView);
        setContentView(root);
        // A clear window background leaves only the rounded card visible, without the dialog's
        // default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOutside);
    }

    public void showLoading() {
        if (!isShowing()) {
            show();
        }
    }
}
