/*
 * Builds a consent dialog entirely in code: a white, rounded vertical panel with a message, two
 * link-coloured texts, and a row holding the reject and agree buttons. Views appear on screen in
 * the order the constructor adds them. addText makes each text view and chooses its layout from
 * the parent's orientation. The four text views are public fields, so click listeners can be
 * attached after construction.
 */
package com.welvavio.social.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * First-start consent dialog: the user agreement and privacy policy links and the reject and
 * agree buttons. The screen that opens it sets the four click listeners; callback is what agree
 * and reject report to.
 */
public class FirstPolicyDialog extends Dialog {

    /**
     * Kept as an Activity so click listeners, such as the privacy one, can start web pages from
     * it.
     */
    public Activity context;
    public Object callback;
    public TextView protocolView;
    public TextView privacyView;
    public TextView cancelView;
    public TextView confirmView;

    public FirstPolicyDialog(Activity context, Object callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With both flags off, neither the back key nor an outside tap closes the dialog, so only
        // code that calls dismiss can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // 20 dp converted to pixels. For example, density 2.0 gives 40 px of padding and a corner
        // radius of 20 px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        root.setBackground(background);

        TextView content = new TextView(context);
        content.setId(android.R.id.message);
        content.setText("请您阅读并同意以下协议后开始使用");
        content.setTextColor(0xff333333);
        root.addView(content);
        protocolView = addText(root, android.R.id.text1, "《用户协议》", 0xff4a90e2);
        privacyView = addText(root, android.R.id.text2, "《隐私政策》", 0xff4a90e2);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = addText(buttons, android.R.id.button2, "不同意", 0xff999999);
        confirmView = addText(buttons, android.R.id.button1, "同意", 0xff333333);
        // A full-width row is needed so the weighted buttons have width to share.
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // A transparent window lets the panel's rounded corners show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final TextView addText(LinearLayout parent, int id, String text, int color) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (10 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // In a horizontal parent, width 0 with weight 1 gives each button an equal share. In a
        // vertical parent, each view fills the width.
        LinearLayout.LayoutParams params = parent.getOrientation() == LinearLayout.HORIZONTAL
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(view, params);
        return view;
    }
}
