// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog): a
// message with up to two buttons, built on the platform AlertDialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class EasyAlertDialog extends AlertDialog {

    public EasyAlertDialog(Context context) {
        super(context);
    }

    public void setMessage(CharSequence message) {
        super.setMessage(message);
    }

    /** The colour and size arguments keep the kit's signature; the platform button style is used. */
    public void addPositiveButton(CharSequence text, int color, float size, View.OnClickListener listener) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, (dialog, which) -> listener.onClick(getButton(which)));
    }

    public void addNegativeButton(CharSequence text, int color, float size, View.OnClickListener listener) {
        setButton(DialogInterface.BUTTON_NEGATIVE, text, (dialog, which) -> listener.onClick(getButton(which)));
    }
}
