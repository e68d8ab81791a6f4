package com.welvavio.social.utils.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Tip dialog of the older home screen; its close button (TipDismissClickListener) dismisses it.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
    }
}
