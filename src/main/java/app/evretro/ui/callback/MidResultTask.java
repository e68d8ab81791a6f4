/*
 * Applies a mid-mode comparison response to the d_2 object when its a() runs. Code and msg are
 * passed on first, then sign, liveRate and similarity, with a placeholder for missing scores. Only
 * a value of "0" from d_2.r ends in d_2.i with the callback's message and an early return. Every
 * other path, including a null response or result, ends by passing the server error-domain string
 * to d_2.d.
 */
package app.evretro.ui.callback;

import app.util.Logger;
import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.a.d_2;
import com.webank.facelight.ui.component.DynamicWave;

public class MidResultTask implements DynamicWave.a_2 {
    public final MidUploadCallback owner;
    public final GetFaceCompareResultMidMode.GetResultMidModeResponse response;

    public MidResultTask(MidUploadCallback owner, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void a() {
        if (response != null) {
            GetFaceCompareResultMidMode.Result result = response.result;
            d_2.b(owner.fragment, response.code);
            d_2.c(owner.fragment, response.msg);
            if (result != null) {
                Logger.info("FaceRecordFragment", "Mid Mode upload  faceCode=" + d_2.r(owner.fragment)
                        + "; faceMsg=" + d_2.t(owner.fragment) + "; retry=" + result.retry);
                // sign is passed on before the code is checked, so a failed response that has a
                // result still hands it over.
                d_2.e(owner.fragment, result.sign);
                d_2.f(owner.fragment, result.liveRate);
                d_2.g(owner.fragment, result.similarity);
                // When d_2.v returns null after liveRate has been passed, "分数为空" (score is empty)
                // is passed instead; d_2.w gets the same check for similarity.
                if (d_2.v(owner.fragment) == null) {
                    d_2.f(owner.fragment, "分数为空");
                }
                if (d_2.w(owner.fragment) == null) {
                    d_2.g(owner.fragment, "分数为空");
                }
                if (result.retry != null) {
                    d_2.h(owner.fragment, result.retry);
                }
                if (null != d_2.r(owner.fragment)) {
                    // Only the exact string "0" succeeds; "1" logs a failure and falls through.
                    if (d_2.r(owner.fragment).equals("0")) {
                        Logger.info("FaceRecordFragment", "Mid Mode verify success");
                        d_2.i(owner.fragment, owner.message);
                        return;
                    } else {
                        Logger.info("FaceRecordFragment", "mid Mode verify failed!");
                    }
                } else {
                    Logger.debug("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                    d_2.b(owner.fragment, "51200");
                }
            } else {
                Logger.debug("FaceRecordFragment", "Mid Mode upload failed! result is null! baseResponse.code:"
                        + response.code + "; baseResponse.msg:" + response.msg);
                // With no result, d_2.e receives null where a sign would otherwise go.
                d_2.e(owner.fragment, null);
            }
        } else {
            Logger.info("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
            d_2.b(owner.fragment, "51200");
            d_2.c(owner.fragment, "返回baseResponse为空");
            d_2.e(owner.fragment, null);
        }
        d_2.d(owner.fragment, "WBFaceErrorDomainCompareServer");
    }
}
