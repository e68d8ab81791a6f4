/*
 * Turns a released Back key into the end of verification. It marks the config object returned by
 * e_2.c as finished, builds a WbFaceVerifyResult from the sign, live rate and similarity read from
 * the fragment, passes that result to the listener if one is set, and finishes the activity.
 * Whether the result reports success depends on e_2.b(fragment). Other keys and events return
 * false, so normal key handling continues.
 */
package app.evretro.ui.callback;

import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.R;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;

public class FaceResultBackKeyListener implements View.OnKeyListener {

  public final com.webank.facelight.ui.a.e_2 fragment;

  public FaceResultBackKeyListener(com.webank.facelight.ui.a.e_2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Only the ACTION_UP of KEYCODE_BACK is handled, and only while e_2.a(fragment) is false. The
    // down event of the same press returns false.
    if (event.getAction() == KeyEvent.ACTION_UP
        && keyCode == KeyEvent.KEYCODE_BACK && !com.webank.facelight.ui.a.e_2.a(fragment)) {
      // e_2.a(fragment, true) is called before either branch builds a result.
      com.webank.facelight.ui.a.e_2.a(fragment, true);
      // The true path reports success with a null error. The false path attaches a WbFaceError.
      if (com.webank.facelight.ui.a.e_2.b(fragment)) {
        com.webank.facelight.ui.a.e_2.c(fragment).setIsFinishedVerify(true);
        if (com.webank.facelight.ui.a.e_2.c(fragment).getWbFaceVerifyResultListener() != null) {
          WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
          faceVerifyResult.setIsSuccess(true);
          faceVerifyResult.setOrderNo(com.webank.facelight.ui.a.e_2.c(fragment).getOrderNo());
          faceVerifyResult.setSign(com.webank.facelight.ui.a.e_2.d(fragment));
          faceVerifyResult.setLiveRate(com.webank.facelight.ui.a.e_2.e(fragment));
          faceVerifyResult.setSimilarity(com.webank.facelight.ui.a.e_2.f(fragment));
          faceVerifyResult.setError(null);
          com.webank.facelight.ui.a.e_2.c(fragment).getWbFaceVerifyResultListener()
              .onFinish(faceVerifyResult);
        }
        // In the success branch the listener is told even when the activity is gone; only finish()
        // is skipped.
        if (fragment.getActivity() == null) {
          return true;
        }
      } else {
        // In the failure branch a missing activity returns early, so neither the finished flag nor
        // the listener call happens.
        if (fragment.getActivity() == null) {
          return true;
        }
        com.webank.facelight.ui.a.e_2.c(fragment).setIsFinishedVerify(true);
        if (com.webank.facelight.ui.a.e_2.c(fragment).getWbFaceVerifyResultListener() != null) {
          WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
          faceVerifyResult.setIsSuccess(false);
          faceVerifyResult.setOrderNo(com.webank.facelight.ui.a.e_2.c(fragment).getOrderNo());
          faceVerifyResult.setSign(com.webank.facelight.ui.a.e_2.d(fragment));
          faceVerifyResult.setLiveRate(com.webank.facelight.ui.a.e_2.e(fragment));
          faceVerifyResult.setSimilarity(com.webank.facelight.ui.a.e_2.f(fragment));
          WbFaceError faceError = new WbFaceError();
          // Codes 51100 and 51200 get the network domain and the localized request-fail text. Any
          // other code gets the server domain, with the string from e_2.h as its description.
          if (com.webank.facelight.ui.a.e_2.g(fragment).equals("51100") || com.webank.facelight.ui.a.e_2.g(fragment)
              .equals("51200")) {
            faceError.setDomain("WBFaceErrorDomainCompareNetwork");
            faceError.setCode(com.webank.facelight.ui.a.e_2.g(fragment));
            faceError
                .setDesc(com.webank.facelight.ui.a.e_2.a(fragment, R.string.wbcf_request_fail));
          } else {
            faceError.setDomain("WBFaceErrorDomainCompareServer");
            faceError.setCode(com.webank.facelight.ui.a.e_2.g(fragment));
            faceError.setDesc(com.webank.facelight.ui.a.e_2.h(fragment));
          }

          // The reason is the e_2.h string in both domains.
          faceError.setReason(com.webank.facelight.ui.a.e_2.h(fragment));
          faceVerifyResult.setError(faceError);
          com.webank.facelight.ui.a.e_2.c(fragment).getWbFaceVerifyResultListener()
              .onFinish(faceVerifyResult);
        }
      }

      // Both branches reach here only with a non-null activity. Returning true consumes the key.
      fragment.getActivity().finish();
      return true;
    } else {
      return false;
    }
  }
}
