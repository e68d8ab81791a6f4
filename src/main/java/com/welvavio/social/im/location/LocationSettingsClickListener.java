/*
 * Handles the settings button of the alert shown when location services are off. It reports the
 * click to the GrowingIO agent, dismisses the dialog and then opens the system location source
 * settings screen through the stored context.
 */
package com.welvavio.social.im.location;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.welvavio.social.utils.SingleClick;

import app.util.Logger;

public class LocationSettingsClickListener implements View.OnClickListener {

    public final NimDemoLocationProvider provider;
    public final EasyAlertDialog alertDialog;
    public final Context context;

    public LocationSettingsClickListener(NimDemoLocationProvider provider, EasyAlertDialog alertDialog, Context context) {
        this.provider = provider;
        this.alertDialog = alertDialog;
        this.context = context;
    }


    // 防重复点击由 SingleClick 切面处理
    @SingleClick
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The dialog is dismissed first, so it stays closed even when the settings screen fails to
        // open.
        alertDialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Any exception from startActivity is only logged under the LOC tag and the click ends
        // quietly. Examples are no activity resolving the intent, or a non-activity context
        // started without FLAG_ACTIVITY_NEW_TASK.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error("LOC", "start ACTION_LOCATION_SOURCE_SETTINGS error");
        }
    }
}
