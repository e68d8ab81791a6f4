/*
 * Runnable that holds a fragment and a message so that c_2.e can be called with both later, on
 * whichever thread runs it.
 */
package app.evretro.ui.callback;

public class CompareStringRunnable implements Runnable {
  public final com.webank.facelight.ui.a.c_2 fragment;
  public final String message;

  public CompareStringRunnable(com.webank.facelight.ui.a.c_2 fragment, String message) {
    this.fragment = fragment;
    this.message = message;
  }

  @Override
  public void run() {
    com.webank.facelight.ui.a.c_2.e(fragment, message);
  }
}
