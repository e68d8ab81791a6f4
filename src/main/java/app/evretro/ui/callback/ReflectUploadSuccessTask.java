/*
 * Task that copies the reflect-mode compare reply into the b_2 fragment when it runs. Code and
 * message are stored and logged first. With result data it copies retry, live rate and similarity,
 * and a code of exactly "0" stores the sign and calls b_2.l with the callback's tag. Every other
 * outcome ends by setting the server error domain; a null response or a null code also gets code
 * 51200.
 */
package app.evretro.ui.callback;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;

import app.evretro.common.log.SdkLogger;

public class ReflectUploadSuccessTask implements DynamicWave.a_2 {
    public final ReflectUploadCallbackWithLog callback;
    public final GetFaceCompareResultReflectMode.GetResultReflectModeResponse response;

    public ReflectUploadSuccessTask(ReflectUploadCallbackWithLog callback,
                                    GetFaceCompareResultReflectMode.GetResultReflectModeResponse response){
      this.callback = callback;
      this.response = response;
    }

    @Override
    public void a() {
      if (response != null) {
        GetFaceCompareResultReflectMode.Result resultData = response.result;
        // Code and message are set before the result is examined, so they survive the null-result
        // branch below.
        com.webank.facelight.ui.a.b_2.e(callback.fragment, response.code);
        com.webank.facelight.ui.a.b_2.d(callback.fragment, this.response.msg);
        SdkLogger.log(com.webank.facelight.ui.a.b_2.c(),
                "Reflect Mode upload success! faceCode:" + com.webank.facelight.ui.a.b_2.d(callback.fragment) + "; faceMsg:" + com.webank.facelight.ui.a.b_2.A(callback.fragment));
        if (resultData != null) {
          SdkLogger.log(com.webank.facelight.ui.a.b_2.c(),
                  "Reflect Mode upload success! retry=" + resultData.retry);
          //对retry赋值
          if (null != resultData.retry) {
            com.webank.facelight.ui.a.b_2.h(callback.fragment, resultData.retry);
          }
          com.webank.facelight.ui.a.b_2.i(callback.fragment, resultData.liveRate);
          com.webank.facelight.ui.a.b_2.j(callback.fragment, resultData.similarity);
          // If b_2.e or b_2.f still returns null after the copy, a fixed placeholder string is
          // written through b_2.i or b_2.j.
          if (com.webank.facelight.ui.a.b_2.e(callback.fragment) == null) {
            com.webank.facelight.ui.a.b_2.i(callback.fragment, "分数为空");
          }
          if (com.webank.facelight.ui.a.b_2.f(callback.fragment) == null) {
            com.webank.facelight.ui.a.b_2.j(callback.fragment, "分数为空");
          }
          if (com.webank.facelight.ui.a.b_2.d(callback.fragment) != null) {
            // Only the exact string "0" passes. Any other code, such as "1", logs a failed verify
            // and falls through to the domain line.
            if ((com.webank.facelight.ui.a.b_2.d(callback.fragment)).equals("0")) {
              SdkLogger.log(com.webank.facelight.ui.a.b_2.c(),
                      "Reflect Mode verify success! sign=" + resultData.sign);
              // Unlike ReflectSuccessTask, the sign is stored only on this path; failing codes
              // that come with result data never touch it.
              com.webank.facelight.ui.a.b_2.k(callback.fragment, resultData.sign);
              com.webank.facelight.ui.a.b_2.l(callback.fragment, callback.tag);
              // This is the only exit that skips setting the server error domain.
              return;
            } else {
              SdkLogger.log(com.webank.facelight.ui.a.b_2.c(), "Reflect Mode verify failed!");
            }
          } else {
            // A null code is replaced by 51200 and a fixed message, even though result data
            // arrived.
            SdkLogger.error(com.webank.facelight.ui.a.b_2.c(), "Reflect Mode upload failed! faceCode is null!");
            com.webank.facelight.ui.a.b_2.e(callback.fragment, "51200");
            com.webank.facelight.ui.a.b_2.d(callback.fragment, "Reflect Mode upload failed! faceCode is null!");
          }
        } else {
          // Without result data, the server code and message set above stay in place, and b_2.k
          // gets null.
          SdkLogger.log(com.webank.facelight.ui.a.b_2.c(), "Reflect Mode upload failed,result is null！");
          String errorMsg = "Reflect Mode upload failed，result is null! baseResponse.code=" + response.code + "; baseResponse.msg=" + response.msg;
          com.webank.facelight.ui.a.b_2.d(callback.fragment, errorMsg);
          com.webank.facelight.ui.a.b_2.k(callback.fragment, null);
        }
      } else {
        // A null response gets code 51200, a fixed message and a null sign.
        SdkLogger.log(com.webank.facelight.ui.a.b_2.c(), "Reflect Mode upload failed! baseResponse is null！");
        com.webank.facelight.ui.a.b_2.e(callback.fragment, "51200");
        com.webank.facelight.ui.a.b_2.d(callback.fragment, "Reflect Mode upload failed! baseResponse is null！");
        com.webank.facelight.ui.a.b_2.k(callback.fragment, null);
      }
      // Every path except the "0" return reaches this line.
      com.webank.facelight.ui.a.b_2.f(callback.fragment, "WBFaceErrorDomainCompareServer");
    }
}
