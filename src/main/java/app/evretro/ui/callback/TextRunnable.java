/*
 * Runnable that calls setText, with its stored int, on the object from b_2.g(fragment); it is the
 * b_2 counterpart of TextResRunnable.
 */
package app.evretro.ui.callback;

public class TextRunnable implements Runnable {
  public final com.webank.facelight.ui.a.b_2 fragment;
  public final int text;

  public TextRunnable(com.webank.facelight.ui.a.b_2 fragment, int text) {
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public void run() {
    com.webank.facelight.ui.a.b_2.g(fragment).setText(text);
  }
}
