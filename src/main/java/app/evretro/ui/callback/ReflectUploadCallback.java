/*
 * Network callback for the reflect-mode compare upload. Each outcome is logged and then handed to
 * a task queued through b_2.h(fragment).c().a with 1000: ReflectFailureTask on failure,
 * ReflectSuccessTask on a reply. The tag is kept for the success task. The start and finish hooks
 * do nothing.
 */
package app.evretro.ui.callback;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

import app.evretro.common.log.SdkLogger;

public class ReflectUploadCallback implements WeReq.c_2<GetFaceCompareResultReflectMode.GetResultReflectModeResponse> {
    public final com.webank.facelight.ui.a.b_2 fragment;
    public final String tag;

    public ReflectUploadCallback(com.webank.facelight.ui.a.b_2 fragment, String tag){
      this.fragment = fragment;
      this.tag = tag;
    }

    @Override
    public void a(WeReq req) {
    }

    @Override
    public void a(WeReq req, int httpStatusCode, int errorCode, final String reason, IOException exception) {
      SdkLogger.error(com.webank.facelight.ui.a.b_2.c(), "upload onFailed！" + reason);
      // Only the error code and the reason reach the task; the HTTP status and the IOException are
      // dropped.
      final int code = errorCode;
      com.webank.facelight.ui.a.b_2.h(ReflectUploadCallback.this.fragment).c().a(1000, new ReflectFailureTask(this, code, reason));
    }

    @Override
    public void a(WeReq req, final GetFaceCompareResultReflectMode.GetResultReflectModeResponse response) {
      SdkLogger.info(com.webank.facelight.ui.a.b_2.c(), "upload onSuccess");
      // The response goes to the task as received, even when it is null; ReflectSuccessTask
      // handles that case.
      com.webank.facelight.ui.a.b_2.h(fragment).c().a(1000, new ReflectSuccessTask(this, response));

    }

    @Override
    public void onFinish() {
    }
}
