/*
 * Receives the outcome of a mid-mode upload request and, on failure or success, hands a
 * MidFailTask or a MidResultTask to d_2.b(fragment).c().a with 1000, so processing happens when
 * that task runs. message is kept so MidResultTask can pass it to d_2.i on success.
 */
package app.evretro.ui.callback;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.a.d_2;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

public class MidUploadCallback implements WeReq.c_2 {
    public final d_2 fragment;
    public final String message;

    public MidUploadCallback(d_2 fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void a(WeReq request, int code, int backupIndex, String msg, IOException e) {
        // msg and backupIndex go to MidFailTask; the code and exception arguments are not used.
        d_2.b(fragment).c().a(1000, new MidFailTask(this, msg, backupIndex));
    }

    @Override
    public void a(WeReq request, Object response) {
        // Any response that is not a GetResultMidModeResponse throws ClassCastException here; null
        // passes the cast and MidResultTask handles it.
        handleMidResponse(
                request,
                (GetFaceCompareResultMidMode.GetResultMidModeResponse) response
        );
    }

    public void handleMidResponse(WeReq request, GetFaceCompareResultMidMode.GetResultMidModeResponse midResponse) {
        d_2.b(fragment).c().a(1000, new MidResultTask(this, midResponse));
    }

    @Override
    public void a(WeReq request) {
    }

    @Override
    public void onFinish() {
    }
}
