/*
 * Runnable that passes its stored progress value to c_2.q(fragment).b().a when it runs, on
 * whichever thread runs it.
 */
package app.evretro.ui.callback;

public class ProgressRunnable implements Runnable {

  public final com.webank.facelight.ui.a.c_2 fragment;
  public final int progress;

  public ProgressRunnable(com.webank.facelight.ui.a.c_2 fragment, int progress) {
    this.fragment = fragment;
    this.progress = progress;
  }

  @Override
  public void run() {
    com.webank.facelight.ui.a.c_2.q(fragment).b().a(progress);
  }
}
