/*
 * Applies a comparison response to the c_2 object of a CompareAvdCallback when a() runs. After
 * code and msg are passed on, the path depends on whether the response, its result and the value
 * read by c_2.i exist. Success, meaning that value is "0", passes result.sign to the two-argument
 * c_2.i, calls c_2.o and returns. All other paths pass the server error-domain string to c_2.e.
 */
package app.evretro.ui.callback;

import app.util.Logger;
import com.webank.facelight.Request.GetFaceCompareResultAvdMode;
import com.webank.facelight.ui.a.c_2;
import com.webank.facelight.ui.component.DynamicWave;

public class ReadAvdResultTask implements DynamicWave.a_2 {
    public final CompareAvdCallback owner;
    public final GetFaceCompareResultAvdMode.GetResultAvdModeResponse response;

    public ReadAvdResultTask(CompareAvdCallback owner, GetFaceCompareResultAvdMode.GetResultAvdModeResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void a() {
        // For a null response, "51200" and a "返回baseResponse为空" (returned baseResponse is empty)
        // message are passed on, with null in place of the sign.
        if (response != null) {
            GetFaceCompareResultAvdMode.Result result = response.result;
            c_2.c(owner.fragment, response.code);
            c_2.d(owner.fragment, response.msg);
            if (result != null) {
                Logger.info("FaceReadFragment", "Avd Mode upload  faceCode=" + c_2.i(owner.fragment) +
                        "; faceMsg=" + c_2.k(owner.fragment) + "; retry=" + result.retry);
                // c_2.f is skipped when retry is null.
                if (result.retry != null) {
                    c_2.f(owner.fragment, result.retry);
                }
                c_2.g(owner.fragment, result.liveRate);
                c_2.h(owner.fragment, result.similarity);
                // A missing score is replaced by "分数为空" (score is empty) when c_2.m or c_2.n
                // returns null after the values have been passed in.
                if (null == c_2.m(owner.fragment)) {
                    c_2.g(owner.fragment, "分数为空");
                }
                if (null == c_2.n(owner.fragment)) {
                    c_2.h(owner.fragment, "分数为空");
                }
                if (null != c_2.i(owner.fragment)) {
                    // Exact match only: "1" or "" takes the failure log and reaches the final
                    // call.
                    if (c_2.i(owner.fragment).equals("0")) {
                        Logger.info("FaceReadFragment", "Avd Mode verify success!");
                        c_2.i(owner.fragment, result.sign);
                        c_2.o(owner.fragment);
                        return;
                    } else {
                        Logger.info("FaceReadFragment", "Avd Mode verify failed!");
                    }
                } else {
                    Logger.debug("FaceReadFragment", "Avd Mode upload failed! faceCode is null!");
                    c_2.c(owner.fragment, "51200");
                }
            } else {
                Logger.debug("FaceReadFragment", "Avd Mode upload failed! result is null! baseResponse.code:" + response.code + "; baseResponse.msg:" + response.msg);
                // With no result, the two-argument c_2.i gets null instead of a sign.
                c_2.i(owner.fragment, null);
            }
        } else {
            Logger.info("FaceReadFragment", "Avd Mode upload failed! baseResponse is null！");
            c_2.c(owner.fragment, "51200");
            c_2.d(owner.fragment, "返回baseResponse为空");
            c_2.i(owner.fragment, null);
        }
        c_2.e(owner.fragment, "WBFaceErrorDomainCompareServer");
    }
}
