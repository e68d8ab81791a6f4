/*
 * Starts verification on a click. It disables the view from d_2.c, calls CameraSwitch.prepare and
 * d_2.d, and sets FINDFACE. It then hands the facing from d_2.f to the fragment and starts d_2.f's
 * task with EnableOnFinish, which re-enables the view afterwards.
 */
package app.evretro.ui.callback;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wecamera.config.feature.CameraFacing;

import app.vendor.evretro.base.CameraSwitch;

public class StartVerifyClickListener implements View.OnClickListener {
    public final com.webank.facelight.ui.a.d_2 fragment;

    public StartVerifyClickListener(com.webank.facelight.ui.a.d_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before any of the handling below.
        VdsAgent.onClick(this, view);
        // Disabling first stops further clicks from starting a second run until EnableOnFinish
        // fires.
        com.webank.facelight.ui.a.d_2.c(this.fragment).setEnabled(false);
        CameraSwitch.prepare();
        com.webank.facelight.ui.a.d_2.d(this.fragment);
        com.webank.facelight.ui.a.d_2.e(this.fragment).a(FaceVerifyStatus.c_2.FINDFACE);
        CameraFacing cameraFacing = com.webank.facelight.ui.a.d_2.f(this.fragment).c();
        com.webank.facelight.ui.a.d_2.a(this.fragment, cameraFacing);
        com.webank.facelight.ui.a.d_2.f(this.fragment).a(com.webank.facelight.ui.a.d_2.g(this.fragment), new EnableOnFinish(this));
    }
}
