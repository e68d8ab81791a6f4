/*
 * Network callback for the mid-mode compare upload. A failure wraps its message and code in an
 * UploadFailureCallback, and a reply wraps the response in a MidModeResultCallback. Each is passed
 * with 1000 to a on d_2.b(fragment).c(). The token is kept only for MidModeResultCallback to use
 * after a successful verify, and the start and finish hooks do nothing.
 */
package app.evretro.ui.callback;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.a.d_2;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

/**
 *  中间模式比对结果的网络请求回调
 */

public class MidModeCompareCallback implements WeReq.c_2 {

    public final d_2 fragment;
    public final String token;

    public MidModeCompareCallback(d_2 fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void a(WeReq weReq) {
        // do nothing
    }

    @Override
    public void a(WeReq weReq, int errType, int code, String message, IOException e) {
        d_2.b(fragment).c().a(1000, new UploadFailureCallback(this, message, code));
    }

    public void handleMidModeResponse(WeReq weReq, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        d_2.b(fragment).c().a(1000, new MidModeResultCallback(this, response));
    }

    /**
     * A null reply stays null through the cast and is handled inside MidModeResultCallback.
     */
    @Override
    public void a(WeReq weReq, Object o) {
        handleMidModeResponse(weReq, (GetFaceCompareResultMidMode.GetResultMidModeResponse) o);
    }

    @Override
    public void onFinish() {
        // do nothing
    }
}
