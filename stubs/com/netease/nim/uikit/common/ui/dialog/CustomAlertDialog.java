// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog): a
// titled list of choices, each running its listener, built on the platform AlertDialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CustomAlertDialog {

    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final Context context;
    private CharSequence title;
    private final List<CharSequence> items = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();
    private AlertDialog dialog;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void addItem(CharSequence item, onSeparateItemClickListener listener) {
        items.add(item);
        listeners.add(listener);
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new CharSequence[0]), (d, which) -> listeners.get(which).onClick())
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
