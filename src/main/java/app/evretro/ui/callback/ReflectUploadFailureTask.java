/*
 * Task run after a failed reflect-mode upload. It sets code 51100, a message built from the error
 * code and reason, and the network error domain on the b_2 fragment.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.component.DynamicWave;

public class ReflectUploadFailureTask implements DynamicWave.a_2 {
    public final ReflectUploadCallbackWithLog callback;
    public final int code;
    public final String message;

    public ReflectUploadFailureTask(ReflectUploadCallbackWithLog callback, int code, String message){
      this.callback = callback;
      this.code = code;
      this.message = message;
    }

    @Override
    public void a() {
      com.webank.facelight.ui.a.b_2.e(callback.fragment, "51100");
      // For code 404 and reason "timeout" the message is "code=404msg=timeout", with no separator
      // between the parts.
      com.webank.facelight.ui.a.b_2.d(callback.fragment, "code=" + code + "msg=" + message);
      com.webank.facelight.ui.a.b_2.f(callback.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
