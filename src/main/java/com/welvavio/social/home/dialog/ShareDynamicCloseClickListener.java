/*
 * Dismisses the share dialog when its close button is tapped, without capturing the card or
 * calling the share listener.
 */
package com.welvavio.social.home.dialog;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

public class ShareDynamicCloseClickListener implements View.OnClickListener {
    public final ShareDynamicDialog dialog;

    public ShareDynamicCloseClickListener(ShareDynamicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
