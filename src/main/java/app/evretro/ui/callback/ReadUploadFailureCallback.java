/*
 * Runs the upload failure path for the read fragment when a is called. It sets code 51100 and a
 * message joining the failure code and text, then copies faceCode, faceMsg and isRetry into the
 * container from c_2.j. Finally it calls c_2.e with WBFaceErrorDomainCompareNetwork.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.a.c_2;
import com.webank.facelight.ui.component.DynamicWave;

import app.util.Logger;

/**
 * 上传网络请求失败时的回调
 */

public class ReadUploadFailureCallback implements DynamicWave.a_2 {

    public final AvdUploadCallback owner;
    public final String message;
    public final int code;

    public ReadUploadFailureCallback(AvdUploadCallback owner, String message, int code) {
        this.owner = owner;
        this.message = message;
        this.code = code;
    }

    @Override
    public void a() {
        Logger.error("FaceReadFragment", "upload failed！" + message);
        c_2.c(owner.fragment, "51100");
        // For code 0 and message timeout, the stored text is code=0,msg=timeout.
        c_2.d(owner.fragment, "code=" + code + ",msg=" + message);
        c_2.j(owner.fragment).putString("faceCode", c_2.i(owner.fragment));
        c_2.j(owner.fragment).putString("faceMsg", c_2.k(owner.fragment));
        c_2.j(owner.fragment).putString("isRetry", c_2.l(owner.fragment));
        c_2.e(owner.fragment, "WBFaceErrorDomainCompareNetwork");

    }
}
