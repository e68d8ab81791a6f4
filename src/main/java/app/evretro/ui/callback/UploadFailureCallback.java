/*
 * Runs the compare-upload failure path for the record fragment when a is called. It sets code
 * 51100 and a message such as code=500,msg=timeout, then writes faceCode, faceMsg and isRetry into
 * the container from d_2.s. Finally it calls d_2.d with WBFaceErrorDomainCompareNetwork.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.a.d_2;
import com.webank.facelight.ui.component.DynamicWave;

import app.util.Logger;

/**
 * 比对上传网络请求失败时回调，执行失败处理
 */

public class UploadFailureCallback implements DynamicWave.a_2 {

    public final MidModeCompareCallback owner;
    public final String message;
    public final int code;

    public UploadFailureCallback(MidModeCompareCallback owner, String message, int code) {
        this.owner = owner;
        this.message = message;
        this.code = code;
    }

    @Override
    public void a() {
        Logger.error("FaceRecordFragment", "upload failed！" + message);
        d_2.b(owner.fragment, "51100");
        d_2.c(owner.fragment, "code=" + code + ",msg=" + message);
        d_2.s(owner.fragment).putString("faceCode", d_2.r(owner.fragment));
        d_2.s(owner.fragment).putString("faceMsg", d_2.t(owner.fragment));
        d_2.s(owner.fragment).putString("isRetry", d_2.u(owner.fragment));
        d_2.d(owner.fragment ,"WBFaceErrorDomainCompareNetwork");

    }
}
