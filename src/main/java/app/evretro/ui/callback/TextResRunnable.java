/*
 * Runnable that calls setText, with its stored int, on the object returned by c_2.p(fragment) when
 * it runs.
 */
package app.evretro.ui.callback;

public class TextResRunnable implements Runnable {
  public final com.webank.facelight.ui.a.c_2 fragment;
  public final int text;

  public TextResRunnable(com.webank.facelight.ui.a.c_2 fragment, int text) {
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public void run() {
    com.webank.facelight.ui.a.c_2.p(fragment).setText(text);
  }
}
