/*
 * Receives the outcome of an upload request and, on both failure and success, hands a task to
 * c_2.q(fragment).c().a with 1000, so the response is processed when that task runs rather than
 * here.
 */
package app.evretro.ui.callback;

import com.webank.facelight.Request.GetFaceCompareResultAvdMode;
import com.webank.facelight.ui.a.c_2;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

public class AvdUploadCallback implements WeReq.c_2 {
    public final c_2 fragment;

    public AvdUploadCallback(c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(WeReq request, int code, int backupIndex, String msg, IOException e) {
        c_2.q(fragment).c().a(1000, new ReadUploadFailureCallback(this, msg, backupIndex));
    }

    @Override
    public void a(WeReq request, Object response) {
        // The cast throws ClassCastException for any other response type; a null response passes
        // the cast and AvdResultTask handles it.
        handleAvdResponse(
                request,
                (GetFaceCompareResultAvdMode.GetResultAvdModeResponse) response
        );
    }

    public void handleAvdResponse(WeReq request, GetFaceCompareResultAvdMode.GetResultAvdModeResponse resultAvdModeResponse) {
        c_2.q(fragment).c().a(1000, new AvdResultTask(this, resultAvdModeResponse));
    }

    /**
     * Empty: nothing is done for this notification or for onFinish.
     */
    @Override
    public void a(WeReq request) {
    }

    @Override
    public void onFinish() {
    }
}
