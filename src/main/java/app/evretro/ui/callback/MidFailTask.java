/*
 * Records a network-side upload failure for the d_2 object when its a() runs. Code "51100" and a
 * "code=...,msg=..." message are passed on, and three values are then copied into the object from
 * d_2.s. The network error-domain string is passed to d_2.d last.
 */
package app.evretro.ui.callback;

import app.util.Logger;
import com.webank.facelight.ui.a.d_2;
import com.webank.facelight.ui.component.DynamicWave;

public class MidFailTask implements DynamicWave.a_2 {
    public final MidUploadCallback owner;
    public final String message;
    public final int code;

    public MidFailTask(MidUploadCallback owner, String message, int code) {
        this.owner = owner;
        this.message = message;
        this.code = code;
    }

    @Override
    public void a() {
        Logger.error("FaceRecordFragment", "upload failed！" + message);
        d_2.b(owner.fragment, "51100");
        // code is the int MidUploadCallback handed over, which is the backupIndex argument of its
        // failure callback.
        d_2.c(owner.fragment, "code=" + code + ",msg=" + message);
        // These copies are read after the two calls above have run.
        d_2.s(owner.fragment)
                .putString("faceCode",
                        d_2.r(owner.fragment));
        d_2.s(owner.fragment)
                .putString("faceMsg",
                        d_2.t(owner.fragment));
        d_2.s(owner.fragment)
                .putString("isRetry",
                        d_2.u(owner.fragment));
        d_2.d(owner.fragment, "WBFaceErrorDomainCompareNetwork");

    }
}
