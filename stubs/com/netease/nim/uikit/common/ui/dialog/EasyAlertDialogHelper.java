// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper):
// builds an OK/cancel dialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;

public class EasyAlertDialogHelper {

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       boolean cancelable, final OnDialogActionListener listener) {
        final EasyAlertDialog dialog = new EasyAlertDialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.addNegativeButton(context.getString(android.R.string.cancel), 0, 0, v -> {
            dialog.dismiss();
            listener.doCancelAction();
        });
        dialog.addPositiveButton(context.getString(android.R.string.ok), 0, 0, v -> {
            dialog.dismiss();
            listener.doOkAction();
        });
        return dialog;
    }
}
