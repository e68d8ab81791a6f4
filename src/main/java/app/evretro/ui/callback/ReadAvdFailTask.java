/*
 * Records a network-side upload failure for the c_2 object when its a() runs. "51100" and a
 * "code=...,msg=..." message are passed on. Three values are then copied into the object from
 * c_2.j under faceCode, faceMsg and isRetry, and the network error-domain string goes to c_2.e
 * last.
 */
package app.evretro.ui.callback;

import app.util.Logger;
import com.webank.facelight.ui.a.c_2;
import com.webank.facelight.ui.component.DynamicWave;

public class ReadAvdFailTask implements DynamicWave.a_2 {
    public final CompareAvdCallback owner;
    public final String message;
    public final int code;

    public ReadAvdFailTask(CompareAvdCallback owner, String message, int code) {
        this.owner = owner;
        this.message = message;
        this.code = code;
    }

    @Override
    public void a() {
        // message and code are the values given by CompareAvdCallback when it built this task.
        Logger.error("FaceReadFragment", "upload failed！" + message);
        c_2.c(owner.fragment, "51100");
        c_2.d(owner.fragment, "code=" + code + ",msg=" + message);
        c_2.j(owner.fragment).putString("faceCode", c_2.i(owner.fragment));
        c_2.j(owner.fragment).putString("faceMsg", c_2.k(owner.fragment));
        c_2.j(owner.fragment).putString("isRetry", c_2.l(owner.fragment));
        c_2.e(owner.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
