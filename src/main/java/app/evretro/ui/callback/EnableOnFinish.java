/*
 * StartVerifyClickListener passes this callback with its task; on finish it re-enables the view
 * from d_2.c that the click disabled.
 */
package app.evretro.ui.callback;

import app.vendor.camera.core.task.FinishCallback;

public class EnableOnFinish implements FinishCallback {
    public final StartVerifyClickListener clickListener;

    public EnableOnFinish(StartVerifyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFinish() {
        com.webank.facelight.ui.a.d_2.c(this.clickListener.fragment).setEnabled(true);
    }
}
