/*
 * Follows the same flow as ReflectUploadCallback but queues ReflectUploadFailureTask and
 * ReflectUploadSuccessTask. Those tasks log the code and message before they check the result, and
 * they store the sign only for a "0" code. The 1000 passed with each task is the same; only the
 * log wording differs.
 */
package app.evretro.ui.callback;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

import app.evretro.common.log.SdkLogger;

public class ReflectUploadCallbackWithLog implements WeReq.c_2<GetFaceCompareResultReflectMode.GetResultReflectModeResponse> {
    public final com.webank.facelight.ui.a.b_2 fragment;
    public final String tag;

    public ReflectUploadCallbackWithLog(com.webank.facelight.ui.a.b_2 fragment, String tag){
      this.fragment = fragment;
      this.tag = tag;
    }

    @Override
    public void a(WeReq req) {
    }

    @Override
    public void a(WeReq req, int httpStatusCode, int errorCode, final String reason, IOException exception) {
      SdkLogger.error(com.webank.facelight.ui.a.b_2.c(), "upload onfailed！" + reason);
      // httpStatusCode and the IOException are not passed on; the task sees only errorCode and
      // reason.
      final int code = errorCode;

      com.webank.facelight.ui.a.b_2.h(ReflectUploadCallbackWithLog.this.fragment).c().a(1000, new ReflectUploadFailureTask(this, code, reason));

    }

    @Override
    public void a(WeReq req, final GetFaceCompareResultReflectMode.GetResultReflectModeResponse response) {
      SdkLogger.info(com.webank.facelight.ui.a.b_2.c(), "upload onSuccess！");
      // The tag stays on this callback, and the success task reads it when the code is "0".
      com.webank.facelight.ui.a.b_2.h(ReflectUploadCallbackWithLog.this.fragment).c().a(1000, new ReflectUploadSuccessTask(this, response));
    }

    @Override
    public void onFinish() {
    }
}
