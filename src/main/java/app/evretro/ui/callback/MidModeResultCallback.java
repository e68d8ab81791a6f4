/*
 * Processes a mid-mode compare reply when a is called. It copies the reply's code, message, sign,
 * scores and retry flag into the fragment, and calls d_2.i with the token only when the stored
 * code is "0". Every other outcome ends with d_2.d and the domain WBFaceErrorDomainCompareServer.
 * A missing reply or a missing code sets 51200 first.
 */
package app.evretro.ui.callback;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.a.d_2;
import com.webank.facelight.ui.component.DynamicWave;

import app.util.Logger;

/**
 * 比对上传网络请求返回后，处理比对结果
 */

public class MidModeResultCallback implements DynamicWave.a_2 {

    public final MidModeCompareCallback owner;
    public final GetFaceCompareResultMidMode.GetResultMidModeResponse response;

    public MidModeResultCallback(MidModeCompareCallback owner, GetFaceCompareResultMidMode.GetResultMidModeResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void a() {
        if (response != null) {
            GetFaceCompareResultMidMode.Result result = response.result;
            // Code and msg are stored before result is checked, so they are recorded even when
            // result is null.
            d_2.b(owner.fragment, response.code);
            d_2.c(owner.fragment, response.msg);
            if (result != null) {
                Logger.debug("FaceRecordFragment", "Mid Mode upload  faceCode=" + d_2.r(owner.fragment) + "; faceMsg=" + d_2.t(owner.fragment) + "; sign=" + result.sign + "; retry=" + result.retry);
                d_2.e(owner.fragment, result.sign);
                d_2.f(owner.fragment, result.liveRate);
                d_2.g(owner.fragment, result.similarity);
                // When d_2.v or d_2.w returns null after the scores are stored, d_2.f or d_2.g is
                // called again with the text 分数为空 in its place.
                if (d_2.v(owner.fragment) == null) {
                    d_2.f(owner.fragment, "分数为空");
                }
                if (d_2.w(owner.fragment) == null) {
                    d_2.g(owner.fragment, "分数为空");
                }
                String retry = result.retry;
                // Unlike the scores, a null retry gets no replacement text; the d_2.h call is
                // simply skipped.
                if (retry != null) {
                    d_2.h(owner.fragment, retry);
                }
                if (d_2.r(owner.fragment) != null) {
                    if (d_2.r(owner.fragment).equals("0")) {
                        Logger.debug("FaceRecordFragment", "Mid Mode verify success");
                        d_2.i(owner.fragment, owner.token);
                        // The early return skips the final d_2.d call, so a successful verify is
                        // the only path that does not report the compare-server domain.
                        return;
                    } else {
                        Logger.debug("FaceRecordFragment", "mid Mode verify failed!");
                    }
                } else {
                    Logger.warn("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                    d_2.b(owner.fragment, "51200");
                }
            } else {
                Logger.warn("FaceRecordFragment", "Mid Mode upload failed! result is null! baseResponse.code:" + response.code + "; baseResponse.msg:" + response.msg);
                d_2.e(owner.fragment, null);
            }
        } else {
            Logger.debug("FaceRecordFragment", "mid Mode upload failed! baseResponse is null！");
            d_2.b(owner.fragment, "51200");
            d_2.c(owner.fragment, "返回baseResponse为空");
            d_2.e(owner.fragment, null);
        }
        d_2.d(owner.fragment, "WBFaceErrorDomainCompareServer");
    }
}
