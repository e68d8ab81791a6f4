/*
 * Applies a comparison response to the object held in fragment once this task's a() is run, after
 * AvdUploadCallback hands it off. The response code and msg are passed to c_2 first. The branch
 * taken then depends on whether the response, its result and the value read back by c_2.i are
 * present. Only the path where that value equals "0" returns early, after passing result.sign on
 * and calling c_2.o; every other path ends by passing the server error-domain string to c_2.e.
 */
package app.evretro.ui.callback;

import app.util.Logger;
import com.webank.facelight.Request.GetFaceCompareResultAvdMode;
import com.webank.facelight.ui.a.c_2;
import com.webank.facelight.ui.component.DynamicWave;

public class AvdResultTask implements DynamicWave.a_2 {
    public final AvdUploadCallback owner;
    public final GetFaceCompareResultAvdMode.GetResultAvdModeResponse response;

    public AvdResultTask(AvdUploadCallback owner, GetFaceCompareResultAvdMode.GetResultAvdModeResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void a() {
        // A null response skips all result handling and goes to the else branch at the bottom.
        if (response != null) {
            GetFaceCompareResultAvdMode.Result result = response.result;
            c_2.c(owner.fragment, response.code);
            c_2.d(owner.fragment, response.msg);
            if (result != null) {
                Logger.info("FaceReadFragment", "Avd Mode upload  faceCode=" + c_2.i(owner.fragment) +
                        "; faceMsg=" + c_2.k(owner.fragment) + "; retry=" + result.retry);
                // c_2.f is not called when retry is null.
                if (result.retry != null) {
                    c_2.f(owner.fragment, result.retry);
                }
                c_2.g(owner.fragment, result.liveRate);
                c_2.h(owner.fragment, result.similarity);
                // If c_2.m returns null after liveRate has been passed in, the placeholder "分数为空"
                // (score is empty) is passed instead; the next check does the same for similarity
                // through c_2.n.
                if (null == c_2.m(owner.fragment)) {
                    c_2.g(owner.fragment, "分数为空");
                }
                if (null == c_2.n(owner.fragment)) {
                    c_2.h(owner.fragment, "分数为空");
                }
                if (null != c_2.i(owner.fragment)) {
                    // Only the exact string "0" counts as success; "1" or "" logs a failure and
                    // falls through to the error-domain call.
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
                // With no result, the two-argument c_2.i receives null where a sign would
                // otherwise go.
                c_2.i(owner.fragment, null);
            }
        } else {
            Logger.info("FaceReadFragment", "Avd Mode upload failed! baseResponse is null！");
            c_2.c(owner.fragment, "51200");
            c_2.d(owner.fragment, "返回baseResponse为空");
            c_2.i(owner.fragment, null);
        }
        // Reached by every path except success.
        c_2.e(owner.fragment, "WBFaceErrorDomainCompareServer");
    }
}
