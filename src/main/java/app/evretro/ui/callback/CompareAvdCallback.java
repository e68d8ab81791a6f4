/*
 * Handles the reply to the AVD-mode compare request. Either the response, or the failure message
 * and code, goes into a task that is queued through c_2.q(fragment).c().a with 1000
 * (ReadAvdResultTask or ReadAvdFailTask). The start and finish hooks do nothing.
 */
package app.evretro.ui.callback;

import com.webank.facelight.Request.GetFaceCompareResultAvdMode;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

public class CompareAvdCallback implements WeReq.c_2<GetFaceCompareResultAvdMode.GetResultAvdModeResponse> {

  public final com.webank.facelight.ui.a.c_2 fragment;

  public CompareAvdCallback(com.webank.facelight.ui.a.c_2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(WeReq weReq) {

  }

  @Override
  public void a(WeReq weReq, int type, int code, String msg, IOException e) {
    com.webank.facelight.ui.a.c_2.q(fragment).c().a(1000, new ReadAvdFailTask(this, msg, code));
  }

  @Override
  public void a(WeReq weReq,
                GetFaceCompareResultAvdMode.GetResultAvdModeResponse baseResponse) {
    com.webank.facelight.ui.a.c_2.q(fragment).c().a(1000, new ReadAvdResultTask(this, baseResponse));
  }

  @Override
  public void onFinish() {
  }
}
