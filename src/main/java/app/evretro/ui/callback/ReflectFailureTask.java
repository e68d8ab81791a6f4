/*
 * Task run after a failed reflect-mode upload. It records code 51100, a message that joins the
 * request's error code and reason, and the network error domain on the b_2 fragment.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.component.DynamicWave;

public class ReflectFailureTask implements DynamicWave.a_2 {
    public final ReflectUploadCallback outer;
    public final int code;
    public final String message;

    public ReflectFailureTask(ReflectUploadCallback outer, int code, String message){
      this.outer = outer;
      this.code = code;
      this.message = message;
    }

    @Override
    public void a() {
      com.webank.facelight.ui.a.b_2.e(outer.fragment, "51100");
      // For code 500 and reason "x" the message is "code=500msg=x", with no separator between the
      // parts.
      com.webank.facelight.ui.a.b_2.d(outer.fragment, "code=" + code + "msg=" + message);
      com.webank.facelight.ui.a.b_2.f(outer.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
