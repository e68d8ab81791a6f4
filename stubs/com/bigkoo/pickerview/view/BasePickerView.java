// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview): BasePickerView, a panel shown at the bottom of the activity over
// a dimmed backdrop; touching the backdrop dismisses it when cancelable.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class BasePickerView {
    protected final Context context;
    protected final ViewGroup decorView;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    private boolean cancelable;

    public BasePickerView(Context context) {
        this.context = context;
        decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        // This stub adds the panel at once with no slide-in animation, unlike the library, which
        // animates it in from the bottom and out on dismiss.
        decorView.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(rootView);
        }
    }

    public BasePickerView setCancelable(boolean isCancelable) {
        cancelable = isCancelable;
        return this;
    }
}
