/*
 * Posted by NoFaceListener through MainThreadExecutor, it calls d_2.d on the listener's fragment
 * and then sets FINDFACE through d_2.e. These are the same two steps StartVerifyClickListener
 * takes after a click.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.FaceVerifyStatus;

import app.util.Logger;

public class BackToFindFaceRunnable implements Runnable {
    public final NoFaceListener listener;

    public BackToFindFaceRunnable(NoFaceListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Logger.debug("FaceRecordFragment", "back to find face");
        com.webank.facelight.ui.a.d_2.d(this.listener.fragment);
        com.webank.facelight.ui.a.d_2.e(this.listener.fragment).a(FaceVerifyStatus.c_2.FINDFACE);
    }
}
