/*
 * Base for dialogs shown at the bottom edge, at full screen width and with a transparent window
 * background. Subclasses build the content in createView, called from onCreate. They may override
 * onDismiss, which is wired in as the dismiss listener.
 */
package com.welvavio.social.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog at the bottom of the screen, full width, whose content the subclass builds in
 * createView. onDismiss runs each time it closes.
 */
public abstract class BaseDialog extends Dialog {

    public Context dialogContext;

    public BaseDialog(Context context) {
        super(context);
        this.dialogContext = context;
        // Called in the constructor because requestWindowFeature throws once content has been set,
        // and setContentView runs later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createView());
        Window window = getWindow();
        // A transparent background lets the content's own shape show in place of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set in onCreate, so it replaces any dismiss listener set before the first show. A later
        // setOnDismissListener call replaces it, and onDismiss then stops running.
        setOnDismissListener(dialog -> onDismiss());
    }

    public abstract View createView();

    public void onDismiss() {
    }

    /**
     * Holds only a context; each subclass adds its own fields and implements build.
     */
    public abstract static class Builder<T extends BaseDialog> {
        public Context context;

        public Builder<T> setContext(Context context) {
            this.context = context;
            return this;
        }

        public abstract T build();
    }
}
