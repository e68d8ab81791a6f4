/*
 * Handles the cancel button of the alert that NimDemoLocationProvider shows when location services
 * are off. It reports the click to the GrowingIO agent and then dismisses the dialog it was built
 * with, doing nothing else.
 */
package com.welvavio.social.im.location;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.welvavio.social.utils.SingleClick;

public class LocationDialogCancelListener implements View.OnClickListener {

    public final NimDemoLocationProvider provider;
    public final EasyAlertDialog alertDialog;

    /**
     * The dialog passed in must be the one this listener is attached to, because onClick dismisses
     * exactly that instance.
     */
    public LocationDialogCancelListener(NimDemoLocationProvider provider, EasyAlertDialog alertDialog) {
        this.provider = provider;
        this.alertDialog = alertDialog;
    }


    // 防重复点击由 SingleClick 切面处理
    @SingleClick
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        alertDialog.dismiss();

    }
}
