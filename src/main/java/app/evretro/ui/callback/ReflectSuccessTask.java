/*
 * Task that reads the reflect-mode compare response into the b_2 fragment: code and message, then
 * retry, sign, live rate and similarity. A code of exactly "0" with result data ends in b_2.l with
 * the callback's tag, and the method returns. Every other outcome falls through and sets the
 * server error domain. A null response, or a null code, is replaced by code 51200 and a fixed
 * message.
 */
package app.evretro.ui.callback;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;

import app.evretro.common.log.SdkLogger;

public class ReflectSuccessTask implements DynamicWave.a_2 {
    public final ReflectUploadCallback outer;
    public final GetFaceCompareResultReflectMode.GetResultReflectModeResponse response;

    public ReflectSuccessTask(ReflectUploadCallback outer,
                              GetFaceCompareResultReflectMode.GetResultReflectModeResponse response){
      this.outer = outer;
      this.response = response;
    }

    @Override
    public void a() {
      if (response != null) {
        GetFaceCompareResultReflectMode.Result resultData = response.result;
        // Code and message are copied before result is checked, so they stay as the server sent
        // them when result is null.
        com.webank.facelight.ui.a.b_2.e(outer.fragment, response.code);
        com.webank.facelight.ui.a.b_2.d(outer.fragment, this.response.msg);
        if (resultData != null) {
          SdkLogger.log(com.webank.facelight.ui.a.b_2.c(),
                  "Reflect Mode upload success! faceCode:" + com.webank.facelight.ui.a.b_2.d(outer.fragment) + "; faceMsg:" + com.webank.facelight.ui.a.b_2.A(outer.fragment) + "; retry=" + resultData.retry);
          if (null != resultData.retry) {
            com.webank.facelight.ui.a.b_2.h(outer.fragment, resultData.retry);
          }
          // Here the sign is passed on before the code is checked, so it is set even when the code
          // is not "0".
          com.webank.facelight.ui.a.b_2.k(outer.fragment, resultData.sign);
          com.webank.facelight.ui.a.b_2.i(outer.fragment, resultData.liveRate);
          com.webank.facelight.ui.a.b_2.j(outer.fragment, resultData.similarity);

          // When b_2.e or b_2.f returns null after the copy, b_2.i or b_2.j is called again with a
          // fixed placeholder string.
          if (com.webank.facelight.ui.a.b_2.e(outer.fragment) == null) {
            com.webank.facelight.ui.a.b_2.i(outer.fragment, "分数为空");
          }
          if (com.webank.facelight.ui.a.b_2.f(outer.fragment) == null) {
            com.webank.facelight.ui.a.b_2.j(outer.fragment, "分数为空");
          }
          // Only the exact string "0" counts as success. For example, a code of "1" logs a failed
          // verify and falls through to the domain line below.
          if (com.webank.facelight.ui.a.b_2.d(outer.fragment) != null) {
            if ((com.webank.facelight.ui.a.b_2.d(outer.fragment)).equals("0")) {
              SdkLogger.log(com.webank.facelight.ui.a.b_2.c(),
                      "Reflect Mode verify success! sign=" + resultData.sign);
              // Returning here is the only path that skips setting the server error domain.
              com.webank.facelight.ui.a.b_2.l(outer.fragment, outer.tag);
              return;
            } else {
              SdkLogger.log(com.webank.facelight.ui.a.b_2.c(), "Reflect Mode verify failed!");
            }
          } else {
            // A null code with result data is handled like a missing response: code 51200 and a
            // fixed message.
            SdkLogger.error(com.webank.facelight.ui.a.b_2.c(), "Reflect Mode upload failed! faceCode is null!");
            com.webank.facelight.ui.a.b_2.e(outer.fragment, "51200");
            com.webank.facelight.ui.a.b_2.d(outer.fragment, "Reflect Mode upload failed! faceCode is null!");
          }
        } else {
          // With no result data, b_2.k gets null, while the server code and message set above are
          // left in place.
          SdkLogger.log(com.webank.facelight.ui.a.b_2.c(),
                  "Reflect Mode upload failed,result is null！ baseResponse.code:" + response.code + "; baseResponse.msg:" + response.msg);
          String errorMsg = "Reflect Mode upload failed，result is null! baseResponse.code=" + response.code + "; baseResponse.msg=" + response.msg;
          com.webank.facelight.ui.a.b_2.d(outer.fragment, errorMsg);
          com.webank.facelight.ui.a.b_2.k(outer.fragment, null);
        }
      } else {
        SdkLogger.log(com.webank.facelight.ui.a.b_2.c(), "Reflect Mode upload failed! baseResponse is null！");
        com.webank.facelight.ui.a.b_2.e(outer.fragment, "51200");
        com.webank.facelight.ui.a.b_2.d(outer.fragment, "Reflect Mode upload failed! baseResponse is null！");
        com.webank.facelight.ui.a.b_2.k(outer.fragment, null);
      }
      // Every path except the "0" return reaches this line, including a nonzero code that came
      // with result data.
      com.webank.facelight.ui.a.b_2.f(outer.fragment, "WBFaceErrorDomainCompareServer");
    }
}
